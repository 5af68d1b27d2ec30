/*
 * Shows a horizontally snapping carousel of trip packages with an insurance opt-in switch and
 * extra-charge text, and reports choices to an OnActionListener. loadPackageData stores the
 * packages, builds the adapter's TripPackage list from them and scrolls the carousel. When a
 * scroll settles, the centered position marks the selected tile, and updateFareDetails caches that
 * package's fare details, reports the package and refreshes the premium text. The premium is
 * looked up in the app config by the selected trip and car types, which setTripType and setCarType
 * keep current. enableVelbeZoInsurance can then force the switch on and hide it when an active
 * pass covers the booking time.
 */
package com.gartanex.consumer.view;

import app.ui.InsuranceCoverageDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.PackageRecyclerViewAdapter;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.model.TripPackage;
import com.gartanex.consumer.model.rest.booking.FareDetail;
import com.gartanex.consumer.model.rest.config.PremiumDetails;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.model.rest.packages.ExtraCharge;
import com.gartanex.consumer.model.rest.packages.Package;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.DataUtil;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TripPackageView extends RelativeLayout {
    @BindView(R.id.packageRecyclerView)
    PackageSnappingRecyclerView packageRecyclerView;
    @BindView(R.id.extraText)
    TradeGothicTextView extraText;
    @BindView(R.id.packagesLoader)
    DilatingDotsProgressBar packagesLoader;
    @BindView(R.id.du_secure_switch)
    Switch duSecureSwitch;
    @BindView(R.id.du_secure_layout)
    RelativeLayout duSecureLayout;
    @BindView(R.id.extra_text_layout)
    LinearLayout extraTextLayout;
    @BindView(R.id.du_secure_text)
    AppCompatTextView duSecureText;
    @BindView(R.id.du_secure_fare_breakup)
    ImageView duSecureFareBreakup;
    PackageRecyclerViewAdapter packageRecyclerViewAdapter;
    /**
     * Slug of the centered package and the first key into the premium table; it starts empty, so
     * loadExtraChargesData skips the pass rule until a package is chosen.
     */
    private String selectedTripType = "";
    private String selectedCarType = "";
    private OnActionListener onActionListener;
    private AppPreferences appPreferences;
    /**
     * Built from packages in loadPackageData, so index i here and index i in packages are the same
     * package; it is null until then, and the scroll listener reads it.
     */
    private List<TripPackage> tripList;
    /**
     * Adapter position of the tile last marked selected; -1 means none.
     */
    private int lastSelectedPosition = -1;
    private List<Package> packages;
    /**
     * Set by loadPackageData and run once by the first global layout after that, then cleared.
     */
    private OnRecyclerViewReadyCallback onRecyclerViewReadyCallback;
    /**
     * Fare details of the package last centered; a tile tap sends these to the listener.
     */
    private List<FareDetail> fareDetails;

    public TripPackageView(Context context) {
        super(context);

        init();
    }

    public TripPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    /**
     * Fields must be bound before anything below touches them. The switch first gets the saved
     * opt-in, but refreshDuSwitch then unchecks it whenever insurance is enabled in the config.
     */
    private void init() {
        inflate(getContext(), R.layout.trip_package_view, this);
        ButterKnife.bind(this);
        appPreferences = new AppPreferences(getContext());

        duSecureSwitch.setChecked(new AppPreferences(getContext()).isOptedInForInsurance());
        refreshDuSwitch();
        packageRecyclerView.setSnapEnabled(true, true);
        packageRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public void onScrollStateChanged(int state) {
                super.onScrollStateChanged(state);

                // Acts only once a drag or fling has fully stopped, so selection follows the tile
                // that settled in the center, not the tiles passed over.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    final View centerView = packageRecyclerView.getCenterView();
                    // Can be -1 if the center child has no adapter position; the range checks then
                    // leave selection as it was, and updateFareDetails ignores it.
                    final int newPos = packageRecyclerView.getChildAdapterPosition(centerView);

                    // For example, moving from 2 to 3 clears tile 2 here and sets tile 3 below.
                    if (lastSelectedPosition != newPos
                            && lastSelectedPosition >= 0
                            && lastSelectedPosition < tripList.size()) {

                        tripList.get(lastSelectedPosition).setSelected(false);
                    }

                    if (newPos >= 0 && newPos < tripList.size()) {
                        tripList.get(newPos).setSelected(true);
                        lastSelectedPosition = newPos;
                    }
                    if (newPos == 0) {
                        // The first item is refreshed with a delay
                        new Handler().postDelayed(() -> packageRecyclerViewAdapter.notifyDataSetChanged(), 500);
                    } else {
                        packageRecyclerViewAdapter.notifyDataSetChanged();
                    }
                    updateFareDetails(newPos);
                }
            }
        };

        packageRecyclerView.setLayoutManager(layoutManager);

        packageRecyclerView.setOnItemSnapListener(position -> {/* DO NOTHING */});

        // open new Insurance coverage dialog
        com.jakewharton.rxbinding2.view.RxView.clicks(duSecureFareBreakup).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            // throttleFirst passes the first click and drops further clicks for 500 ms, so a
            // double tap opens one dialog.
            openNewInsuranceCoverage();
        });

        // Notify the listener when du Secure switch is clicked
        com.jakewharton.rxbinding2.view.RxView.clicks(duSecureSwitch).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                View -> {
                    if (onActionListener != null) {
                        onActionListener.duSecureSwitchClicked(duSecureSwitch.isChecked());
                    }
                });

        // open new Insurance coverage dialog
        com.jakewharton.rxbinding2.view.RxView.clicks(duSecureText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            openNewInsuranceCoverage();
        });


        // Notify the listener on every checked change
        duSecureSwitch.setOnCheckedChangeListener((compoundButton, b) -> {

            if (onActionListener != null) {
                onActionListener.duSecureSwitchClicked(b);
                duSecureSwitch.setChecked(b);
            }


        });

    }


    /**
     * Sends the current premium as JSON under SEE_COVERAGE_ACTIVITY_DATA; with no configured
     * premium, Gson writes the string null. The context must be an AppCompatActivity, or the cast
     * throws ClassCastException. setCancelable(false) means back and outside taps don't close the
     * dialog.
     */
    private void openNewInsuranceCoverage() {

        InsuranceCoverageDialogFragment fragment = new InsuranceCoverageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SEE_COVERAGE_ACTIVITY_DATA", new Gson().toJson(getPremiumDetails()));
        fragment.setArguments(bundle);
        fragment.setCancelable(false);
        fragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                InsuranceCoverageDialogFragment.Companion.getFragmentTag());
    }

    /**
     * Ignores -1 and any index past packages; otherwise it caches the fare details for that slug.
     * It finds the package again through indexOf on a new Package that carries only the slug, so
     * the match depends on Package.equals. selectedTripType changes only when a listener is set.
     * The pass rule below runs in every case, with the last selected trip type.
     */
    private void updateFareDetails(int newPos) {
        if (newPos != -1 && newPos < packages.size()) {
            String slug = packages.get(newPos).getSlug();
            fareDetails = DataUtil.getFareDetailsForPackage(packages, slug);
            if (onActionListener != null) {
                Package pkg = new Package();
                pkg.setSlug(slug);
                onActionListener.onPackageSelected(packages.get(packages.indexOf(pkg)));
                selectedTripType = packages.get(packages.indexOf(pkg)).getSlug();
                refreshDuSecurePremiumForPackages();
            }
        }
        enableVelbeZoInsurance(selectedTripType);
    }

    public void refreshDuSwitch() {
        if (AppController.getAppControllerInstance().getAppConfig().isInsuranceEnabled()) {
            duSecureLayout.setVisibility(View.VISIBLE);
            duSecureSwitch.setChecked(false);
        } else {
            duSecureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs at least two charges, or get(1) throws IndexOutOfBoundsException. Index 1 is the first
     * line and index 0 is not shown. Index 2 is the second line only when there are exactly three
     * charges; any other size puts a single space there.
     */
    public void loadExtraChargesData(List<ExtraCharge> extraCharges) {


        String description = extraCharges.get(1).getDisplayText() + "\n" +
                (extraCharges.size() == 3 ? extraCharges.get(2).getDisplayText() : " ");

        extraTextLayout.setVisibility(View.VISIBLE);
        extraText.setText(description);

        if (!selectedTripType.isEmpty()) {
            enableVelbeZoInsurance(selectedTripType);
        }
    }

    /**
     * The config table insurancePremiumWithGST is keyed by trip slug, then by car type. For
     * example, a total of 49 gives du_secure_message + 49 + "." + du_secure_message_suffix. If
     * either key is missing, the text stays as it was; the du_secure_message_new text appears only
     * when a type is null.
     */
    public void refreshDuSecurePremiumForPackages() {
        if (selectedTripType != null && selectedCarType != null) {
            if (AppController.getAppControllerInstance().getAppConfig().isInsuranceEnabled()
                    && AppController.getAppControllerInstance().getAppConfig().getInsurancePremiumWithGST().has(selectedTripType)) {
                if (AppController.getAppControllerInstance().getAppConfig().getInsurancePremiumWithGST().getAsJsonObject(selectedTripType).has(selectedCarType)) {
                    duSecureText.setText(getContext().getString(R.string.du_secure_message) + new Gson().fromJson(
                            AppController.getAppControllerInstance().getAppConfig().getInsurancePremiumWithGST().getAsJsonObject(selectedTripType)
                            .get(selectedCarType).toString(), PremiumDetails.class).getTotal()
                            + "." + getContext().getString(R.string.du_secure_message_suffix));
                }
            }
        } else {
            duSecureText.setText(getContext().getString(R.string.du_secure_message_new));

        }
    }

    /**
     * Order matters here: packages must be set before updateFareDetails(0) reads it, and
     * lastSelectedPosition is reset to 0 so the next settled scroll clears tile 0.
     */
    public void loadPackageData(List<Package> packages) {
        packagesLoader.hide();
        packageRecyclerView.setVisibility(View.VISIBLE);

        this.packages = packages;
        updateFareDetails(0);
        lastSelectedPosition = 0;
        onRecyclerViewReadyCallback = () -> scrollPackagesToInitialPosition();
        // This runs before the new adapter is attached, so it acts on whatever children are laid
        // out now; the callback repeats it after the next layout.
        scrollPackagesToInitialPosition();
        tripList = DataUtil.convertPackagesToTripPackages(packages);
        packageRecyclerViewAdapter = new PackageRecyclerViewAdapter(tripList);

        // The callback carries no position, so a tile tap sends the cached fareDetails of the
        // centered package.
        packageRecyclerViewAdapter.setOnPackageSelectedListener(() -> {
            if (onActionListener != null) {
                onActionListener.onPackageTileEstimatedFareClicked(fareDetails);
            }
        });
        packageRecyclerView.setAdapter(packageRecyclerViewAdapter);
        // Each load adds one more listener, and none is ever removed. They all share one callback,
        // and the first to run after a load fires it and nulls it, so the extra scroll happens
        // once per load.
        packageRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (onRecyclerViewReadyCallback != null) {
                onRecyclerViewReadyCallback.onRecyclerViewReady();
            }

            onRecyclerViewReadyCallback = null;
        });

        toggleClickability(true);

    }

    public void setTripType(String selectedTripType) {
        this.selectedTripType = selectedTripType;
        refreshDuSecurePremiumForPackages();
    }

    public void setCarType(String selectedCarType) {
        this.selectedCarType = selectedCarType;
        refreshDuSecurePremiumForPackages();
    }

    /**
     * Returns null when insurance is off or either key is absent. The JSON element is turned back
     * into text and parsed by Gson, so each call builds a new object.
     */
    public PremiumDetails getPremiumDetails() {
        String tripCode = selectedTripType;
        String carCode = selectedCarType;

        if (AppController.getAppControllerInstance().getAppConfig().isInsuranceEnabled()
                && AppController.getAppControllerInstance().getAppConfig().getInsurancePremiumWithGST().has(tripCode)) {
            if (AppController.getAppControllerInstance().getAppConfig().getInsurancePremiumWithGST().getAsJsonObject(tripCode).has(carCode)) {
                return (new Gson().fromJson(AppController.getAppControllerInstance().getAppConfig().getInsurancePremiumWithGST()
                        .getAsJsonObject(tripCode).get(carCode).toString(), PremiumDetails.class));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * For an active pass (status 1) on a non-outstation trip booked on or before the pass's last
     * day, turns the switch on, hides it and shows the pass message; for a later trip the switch
     * is shown again, turned off, and the premium text is refreshed. Without an active pass, or
     * for an outstation trip, the switch keeps the state the user left it in.
     */
    public void enableVelbeZoInsurance(String tripType) {
        UserConfigResponse userConfig = AppController.getAppControllerInstance().getUserConfig();
        // Throws if the user config, its pass config or tripType is null; the outstation test
        // ignores case.
        if (userConfig.getPassConfig().getPassStatus() == 1 && !tripType.toLowerCase().contains("outstation")) {
            // Nothing changes until the map screen holds a non-empty booking time.
            if (MainMapFragment.getInstance() != null && !(MainMapFragment.getInstance().bookingTime.isEmpty())) {
                // Filter Bookings later than Pass Expiry
                Date tripDate = AppUtils.formatDate(MainMapFragment.getInstance().bookingTime, "dd/MM/yyyy hh:mm");
                // The time 23:59 is appended so that a booking at any time on the pass's last day
                // still counts as covered.
                Date passExpiryDate = AppUtils.formatDate(userConfig.getPassConfig().getValidTill() + " 23:59", "dd/MM/yyyy HH:mm");
                // If either date parses to null, this takes the else branch and the switch is
                // shown again.
                if (tripDate != null && passExpiryDate != null && AppUtils.isFromDateBeforeToDate(tripDate, passExpiryDate)) {
                    duSecureSwitch.setChecked(true);
                    duSecureSwitch.setClickable(false);
                    duSecureSwitch.setVisibility(View.GONE);
                    duSecureText.setText(getContext().getString(R.string.du_16_pass_du_secure) + getContext().getString(R.string.du_secure_message_suffix));
                } else {
                    duSecureSwitch.setVisibility(View.VISIBLE);
                    duSecureSwitch.setClickable(true);
                    duSecureSwitch.setChecked(false);
                    refreshDuSecurePremiumForPackages();
                }
            }
        }

    }

    /**
     * INVISIBLE keeps the carousel's space while the loader shows; loadPackageData undoes both.
     */
    public void startPackagesLoader() {
        packagesLoader.show();
        packageRecyclerView.setVisibility(View.INVISIBLE);
    }

    public void hideRecyclerView() {
        packageRecyclerView.setVisibility(View.INVISIBLE);
    }

    public void toggleClickability(final boolean shouldEnable) {
        duSecureSwitch.setClickable(shouldEnable);
    }

    public void toggleButtonsVisibility(boolean bool) {
        if (AppController.getAppControllerInstance().getAppConfig().isInsuranceEnabled() && bool) {
            duSecureLayout.setVisibility(View.VISIBLE);
        } else {
            duSecureLayout.setVisibility(View.GONE);
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        onActionListener = listener;
    }

    /**
     * With a centered tile, this smooth-scrolls left by one tile width: a 320 px tile means 320 px
     * toward the start. With no centered tile, it jumps to the first child.
     */
    public void scrollPackagesToInitialPosition() {
        View centerView = packageRecyclerView.getCenterView();
        if (centerView != null) {
            int width = centerView.getWidth();
            packageRecyclerView.smoothUserScrollBy(-width, 0);
        } else {
            centerView = packageRecyclerView.getChildAt(0);
            packageRecyclerView.scrollToView(centerView);
        }
    }

    /**
     * Each call made from this view first checks that a listener is set.
     */
    public interface OnActionListener {

        void duSecureSwitchClicked(boolean b);

        void onPackageSelected(@NonNull Package pakg);

        void fireDuSecureHiddenInforClickedEvent();

        void onPackageTileEstimatedFareClicked(List<FareDetail> fareDetails);
    }

    interface OnRecyclerViewReadyCallback {
        void onRecyclerViewReady();
    }

}
