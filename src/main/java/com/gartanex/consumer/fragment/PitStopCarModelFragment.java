/*
 * Runs a car-selection screen where the user searches for a model, picks a fuel type and types a
 * registration number before Next asks for service types. Search text flows through RxTextView
 * into a background FilterCarModelsTask, and its results refill the model list. Choosing a model
 * fills the search box and builds the fuel-type list from that model. selectedVehicle,
 * selectedFuelType and the registration field together decide whether Next is enabled.
 * proceedToNext copies them into the hosting CarServiceActivity, and onResume reads them back from
 * it, so the activity holds the screen's state across visits.
 */
package com.gartanex.consumer.fragment;

import com.jakewharton.rxbinding2.widget.RxTextView;
import logging.AppLogger;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import carfilter.FilterCarModelsTask;
import carmodel.CarModelContract;
import carmodel.CarModelPresenter;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.CarServiceActivity;
import com.gartanex.consumer.adapter.PitStopCarFuelTypeRecyclerViewAdapter;
import com.gartanex.consumer.adapter.PitStopCarModelRecyclerViewAdapter;
import com.gartanex.consumer.model.CarAutoCompleteFilterObject;
import com.gartanex.consumer.model.pitstop.AdditionalIssue;
import com.gartanex.consumer.model.rest.config.PitstopVehicleDatum;
import com.gartanex.consumer.model.rest.pitstop.CarServiceTypeResponse;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.SubmitButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * As the CarModelContract.View, the presenter calls back into displayErrorMessage,
 * onCarServiceTypesLoaded and onAdditionalIssuesLoaded.
 */
public class PitStopCarModelFragment extends Fragment implements CarModelContract.View {
    /**
     * ButterKnife.bind in onCreateView fills all bound views, so they are null before that and
     * must not be touched earlier.
     */
    @BindView(2131365534)
    LinearLayout mSearchLayout;
    @BindView(2131364286)
    ScrollView mMainScrollView;
    @BindView(2131363119)
    EditText mCarSearchEditText;
    @BindView(2131362217)
    RelativeLayout bottomLayout;
    @BindView(2131362623)
    ImageView mClearSearchImage;
    /**
     * This is a LinearLayout panel shown or hidden as a whole, while mCarModelRecycler and
     * noDataLayout switch between the result list and the empty message.
     */
    @BindView(2131365215)
    LinearLayout mCarModelRecyclerView;
    @BindView(2131365211)
    RecyclerView mCarModelRecycler;
    @BindView(2131364536)
    RelativeLayout noDataLayout;
    @BindView(2131365214)
    RecyclerView mCarFuelTypeRecyclerView;
    @BindView(2131363118)
    EditText mCarRegistrationNumber;
    @BindView(2131362326)
    SubmitButton mNextButton;

    private CarModelContract presenter;
    private PitStopCarModelRecyclerViewAdapter modelAdapter;
    /**
     * Stays null until a model is tapped or onResume restores one from the activity, and
     * getClearSearchText sets it back to null.
     */
    private PitstopVehicleDatum selectedVehicle = null;
    private static PitStopCarModelFragment instance;
    /**
     * An empty string means no fuel chosen, and both updateNextButtonState and proceedToNext treat
     * it as unselected.
     */
    private String selectedFuelType = "";
    /**
     * Set by a cast in onActivityCreated, and used as the store that outlives this fragment's
     * views.
     */
    private CarServiceActivity serviceActivity;

    private void onFuelTypeSelected(String fuelType) {
        selectedFuelType = fuelType;
        updateNextButtonState();
    }

    private void onRegistrationNumberChanged(CharSequence text) {
        updateNextButtonState();
    }

    /**
     * Returning false lets the EditText still handle the touch for focus and cursor placement
     * after Next is hidden.
     */
    private boolean onSearchTouched(View v, MotionEvent event) {
        mNextButton.setVisibility(View.GONE);
        return false;
    }

