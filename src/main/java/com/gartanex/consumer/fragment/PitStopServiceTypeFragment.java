/*
 * Lets the user pick a car service from a two-column grid, optionally add extra issues through a
 * dialog and a convenience option through a bottom sheet, then hands the choice to the review
 * screen. The presenter loads the services and calls back here to build the adapter; selecting a
 * service stores it in the shared screen state and enables Next. That state is kept on the host
 * activity, so returning restores the picks and replays the earlier service selection once the
 * grid first lays out.
 */
package com.gartanex.consumer.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.CarServiceActivity;
import com.gartanex.consumer.adapter.PitStopServiceRecyclerViewAdapter;
import com.gartanex.consumer.model.pitstop.AdditionalIssue;
import com.gartanex.consumer.model.pitstop.AdditionalIssuesDialogState;
import com.gartanex.consumer.model.pitstop.CarServiceScreen;
import com.gartanex.consumer.model.rest.config.PitstopVehicleDatum;
import com.gartanex.consumer.model.rest.pitstop.CarServiceType;
import com.gartanex.consumer.model.rest.pitstop.ConvenienceType;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.view.AdditionalIssuesDialogView;
import com.gartanex.consumer.view.BottomServiceOptionsView;
import com.gartanex.consumer.view.SelectionBoxView;
import com.gartanex.consumer.view.SubmitButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import presenter.ServiceTypePresenter;
import presenter.ServiceTypePresenterImpl;
import com.jakewharton.rxbinding2.view.RxView;

public class PitStopServiceTypeFragment extends Fragment implements ServiceTypePresenter.ServiceTypeView {

    @BindView(R.id.mServiceRecyclerView)
    RecyclerView mServiceRecyclerView;
    @BindView(R.id.mSelectionBoxView)
    SelectionBoxView mSelectionBoxView;
    @BindView(R.id.mNextButton)
    SubmitButton mNextButton;
    @BindView(R.id.mFaqButton)
    ImageView mFaqButton;
    /**
     * Kept so onIssuesConfirmed can dismiss the dialog that showIssuesDialog last created.
     */
    private AlertDialog dialog;
    /**
     * Filled only when services load; until then it is null and is passed that way to the dialog.
     */
    private List<AdditionalIssue> additionalIssues;
    private AdditionalIssuesDialogState issuesDialogState;
    private PitStopServiceRecyclerViewAdapter adapter;
    private CarServiceActivity activity;
    private ServiceTypePresenter presenter;
    /**
     * Screen state shared with the host activity; it is written back there before moving to the
     * review screen.
     */
    private CarServiceScreen.State state;

    /**
     * The bottom sheet exists only when the last selected service had convenience options, so Next
     * either opens it for a pick or goes straight on with no convenience.
     */
    private void onNextClicked(Object unused) {
        if (activity.hasBottomSheetView()) {
            activity.expandBottomSheet();
        } else {
            proceedWithConvenience(null);
        }
    }

    private void onFaqClicked(Object v) {
        presenter.onFaqTapped();
    }

    private void onConvenienceSelected(ConvenienceType convenience) {
        activity.collapseBottomSheet();
        proceedWithConvenience(convenience);
    }

    /**
     * The picks are written into state and the state is stored on the activity before the review
     * fragment replaces this one, so that screen can read them; tracking runs last.
     */
    private void proceedWithConvenience(ConvenienceType convenience) {
        state.setConvenience(convenience);
        state.setAdditionalIssuesDialogState(issuesDialogState);
        activity.setServiceState(state);
        activity.replaceFragment(new PitStopReviewFragment());
        trackServiceSelection();
    }

    private void trackServiceSelection() {
        // Selection event parameters; the map is not used afterwards.
        Map<String, Object> eventParamsMap = new HashMap<>();
        PitstopVehicleDatum vehicle = activity.getVehicleDatum();
        if (vehicle != null) {
            int price = 0;
            // The amount text has a string resource's text removed and is parsed as an int; if
            // what is left is empty or not a plain integer, such as "1,200", price stays 0.
            try {
                price = Integer.parseInt(state.getSelectedCarServiceType()
                        .getAmount().replace(getString(2132018833), ""));
            } catch (NumberFormatException ignored) {
            }
            eventParamsMap.put(getString(2132017350), vehicle.getName());
            eventParamsMap.put(getString(2132018163), activity.getCarModelId());
            eventParamsMap.put(getString(2132017352), activity.getServiceTypeId() != null ?
                    activity.getServiceTypeId() : "N/A");
            eventParamsMap.put(getString(2132017282), "Car Care");
            eventParamsMap.put(getString(2132018897), state.getSelectedCarServiceType().getName());
            eventParamsMap.put(getString(2132018771), price);
            eventParamsMap.put(getString(2132017214), issuesDialogState.getSelectedIssues().size());
            eventParamsMap.put(getString(2132017651), state.getConvenience() != null ? state.getConvenience().getHeading() : "");
        }
    }