    /**
     * Only the Done action submits, and returning false leaves the IME's default handling in
     * place.
     */
    private boolean onRegistrationEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtil.toggleSoftInput(getActivity(), mCarSearchEditText, false);
            updateNextButtonState();
            proceedToNext();
        }
        return false;
    }

    private void scrollToBottom() {
        mMainScrollView.smoothScrollTo(0, mMainScrollView.getBottom());
    }

    private void focusRegistrationNumber() {
        mCarRegistrationNumber.setFocusable(true);
        mCarRegistrationNumber.requestFocus();
        mCarRegistrationNumber.setSelection(mCarRegistrationNumber.getText().length());
    }

    /**
     * The scroll is posted at 500 ms and the focus at 550 ms, so focusing and moving the cursor to
     * the end come after the scroll has started.
     */
    private boolean onRegistrationTouched(View v, MotionEvent event) {
        new Handler().postDelayed(this::scrollToBottom, 500);
        new Handler().postDelayed(this::focusRegistrationNumber, 550);
        return false;
    }

    private void searchCarModels(CharSequence s) {
        filterCarModels(s.toString());
    }

    /**
     * RxTextView.textChanges also emits the current text on subscribe, so the empty initial value
     * and any cleared box start no search. A non-empty one is handed to AsyncTask.execute, which
     * then launches the filter task.
     */
    private void onSearchTextChanged(CharSequence s) {
        if (mCarSearchEditText.getText().length() >= 1) {
            AsyncTask.execute(() -> searchCarModels(s));
        }
    }

    private static void onSearchError(Throwable throwable) {
        AppLogger.log("Couldn't grab text change event");
    }

    /**
     * Same checks as updateNextButtonState plus a non-empty vehicle uuid. For example, "KA01" (4
     * chars) is rejected and "KA01A" passes. The button stays loading until
     * onCarServiceTypesLoaded moves on, or displayErrorMessage or onResume resets it.
     */
    private void proceedToNext() {
        if (selectedVehicle != null && selectedFuelType != null && !selectedFuelType.isEmpty()
                && !mCarRegistrationNumber.getText().toString().isEmpty()
                && selectedVehicle.getUuid() != null && !selectedVehicle.getUuid().isEmpty()
                && mCarRegistrationNumber.getText().toString().length() > 4) {
            ViewUtil.toggleSoftInput(getActivity(), mCarRegistrationNumber, false);
            serviceActivity.setVehicleDatum(selectedVehicle);
            serviceActivity.setCarModelId(selectedFuelType);
            serviceActivity.setServiceTypeId(mCarRegistrationNumber.getText().toString());
            presenter.fetchCarServiceTypes(selectedVehicle.getUuid(), selectedFuelType);
            mNextButton.switchToLoadingState();
            fireCarDetailsEvent();
        }
    }

    /**
     * selectedVehicle is non-null here because its only caller, proceedToNext, checks it before
     * calling.
     */
    private void fireCarDetailsEvent() {
        HashMap<String, String> map = new HashMap<>();
        map.put(getString(R.string.cleverTapUserModel), selectedVehicle.getName());
        map.put(getString(R.string.cleverTapUserFuelType), selectedFuelType);
        map.put(getString(R.string.cleverTapUserRegNumber), mCarRegistrationNumber.getText().toString());
        map.put(getString(R.string.screenName), "Car Care");
        CleverTapAnalyticsUtil.INSTANCE.fireUserCarDetails(getContext(), selectedVehicle.getName(),
                selectedFuelType, mCarRegistrationNumber.getText().toString());
    }

    /**
     * Called once from onActivityCreated, after ButterKnife has bound the views.
     */
    private void setupListeners() {
        RxTextView.textChanges(mCarRegistrationNumber).subscribe(this::onRegistrationNumberChanged);

        mCarSearchEditText.setOnTouchListener(this::onSearchTouched);

        mCarSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            private void showCarModelList() {
                mCarModelRecyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                mCarModelRecycler.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count < before means characters were removed. For example, deleting one letter
                // gives before=1, count=0, which hides the fuel and registration area.
                if (count < before) {
                    bottomLayout.setVisibility(View.GONE);
                }
                // A single inserted character posts the list panel to appear 500 ms later.
                if (count == 1) {
                    new Handler().postDelayed(this::showCarModelList, 500);
                }
                // A pure deletion resets the lower form: it hides the list and clear icon and
                // empties the registration field. Setting a model name via setText gives count >
                // 0, so it shows the clear icon instead.
                if (count == 0) {
                    bottomLayout.setVisibility(View.GONE);
                    mCarModelRecyclerView.setVisibility(View.GONE);
                    mClearSearchImage.setVisibility(View.INVISIBLE);
                    mCarRegistrationNumber.setText("");
                } else if (count > 0) {
                    mClearSearchImage.setVisibility(View.VISIBLE);
                }
            }

            private void hideCarModelList() {
                mCarModelRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hide is posted 500 ms after the box ends empty, so on the same looper it
                // runs after any show posted by an earlier one-character edit.
                if (s.toString().length() == 0) {
                    new Handler().postDelayed(this::hideCarModelList, 500);
                }
            }
        });

        mCarRegistrationNumber.setOnEditorActionListener(this::onRegistrationEditorAction);
        mCarRegistrationNumber.setOnTouchListener(this::onRegistrationTouched);

        // Errors on this stream are only logged; no search runs for them.
        RxTextView.textChanges(mCarSearchEditText).subscribe(this::onSearchTextChanged, PitStopCarModelFragment::onSearchError);
    }

    /**
     * Each call builds a new FilterCarModelsTask on the shared thread pool, with results delivered
     * to showCarModels. If the pool rejects the task, that query is dropped and the list keeps its
     * previous results.
     */
    private void filterCarModels(String query) {
        AsyncTask<CarAutoCompleteFilterObject, Void, List<PitstopVehicleDatum>> asyncTask =
                new FilterCarModelsTask(this::showCarModels);

        if (asyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            asyncTask.cancel(true);
        }
        try {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new CarAutoCompleteFilterObject(query));
        } catch (RejectedExecutionException ignored) {
        }
    }

    /**
     * A null or empty result shows the no-data message. Otherwise the adapter gets the new list
     * and the view jumps to position 0 so the first match is visible.
     */
    private void showCarModels(List models) {
        if (models == null || models.size() == 0 || models.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
            mCarModelRecycler.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            mCarModelRecycler.setVisibility(View.VISIBLE);
            modelAdapter.updateModels(models);
            mCarModelRecycler.scrollToPosition(0);
        }
    }

    private void onNextClicked(Object v) {
        proceedToNext();
    }

    /**
     * The setText below fires the search TextWatcher and text stream too. Any exception is logged
     * and swallowed, leaving whatever state was already set.
     */
    private void onCarModelSelected(PitstopVehicleDatum pitstopVehicleDatum) {
        try {
            ViewUtil.toggleSoftInput(getActivity(), mCarSearchEditText, false);
            selectedVehicle = pitstopVehicleDatum;
            mCarSearchEditText.setText(pitstopVehicleDatum.getName());
            mCarModelRecyclerView.setVisibility(View.GONE);
            mNextButton.setVisibility(View.VISIBLE);
            updateNextButtonState();
            mCarSearchEditText.clearFocus();
            showFuelTypes(pitstopVehicleDatum);
        } catch (Exception e) {
            AppLogger.debug("Car Model Exception %s", e.toString());
        }
    }

    /**
     * Replaces the adapter on every call, and onResume calls it each time the config holds models.
     */
    public void setCarModels(List<PitstopVehicleDatum> carModels) {
        modelAdapter = new PitStopCarModelRecyclerViewAdapter(getActivity(), carModels, this::onCarModelSelected);
        mCarModelRecycler.setAdapter(modelAdapter);
    }

    /**
     * Needs a vehicle, a fuel type and a registration of at least 5 characters. "MH12" stays
     * disabled and "MH12A" enables. Failing any check disables the button but leaves its
     * visibility unchanged.
     */
    public void updateNextButtonState() {
        if (selectedVehicle != null && selectedFuelType != null && !selectedFuelType.isEmpty()
                && !mCarRegistrationNumber.getText().toString().isEmpty()
                && mCarRegistrationNumber.getText().toString().length() > 4) {
            mNextButton.setVisibility(View.VISIBLE);
            mNextButton.enableButton();
        } else {
            mNextButton.disableButton();
        }
    }

    /**
     * Uses the model's own fuel list, or Petrol/Diesel/CNG when no model is given. A fuel id
     * already stored in the activity is copied into selectedFuelType and matched ignoring case,
     * with the last match winning. For example, "diesel" against [Petrol, Diesel, CNG] preselects
     * index 1, and no match passes -1.
     */
    public void showFuelTypes(PitstopVehicleDatum pitstopVehicleDatum) {
        List<String> fuelTypes = new ArrayList<>();
        if (pitstopVehicleDatum != null) {
            fuelTypes = pitstopVehicleDatum.getFuelType();
        } else {
            fuelTypes.add("Petrol");
            fuelTypes.add("Diesel");
            fuelTypes.add("CNG");
        }
        int position = -1;
        if (serviceActivity.getCarModelId() != null && !serviceActivity.getCarModelId().isEmpty()) {
            selectedFuelType = serviceActivity.getCarModelId();
            for (int index = 0; index < fuelTypes.size(); index++) {
                if (selectedFuelType.equalsIgnoreCase(fuelTypes.get(index))) {
                    position = index;
                }
            }
        }
        PitStopCarFuelTypeRecyclerViewAdapter fuelAdapter =
                new PitStopCarFuelTypeRecyclerViewAdapter(getActivity(), fuelTypes, position, this::onFuelTypeSelected);
        mCarFuelTypeRecyclerView.setAdapter(fuelAdapter);
        mCarFuelTypeRecyclerView.setVisibility(View.VISIBLE);
        mCarModelRecyclerView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        mNextButton.setVisibility(View.VISIBLE);
        updateNextButtonState();
    }

    /**
     * Shows the message only when the fragment is added, since getActivity and getString need an
     * attached host. A non-null payload is cast to String and null falls back to the generic
     * message. A loading Next button is returned to normal so the user can retry.
     */
    @Override
    public void displayErrorMessage(Object o) {
        if (isAdded()) {
            if (o != null) {
                ViewUtil.showMessage(getActivity(), (String) o);
            } else {
                ViewUtil.showMessage(getActivity(), getString(R.string.error_invalid_response));
            }
            if (mNextButton != null && mNextButton.isButtonInLoadingState()) {
                mNextButton.switchToNormalState();
            }
        }
    }

    @Override
    public void onAdditionalIssuesLoaded(@NonNull List<AdditionalIssue> issues) {
        serviceActivity.updateAdditionalIssues(issues);
    }

    /**
     * Wired through the generated binding's click listener. It clears the vehicle and fuel choice
     * both here and in the activity, so onResume will not restore them.
     */
    @OnClick({2131362623})
    public void getClearSearchText() {
        mClearSearchImage.setVisibility(View.INVISIBLE);
        mCarSearchEditText.setText("");
        mCarModelRecyclerView.setVisibility(View.GONE);
        mNextButton.disableButton();
        selectedVehicle = null;
        selectedFuelType = "";
        mCarRegistrationNumber.setText("");
        serviceActivity.setVehicleDatum(null);
        serviceActivity.setCarModelId("");
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * The host must be a CarServiceActivity, or the cast throws ClassCastException. Listeners are
     * attached only after the presenter and layout managers exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new CarModelPresenter(getActivity(), this);
        serviceActivity = (CarServiceActivity) getActivity();
        bottomLayout.setVisibility(View.GONE);
        mNextButton.setVisibility(View.GONE);
        mCarModelRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCarFuelTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewUtil.toggleSoftInput(getActivity(), mCarSearchEditText, false);
        ViewUtil.toggleSoftInput(getActivity(), mCarRegistrationNumber, false);
        setupListeners();
        // throttleFirst passes the first Next click in each 500 ms window and drops the rest, so
        // one press cannot send several service-type requests.
        com.jakewharton.rxbinding2.view.RxView.clicks(mNextButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onNextClicked);
    }

    /**
     * The Unbinder returned by ButterKnife.bind is not kept, so the view fields are never cleared
     * through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        View view = inflater.inflate(R.layout.pitstop_informaation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Reloads models from the app config, then restores the vehicle, its fuel list and the
     * registration text saved through setServiceTypeId. Last, it resets a Next button left loading
     * from an earlier attempt.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppController.getAppControllerInstance().getConfig().getPitstopVehicleData() != null &&
                AppController.getAppControllerInstance().getConfig().getPitstopVehicleData().size() > 0) {
            setCarModels(AppController.getAppControllerInstance().getConfig().getPitstopVehicleData());
        }
        if (serviceActivity.getVehicleDatum() != null) {
            ViewUtil.toggleSoftInput(getActivity(), mCarSearchEditText, false);
            selectedVehicle = serviceActivity.getVehicleDatum();
            mCarSearchEditText.setText(selectedVehicle.getName());
            mCarModelRecyclerView.setVisibility(View.GONE);
            mNextButton.setVisibility(View.VISIBLE);
            updateNextButtonState();
            showFuelTypes(selectedVehicle);
        }
        if (serviceActivity.getServiceTypeId() != null && !serviceActivity.getServiceTypeId().isEmpty()) {
            mCarRegistrationNumber.setText(serviceActivity.getServiceTypeId());
            updateNextButtonState();
        }
        if (mNextButton.isButtonInLoadingState()) {
            mNextButton.switchToNormalState();
        }
    }

    /**
     * Font scaling is applied only while a Context is available.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    /**
     * Hands the response to the activity before asking it to show the next screen, which can then
     * read it.
     */
    @Override
    public void onCarServiceTypesLoaded(@NonNull CarServiceTypeResponse carServiceTypeResponse) {
        serviceActivity.setCarServiceTypeResponse(carServiceTypeResponse);
        serviceActivity.showServiceTypeScreen();
    }
}