    private void bindClickListeners() {
        // throttleFirst passes the first click and drops any others in the next 500 ms, so a
        // double tap cannot open two dialogs or replace the fragment twice.
        RxView.clicks(mSelectionBoxView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::showIssuesDialog);
        RxView.clicks(mNextButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onNextClicked);
        RxView.clicks(mFaqButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onFaqClicked);
    }

    /**
     * Needs activity set and views bound. With no saved state both states start fresh; otherwise
     * the dialog state and selection box count come from the saved state.
     */
    private void restoreState() {
        CarServiceScreen.State savedState = activity.getServiceState();
        if (savedState == null) {
            state = new CarServiceScreen.State();
            issuesDialogState = new AdditionalIssuesDialogState();
        } else {
            state = savedState;
            issuesDialogState = state.getAdditionalIssuesDialogState();
            mSelectionBoxView.setCount(issuesDialogState.getSelectedIssues().size());
        }
    }

    private void setupRecyclerView() {
        mServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The pending scroll is armed once here; runPendingScroll fires it on the first global
        // layout and then clears it, so later layouts do nothing.
        readyListener = this::scrollToSelectedService;
        mServiceRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::runPendingScroll);
    }

    /**
     * Each tap builds a new dialog over the current issue list and dialog state; confirming goes
     * to onIssuesConfirmed.
     */
    private void showIssuesDialog(Object unused) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AdditionalIssuesDialogView view = new AdditionalIssuesDialogView(
                getActivity(), additionalIssues, issuesDialogState,
                this::onIssuesConfirmed);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The parameter shadows the screen state field; it replaces only the issues dialog state,
     * which proceedWithConvenience later copies into the screen state.
     */
    private void onIssuesConfirmed(AdditionalIssuesDialogState state) {
        issuesDialogState = state;
        mSelectionBoxView.setCount(state.getSelectedIssues().size());
        dialog.dismiss();
    }

    /**
     * A null or empty list removes any bottom sheet, so Next then skips the convenience step.
     */
    private void showConvenienceOptions(List<ConvenienceType> convenience) {
        if (convenience != null && !convenience.isEmpty()) {
            BottomServiceOptionsView view = new BottomServiceOptionsView(getActivity(), convenience, this::onConvenienceSelected);
            activity.injectBottomSheetView(view);
        } else {
            activity.removeBottomSheetView();
        }
    }

    private RecyclerViewReadyListener readyListener;

    interface RecyclerViewReadyListener {
        void onRecyclerViewReady();
    }

    /**
     * Runs on every global layout of the grid but calls the listener at most once, since it is
     * nulled right after.
     */
    private void runPendingScroll() {
        if (readyListener != null) {
            readyListener.onRecyclerViewReady();
        }
        readyListener = null;
    }

    /**
     * Replays the saved selection by clicking its item; if the adapter is not built by the first
     * layout, nothing happens and the listener is already gone.
     */
    private void scrollToSelectedService() {
        if (state.getSelectedCarServiceType() != null && adapter != null) {
            adapter.performItemClick(mServiceRecyclerView, state.getSelectedCarServiceType());
        }
    }

    @Override
    public void onCarServicesLoaded(@NonNull CarServiceScreen screen) {
        // Called by the presenter with the loaded screen; the adapter's select callback is what
        // enables Next and records the service.
        adapter = new PitStopServiceRecyclerViewAdapter(getActivity(),
                screen.getCarServiceTypeResponse().getCarServiceTypes(),
                new PitStopServiceRecyclerViewAdapter.OnServiceActionListener() {
                    @Override
                    public void onServiceSelect(@NonNull CarServiceType service) {
                        showConvenienceOptions(service.getConvenienceType());
                        if (mNextButton.isButtonDisabled()) {
                            mNextButton.enableButton();
                        }
                        state.setSelectedCarServiceType(service);
                    }

                    @Override
                    public void onDetailsClick(@NonNull CarServiceType service) {
                        activity.showPriceBreakup(service);
                    }
                });
        mServiceRecyclerView.setAdapter(adapter);
        additionalIssues = new ArrayList<>(screen.getAdditionalIssues());
    }

    @Override
    public void openFaqPage(@NonNull String faqCategoryId, @NonNull String faqTitle) {
        CustomerSupportUtil.showFreshchatFaqPage(getActivity(), faqCategoryId, faqTitle);
    }

    @Override
    public void retryLoad() {
        CarServiceScreen screen = activity.getCarServiceScreen();
        presenter.loadCarServices(screen);
    }

    private void scheduleFaqAnimation() {
        // A Handler made with no looper argument binds to the current thread's looper, so the
        // shake starts one second later on the UI thread.
        new Handler().postDelayed(this::animateFaqButton, 1000);
    }

    private void animateFaqButton() {
        Animation shake = AnimationUtils.loadAnimation(mFaqButton.getContext(), 2130772072);
        mFaqButton.startAnimation(shake);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (CarServiceActivity) getActivity();
        restoreState();
        presenter = new ServiceTypePresenterImpl(getActivity(), this);
        presenter.start();
        setupRecyclerView();
        bindClickListeners();
        mNextButton.disableButton();
        scheduleFaqAnimation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558827, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }
}
