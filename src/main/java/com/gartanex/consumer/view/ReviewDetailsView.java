/*
 * Implements the booking review panel as a RelativeLayout. It inflates its layout and wires a
 * horizontal snapping slider of usage estimates, a package section that slides in over the panel,
 * promo and payment rows, an insurance opt-in switch and the request button. Each user action goes
 * either to MainMapFragment's shared instance or, once setRepeatBooking has set isRepeatBooking,
 * to a RepeatBookingActionListener. Callers should run setTripType before enterReviewScreen,
 * because setTripType builds mEstimateHourList, which the slider and enterReviewScreen read. Touch
 * handlers, animation callbacks and the snap listener share flags such as isPackagesShown,
 * isReviewScreenVisible and isSliderMovedForEtaDisplay, and these flags decide which estimate is
 * fetched.
 */
package com.gartanex.consumer.view;

import app.ui.InsuranceCoverageDialogFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.adapter.DriveEstimateRecyclerViewAdapter;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo;
import com.gartanex.consumer.model.rest.booking.FareDetail;
import com.gartanex.consumer.model.rest.booking.Receipt;
import com.gartanex.consumer.model.rest.config.AppConfigResponse;
import com.gartanex.consumer.model.rest.config.PremiumDetails;
import com.gartanex.consumer.model.rest.config.ReturnTripPromoCode;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.model.rest.packages.ExtraCharge;
import com.gartanex.consumer.model.wallet.PrepaidWallet;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.NumberUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.AppLogger;
import com.jakewharton.rxbinding2.view.RxView;

public class ReviewDetailsView extends RelativeLayout {
    @BindView(R.id.promote_package_text_1)
    TradeGothicTextView promotePackageText1;
    @BindView(R.id.promote_package_text_2)
    TradeGothicTextView promotePackageText2;
    @BindView(R.id.promote_package_text_3)
    TradeGothicTextView promotePackageText3;
    @BindView(R.id.mProgressFareEstimate)
    DilatingDotsProgressBar mProgressFareEstimate;
    /**
     * Shown while an ETA-based estimate is awaited; onEtaLoadingComplete hides it, and
     * enterReviewScreen hides it for round, outstation and one-way outstation trips.
     */
    @BindView(R.id.eta_call_indicator)
    RelativeLayout mEtaCallIndicator;
    /**
     * Each snap position is an index into mEstimateHourList, whose values rise in steps of 0.5.
     */
    @BindView(R.id.drive_estimate_recycler_view)
    DriveEstimateSnappingRecyclerView mDriveEstimateSnappingRecyclerView;
    @BindView(R.id.drive_estimate_unit)
    TradeGothicTextView mDriveEstimateUnit;
    @BindView(R.id.bottom_actions_home)
    LinearLayout mBottomActionsSection;
    @BindView(R.id.fare_estimate_icon)
    ImageView mFareEstimateIcon;
    @BindView(R.id.fare_estimate_text)
    TradeGothicTextView mFareEstimateText;
    @BindView(R.id.main_review_layout)
    RelativeLayout mMainReviewLayout;
    @BindView(R.id.main_window_promo)
    RelativeLayout mPromoCode;
    @BindView(R.id.main_window_promo_applied)
    RelativeLayout mPromoCodeAppliedSection;
    @BindView(R.id.fastpay_section)
    RelativeLayout mFastpaySection;
    @BindView(R.id.applied_promo_code)
    TradeGothicTextView mAppliedPromoCode;
    @BindView(R.id.request_driver_button)
    RelativeLayout mRequestDriverButton;
    @BindView(R.id.request_driver_button_text)
    TradeGothicTextView mRequestDriver;
    @BindView(R.id.request_api_call_indicator)
    CircularProgressView mRequestApiCallIndicator;
    /**
     * Read-only promo row shown only by applyPromoCodeAndDisableField; applyPromoCode and
     * clearPromoCode both hide it again.
     */
    @BindView(R.id.promo_code_applied_section)
    LinearLayout promoCodeAppliedAndDisabled;
    @BindView(R.id.iv_clear_promo)
    ImageView mClearPromoButton;
    @BindView(R.id.iv_current_payment_method)
    ImageView mCurrentPaymentImageView;
    @BindView(R.id.tv_wallet_name)
    TextView mWalletName;
    @BindView(R.id.edit_icon)
    ImageView mEditIcon;
    @BindView(R.id.payment_section)
    LinearLayout paymentSection;
    /**
     * Slides horizontally over mMainReviewLayout: an X of 0 means open, and an X equal to the
     * layout's width parks it just past the right edge.
     */
    @BindView(R.id.trip_package_view)
    TripPackageView tripPackageView;
    /**
     * Drag handle on the right edge that pulls the package section in; the package view tracks its
     * right side while dragging.
     */
    @BindView(R.id.package_slider_handle)
    LinearLayout packageSliderHandle;
    @BindView(R.id.vertical_shadow)
    View verticalShadow;
    /**
     * Drag handle on the package section's left edge that pushes the section back out to the
     * right.
     */
    @BindView(R.id.package_close_handle)
    LinearLayout packageCloseHandle;
    @BindView(R.id.du_secure_text)
    AppCompatTextView duSecureText;
    @BindView(R.id.du_secure_switch)
    Switch duSecureSwitch;
    @BindView(R.id.du_secure_fare_breakup)
    ImageView duSecureFareBreakup;
    @BindView(R.id.du_secure_layout)
    RelativeLayout duSecureLayout;
    @BindView(R.id.other_details_layout)
    RelativeLayout otherDetailsLayout;
    @BindView(R.id.estimate_section)
    RelativeLayout estimateSection;
    @BindView(R.id.usage_estimate_parent)
    LinearLayout usageEstimateParent;
    /**
     * Limits the balance snackbar in refreshDuMoneyBalance to one per review session;
     * exitReviewScreen resets it.
     */
    private boolean duMoneyUsedToastShown = false;
    /**
     * isSliderMovedForEtaDisplay marks a slider move made by code, so the next snap callback
     * clears it instead of fetching a new estimate; isPackagesShown tells whether the package
     * section, not the slider, is the current source of the estimate.
     */
    private boolean isSliderMovedForEtaDisplay, isPackagesShown;
    /**
     * isPackagesSectionOpened is set only by the slide animations, while setScreenType also sets
     * isPackagesShown; isReviewScreenVisible follows the argument of toggleElementClickability.
     */
    private boolean isPackagesSectionOpened, isReviewScreenVisible;

    /**
     * Starts empty rather than null, so the equals and equalsIgnoreCase calls made before
     * setTripType do not throw.
     */
    private String selectedTripType = "";
    private String selectedCarType = "";

    /**
     * Holds whichever dialog was shown last, either the fare breakup or the insurance prompt; each
     * show method overwrites it.
     */
    private AlertDialog mDialog;
    /**
     * The regular fare receipt from setReceipt; packageReceipt holds a tapped package tile's
     * fares, and showFareEstimateBreakup picks between the two by isPackagesShown.
     */
    private Receipt mReceipt;
    private Receipt packageReceipt;
    private com.gartanex.consumer.model.rest.packages.Package selectedPackage;
    /**
     * Kept so setReceipt can push a receipt that arrives while the breakup dialog is open; the
     * dialog's close callback clears it.
     */
    private FareEstimateBreakupDialogView mFareEstimateBreakupDialogView;
    /**
     * Built by setTripType from the config limits, lower to upper inclusive in steps of 0.5.
     */
    List<Double> mEstimateHourList;
    /**
     * Null means the B2B booking details have not been entered; the request button refuses to book
     * for B2B users until this is set.
     */
    B2BOtherDetailsPojo otherDetailsPojo;
    /**
     * Offset between a handle's X and the finger's raw X, taken at ACTION_DOWN and reused on each
     * ACTION_MOVE; both handle listeners write the same field.
     */
    private float dX;
    /**
     * These timestamps tell a tap (released within 200 ms) from a drag and drop taps that come
     * within 1000 ms of the last accepted one.
     */
    private long lastTouchedMillis;
    private long lastClickedMillis;
    private long closeHandleLastTouchedMillis;
    private long closeHandleLastClickedMillis;
    @BindView(R.id.add_other_details_text_view)
    AppCompatTextView addOtherDetailsTextView;
    /**
     * Non-null while the onboarding sequence runs, which keeps showB2BOtherTapTarget from starting
     * a second one.
     */
    TapTargetSequence tapTargetSequence = null;
    private AppPreferences appPreferences;

	/*
     * Repeat booking variables
	 * */

    private boolean isRepeatBooking;
    private ReturnTripPromoCode mPromoCodeDetails;
    private RepeatBookingActionListener mRepeatBookingActionListener;
	/**
	 * Kept in a field so the snackbar's own action can dismiss it.
	 */
	private Snackbar additionalSnackbar;

    /**
     * Each constructor creates the preferences and then calls init(), so inflation and binding
     * happen however the view is created.
     */
    public ReviewDetailsView(Context context) {
        super(context);
        appPreferences = new AppPreferences(context);
        init();
    }

    public ReviewDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appPreferences = new AppPreferences(context);
        init();
    }

    public ReviewDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appPreferences = new AppPreferences(context);
        init();
    }

    /**
     * Hides both editable promo rows and shows only the locked row, so a promo preset for a repeat
     * booking cannot be changed here.
     */
    private void applyPromoCodeAndDisableField() {
        mPromoCode.setVisibility(View.GONE);
        mPromoCodeAppliedSection.setVisibility(View.GONE);
        promoCodeAppliedAndDisabled.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the analytics entries for a details tap; a package name is looked up only when the
     * package section is shown and a package is selected, otherwise null is passed, and the detail
     * type comes from getDetailType.
     */
    private void fireHiddenDetailsClickedEvent(boolean isPackageTile, boolean isExtraCharges, boolean isDuSecure) {
        HashMap<String, Object> cleverTapMap = new HashMap<>();
        cleverTapMap.put(getContext().getString(R.string.str_package_selected),
                MainMapFragment.getInstance().getPackageNameForEvent(isPackagesShown ? selectedPackage != null ? selectedPackage.getDisplayName() : null : null, true));
        cleverTapMap.put(getContext().getString(R.string.str_detail_type), getDetailType(isPackageTile, isExtraCharges, isDuSecure));

    }

    /**
     * The flags are checked in a fixed order: extra charges first, then package tile, then DU
     * Secure, so (true, false, true) gives "Package Tile", and all false gives "Fare Estimate".
     */
    private String getDetailType(boolean isPackageTile, boolean isExtraCharges, boolean isDuSecure) {
        if (isExtraCharges) {
            return "Extra Charges";
        } else if (isPackageTile) {
            return "Package Tile";
        } else if (isDuSecure) {
            return "DU Secure";
        } else {
            return "Fare Estimate";
        }
    }

    /**
     * Inflation and ButterKnife.bind must come first, because every later step touches bound
     * views.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_home_screen_review, this);
        ButterKnife.bind(this);
        mAppliedPromoCode.setTypeface(mAppliedPromoCode.getTypeface(), Typeface.BOLD);
        mRequestDriver.setTypeface(mRequestDriver.getTypeface(), Typeface.BOLD);
        promotePackageText2.setTypeface(promotePackageText2.getTypeface(), Typeface.BOLD);
        // The button label depends only on the B2B flag read at creation time.
        if (AppController.getAppControllerInstance().getUserConfig().isB2BUser()) {
            mRequestDriver.setText("Create Booking");
        } else {
            mRequestDriver.setText("Request Driver");
        }
        AppConfigResponse appConfigResponse = AppController.getAppControllerInstance().getConfig();
        promotePackageText1.setText(appConfigResponse.getPromotePackageText1());
        promotePackageText2.setText(appConfigResponse.getPromotePackageText2());
        promotePackageText3.setText(appConfigResponse.getPromotePackageText3());
        // Runs with the empty initial trip and car types; setTripType and setCarType call it again
        // once real values exist.
        refreshDuSecurePremium();
        refreshDuSecureSwitch();
        // The package view reports its insurance switch, info taps, package picks and tile fare
        // taps through this listener.
        tripPackageView.setOnActionListener(new TripPackageView.OnActionListener() {
            @Override
            public void duSecureSwitchClicked(boolean isChecked) {
                toggleDuSecureSwitch(isChecked);
                CleverTapAnalyticsUtil.INSTANCE.fireDUSecureUpdatedEvent(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                        AppController.getAppControllerInstance().getHomeScreenData().getCityName(),
                        isChecked ? "applied" : "removed", "review");
            }

            @Override
            public void fireDuSecureHiddenInforClickedEvent() {
                fireHiddenDetailsClickedEvent(false, false, true);
            }

            @Override
            public void onPackageSelected(@NonNull com.gartanex.consumer.model.rest.packages.Package pckage) {
                AppLogger.log("On Package Selected:" + pckage.getDisplayName());
                selectedPackage = pckage;
                // Stored so the request button can hand the chosen package to the repeat booking
                // listener.
                MainMapFragment.getInstance().selectPackage(pckage);
            }

            @Override
            public void onPackageTileEstimatedFareClicked(List<FareDetail> fareDetails) {
                // The tile's fare details become packageReceipt, which showFareEstimateBreakup
                // uses only while isPackagesShown is true.
                packageReceipt = DataUtil.convertFareDetailsToReceipt(fareDetails);
                showFareEstimateBreakup(true);
            }
        });
        // Items snap into place on a horizontal list; each snap reports the index of the item now
        // chosen.
        mDriveEstimateSnappingRecyclerView.setSnapEnabled(true, true);
        mDriveEstimateSnappingRecyclerView.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mDriveEstimateSnappingRecyclerView.setLayoutManager(lm);
        mDriveEstimateSnappingRecyclerView.setOnItemSnapListener(position -> {
                    if (!isRepeatBooking) {
                        MainMapFragment mainMapInstance = MainMapFragment.getInstance();
                        if (mainMapInstance != null) {
                            // Snaps are ignored while the review screen is hidden, and a snap
                            // caused by a code-driven scroll only clears the flag, so the
                            // following user snap fetches again.
                            if (!isReviewScreenVisible || isSliderMovedForEtaDisplay) {
                                isSliderMovedForEtaDisplay = false;
                                return;
                            }
                            if (!isPackagesShown) {
                                // The first value of these metrics for the snapped position
                                // decides whether packages are offered: 3 or more, for a trip that
                                // is not outstation, with package mode on and a round trip set,
                                // brings in the package section.
                                int[] etaValue = StringUtil.getEstimatedUsageMetrics("round_trip", position);
                                if (!selectedTripType.equals("outstation") && etaValue[0] >= 3 && MainMapFragment.getInstance().isPackageModeOn() && MainMapFragment.getInstance().isRoundTripSet()) {
                                    tripPackageView.setVisibility(VISIBLE);
                                    // Parks the package view just past the right edge, so a handle
                                    // tap or drag can slide it in from there.
                                    tripPackageView.setX(mMainReviewLayout.getWidth());
                                    togglePackageSliderHandle(true);
                                    mainMapInstance.fetchFareEstimateWithFlags(position, false, true);
                                } else {
                                    tripPackageView.setVisibility(INVISIBLE);
                                    togglePackageSliderHandle(false);
                                    mainMapInstance.fetchFareEstimate(position, false);
                                }
                            }
                        }
                    } else {
                        // For a repeat booking the listener is asked for the estimate unless the
                        // move came from code or packages are shown; in those cases only the flag
                        // is cleared.
                        if (!isSliderMovedForEtaDisplay && !isPackagesShown) {
                            mRepeatBookingActionListener.onFareEstimateRequested(position, false);
                        } else {
                            isSliderMovedForEtaDisplay = false;
                        }
                    }
                }
        );
        // Click and drag listeners are attached after the slider setup; all of them read the flags
        // shared with the snap listener.
        setupClickListeners();
        makePackageSliderHandleDraggable();
        makePackageCloseHandleDraggable();
        // B2B users get the other-details row in place of the promo, fastpay and payment rows;
        // clearPromoCode repeats the same split.
        if (AppController.getAppControllerInstance().getUserConfig().isB2BUser()) {
            mPromoCodeAppliedSection.setVisibility(GONE);
            mFastpaySection.setVisibility(GONE);
            mPromoCode.setVisibility(GONE);
            mAppliedPromoCode.setVisibility(GONE);
            paymentSection.setVisibility(View.GONE);
            otherDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            mPromoCodeAppliedSection.setVisibility(VISIBLE);
            mFastpaySection.setVisibility(VISIBLE);
            mPromoCode.setVisibility(VISIBLE);
            mAppliedPromoCode.setVisibility(VISIBLE);
            paymentSection.setVisibility(VISIBLE);
            otherDetailsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Treats both round outstation and one-way outstation as outstation.
     */
    private boolean isOutstation() {
        return selectedTripType.equals("outstation") || selectedTripType.equals("one_way_outstation");
    }

    /**
     * The close handle drags the open package section to the right; the package view and shadow
     * follow the handle's left edge.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void makePackageCloseHandleDraggable() {
        packageCloseHandle.setOnTouchListener((view, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Offset from the handle's left edge to the finger, so the handle keeps its
                    // grip point while moving.
                    dX = view.getX() - event.getRawX();
                    closeHandleLastTouchedMillis = System.currentTimeMillis();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float parentMeasuredWidth = mMainReviewLayout.getWidth();
                    // Ignores moves that would put the handle's left edge at or before 0, or its
                    // right edge at or beyond the layout's width, so nothing is dragged off the
                    // panel.
                    if (event.getRawX() + dX <= 0 || event.getRawX() + view.getWidth() + dX >= parentMeasuredWidth) {
                        return true;
                    }
                    view.setX(event.getRawX() + dX);
                    // The shadow sits just left of the handle, and the package view starts where
                    // the handle does.
                    verticalShadow.setX((event.getRawX() + dX) - verticalShadow.getWidth());
                    tripPackageView.setX(event.getRawX() + dX);
                    return true;
                case MotionEvent.ACTION_UP:
                    // A release within 200 ms counts as a tap and closes the section, unless the
                    // last accepted tap was within 1000 ms; either way the drag logic below is
                    // skipped.
                    if ((System.currentTimeMillis() - closeHandleLastTouchedMillis) < 200) {
                        if (System.currentTimeMillis() - closeHandleLastClickedMillis > 1000) {
                            closeHandleLastClickedMillis = System.currentTimeMillis();
                            slidePackageSectionRight(true);
                        }
                        return true;
                    }
                    if (isPackagesShown) {
                        // Share of the width by which the section has been pushed right; with a
                        // width of 1000 and an X of 250 this is 25, above 20, so the section
                        // closes, while an X of 150 gives 15 and it snaps back open.
                        int percentageMoved = (int) ((tripPackageView.getX() / mMainReviewLayout.getWidth()) * 100);
                        if (percentageMoved > 20) {
                            slidePackageSectionRight(true);
                        } else {
                            slidePackageSectionLeft(true);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * The slider handle drags the hidden package section in from the right; the package view's
     * left edge follows the handle's right edge.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void makePackageSliderHandleDraggable() {
        packageSliderHandle.setOnTouchListener((view, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dX = view.getX() - event.getRawX();
                    lastTouchedMillis = System.currentTimeMillis();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float parentMeasuredWidth = mMainReviewLayout.getWidth();
                    if (event.getRawX() + dX <= 0 || event.getRawX() + view.getWidth() + dX >= parentMeasuredWidth) {
                        return true;
                    }
                    view.setX(event.getRawX() + dX);
                    // The shadow ends, and the package view begins, at the handle's right edge
                    // (raw X plus offset plus handle width).
                    verticalShadow.setX((event.getRawX() + dX + view.getWidth()) - verticalShadow.getWidth());
                    tripPackageView.setX((event.getRawX() + dX + view.getWidth()));
                    return true;
                case MotionEvent.ACTION_UP:
                    // A quick tap opens the section, but only when the package view has been made
                    // visible by the snap listener.
                    if ((System.currentTimeMillis() - lastTouchedMillis) < 200) {
                        if (System.currentTimeMillis() - lastClickedMillis > 1000) {
                            lastClickedMillis = System.currentTimeMillis();
                            if (tripPackageView.getVisibility() == VISIBLE) {
                                slidePackageSectionLeft(false);
                            }
                        }
                        return true;
                    }
                    if (!isPackagesShown) {
                        // Share of the width already revealed; with a width of 1000 and a package
                        // X of 750 this is 25, so the section opens, while an X of 850 gives 15
                        // and it slides back out.
                        int percentageMoved = (int) (((mMainReviewLayout.getWidth() - tripPackageView.getX()) / (float) mMainReviewLayout.getWidth()) * 100);
                        if (percentageMoved > 20) {
                            slidePackageSectionLeft(false);
                        } else {
                            slidePackageSectionRight(false);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Shows the coverage dialog with the current premium details as JSON; when getPremiumDetails
     * returns null, Gson writes the string "null".
     */
    private void openNewInsuranceCoverage() {
        InsuranceCoverageDialogFragment newFragment = new InsuranceCoverageDialogFragment();
        Bundle args = new Bundle();
        args.putString("SEE_COVERAGE_ACTIVITY_DATA", new Gson().toJson(getPremiumDetails()));
        newFragment.setArguments(args);
        newFragment.setCancelable(false);
        // The cast requires the view to be hosted by an AppCompatActivity, whose fragment manager
        // shows the dialog.
        newFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), InsuranceCoverageDialogFragment.Companion.getTag());
    }

    private void refreshDuSecurePremium() {
        // "package" trips look up the "round_trip" entry of the premium table, and other trip
        // types look up their own name.
        String job = selectedTripType;
        if (selectedTripType.equalsIgnoreCase("package")) {
            job = "round_trip";
        }
        // A null car type falls back to the free-insurance text before any config lookup.
        if (selectedTripType == null || selectedCarType == null) {
            AppLogger.log("No data");
            duSecureText.setText(getContext().getString(R.string.secure_insurance_free));
            return;
        }
        // The text changes only when insurance is enabled and the table has an entry for this trip
        // type and car type; otherwise the previous text stays.
        if (AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()
                && AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().has(job)
                && AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().getAsJsonObject(job).has(selectedCarType)) {
            // The premium total goes into the package view's text for "party_package" and into
            // this panel's text for other trip types.
            if (job.equalsIgnoreCase("party_package") && tripPackageView != null) {
                tripPackageView.duSecureText.setText(getContext().getString(R.string.offer_secure_insurance) + new Gson().fromJson(AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().getAsJsonObject(job).get(selectedCarType).toString(), PremiumDetails.class).getTotal() + "." + getContext().getString(R.string.frequent_flyer_claim));
            } else {
                duSecureText.setText(getContext().getString(R.string.offer_secure_insurance) + new Gson().fromJson(AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().getAsJsonObject(job).get(selectedCarType).toString(), PremiumDetails.class).getTotal() + "." + getContext().getString(R.string.frequent_flyer_claim));
            }
        }

    }

    private void setupClickListeners() {
        // throttleFirst passes the first click and drops any further clicks in the next 500 ms, so
        // one tap opens a screen once.
        RxView.clicks(mPromoCode).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (!isRepeatBooking) {
                MainMapFragment.getInstance().openBookingSheet();
            } else {
                mRepeatBookingActionListener.onShowPromoCodeDialogRequested();
            }
        });
        RxView.clicks(mPromoCodeAppliedSection).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (!isRepeatBooking) {
                MainMapFragment.getInstance().openBookingSheet();
            } else {
                mRepeatBookingActionListener.onShowPromoCodeDialogRequested();
            }
        });
        RxView.clicks(mFastpaySection).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (!isRepeatBooking) {
                MainMapFragment.getInstance().openPaymentScreen();
            } else {
                mRepeatBookingActionListener.onOpenFastPayOptionsRequested();
            }
        });
        RxView.clicks(mRequestDriverButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // A B2B booking without other details stops here; the snackbar action opens the
            // details screen with no existing data.
            if (AppController.getAppControllerInstance().getUserConfig().isB2BUser() && otherDetailsPojo == null) {
                additionalSnackbar = (Snackbar.make(mRequestDriverButton, "Please enter other booking details", Snackbar.LENGTH_LONG)
                        .setAction("Add Info", v -> {
                            additionalSnackbar.dismiss();
                            LaunchBaseDrawerActivity.getInstance().openB2BOtherDetails(null);
                        }));
                additionalSnackbar.show();
                return;
            }
            // Under either value of the fastag flag, booking goes ahead only when the switch is on
            // or insurance is disabled; otherwise the insurance prompt is shown.
            if (AppController.getAppControllerInstance().getConfig().getShowFastag()) {
                if (duSecureSwitch.isChecked() || !AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()) {
                    // The loading state locks the button until restoreRequestDriverButtonState is
                    // called.
                    changeRequestDriverButtonToLoadingState();
                    if (!isRepeatBooking) {
                        MainMapFragment.getInstance().sendBookingAnalytics();
                    } else {
                        mRepeatBookingActionListener.onRequestDriverPressed(selectedPackage);
                    }
                } else {
                    showDUSecureNotEnabledDialog();
                }
            } else {
                if (duSecureSwitch.isChecked() || !AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()) {
                    changeRequestDriverButtonToLoadingState();
                    if (!isRepeatBooking) {
                        MainMapFragment.getInstance().sendBookingAnalytics();
                    } else {
                        mRepeatBookingActionListener.onRequestDriverPressed(selectedPackage);
                    }
                } else {
                    showDUSecureNotEnabledDialog();
                }
            }
        });
        // Opens the coverage dialog from the info icon.
        RxView.clicks(duSecureFareBreakup).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> openNewInsuranceCoverage());
        RxView.clicks(mClearPromoButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (!isRepeatBooking) {
                MainMapFragment.getInstance().showRemovePromoDialog();
            } else {
                mRepeatBookingActionListener.onClearPromoCodeRequested();
            }
        });
        // Both the icon and the whole estimate section open the breakup, with a longer 1000 ms
        // throttle.
        RxView.clicks(mFareEstimateIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> showFareEstimateBreakup(false));
        RxView.clicks(estimateSection).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> showFareEstimateBreakup(false));
        // Copies the switch's new checked state into toggleDuSecureSwitch, which reports the
        // opt-in.
        RxView.clicks(duSecureSwitch).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (duSecureSwitch.isChecked()) {
                toggleDuSecureSwitch(true);
            } else {
                toggleDuSecureSwitch(false);
            }
        });
        // The text opens coverage only while the review screen is interactive.
        RxView.clicks(duSecureText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (isReviewScreenVisible) {
                openNewInsuranceCoverage();
            }
        });

        // Changes made from code through setChecked also land here. So enableVelbeZoInsurance and
        // refreshDuSecureSwitch report opt-in changes to the fragment or listener too.
        duSecureSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                toggleDuSecureSwitch(true);
            } else {
                toggleDuSecureSwitch(false);
            }
        });

        // Opens the B2B details screen with the current details, so they can be edited.
        RxView.clicks(otherDetailsLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                o -> LaunchBaseDrawerActivity.getInstance().openB2BOtherDetails(otherDetailsPojo)
        );
    }

    /**
     * Shows a one-step onboarding hint on the other-details row for B2B users.
     */
    private void showB2BOtherTapTarget() {
        List<TapTarget> targets = new ArrayList<>();
        TapTarget targetOne = TapTarget.forView(otherDetailsLayout,
                "Other Details",
                "Please click the CTA to add other details")
                .outerCircleColor(R.color.colorFullyTransparent)
                .textColor(R.color.tap_target_text_color)
                .tintTarget(false);

        targets.add(targetOne);

        // Starts a sequence only when none is running, so repeated entries to the review screen do
        // not stack hints.
        if (tapTargetSequence == null) {

            tapTargetSequence = new TapTargetSequence(LaunchBaseDrawerActivity.getInstance())
                    .targets(targets)
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            // Saving false makes enterReviewScreen's preference check fail later,
                            // so the hint is shown until the sequence finishes once.
                            appPreferences.saveB2BReviewOnboardingStatus(false);
                            tapTargetSequence = null;
                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                        }
                    });

            // A cancel advances the sequence instead of stopping it.
            tapTargetSequence.continueOnCancel(true);

            tapTargetSequence.start();
        }
    }

    /**
     * Prompts a user who left insurance off before booking; whatever they choose, the booking is
     * then started.
     */
    private void showDUSecureNotEnabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        PremiumDetails premiumDetails = null;
        // Premium details are built only when insurance is enabled; a missing table entry gives an
        // empty PremiumDetails, and disabled insurance leaves it null.
        if (AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()) {
            String itemTapped = selectedTripType;
            // "package" uses the "round_trip" entry, as in refreshDuSecurePremium.
            if (selectedTripType.equalsIgnoreCase("package")) {
                itemTapped = "round_trip";
            }
            premiumDetails = AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().has(itemTapped)
                    && AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().getAsJsonObject(itemTapped).has(selectedCarType)
                    ? new Gson().fromJson(AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().getAsJsonObject(itemTapped).get(selectedCarType).toString(), PremiumDetails.class) :
                        new PremiumDetails();
        }
        // Choosing insurance turns the switch on and reports the opt-in first; the booking below
        // then runs in both cases.
        builder.setView(new DUSecureNotEnabledDialogView(getContext(), withInsurance -> {
            if (withInsurance) {
                if (isRepeatBooking) {
                    duSecureSwitch.setChecked(true);
                    mRepeatBookingActionListener.setOptInForInsurance(withInsurance);
                } else {
                    // For a normal booking the opt-in is applied only while the map fragment is
                    // attached.
                    if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isAdded()) {
                        MainMapFragment.getInstance().setBookingEnabled(withInsurance);
                        duSecureSwitch.setChecked(true);
                    }
                }
            }
            changeRequestDriverButtonToLoadingState();
            if (!isRepeatBooking) {
                MainMapFragment.getInstance().sendBookingAnalytics();
            } else {
                mRepeatBookingActionListener.onRequestDriverPressed(selectedPackage);
            }
            if (mDialog.isShowing() & mDialog != null) {
                mDialog.dismiss();
            }
        }, premiumDetails));
        // Not cancelable, so the user must answer before the booking goes on.
        builder.setCancelable(false);
        mDialog = builder.create();
        mDialog.show();
    }

    private void showFareEstimateBreakup(boolean isPackageTile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The package tile receipt is shown while packages are on screen, and the regular receipt
        // otherwise.
        Receipt receiptToSet = isPackagesShown ? packageReceipt : mReceipt;
        // The close callback dismisses the dialog and drops the view, so setReceipt stops pushing
        // data into it.
        mFareEstimateBreakupDialogView = new FareEstimateBreakupDialogView(getContext(), receiptToSet, () -> {
            mDialog.dismiss();
            mFareEstimateBreakupDialogView = null;
        });
        if (isPackagesShown) {
            mFareEstimateBreakupDialogView.setTitle("Fare Estimate");
        } else {
            mFareEstimateBreakupDialogView.setTitle("Fare Details");
        }
        builder.setView(mFareEstimateBreakupDialogView);
        // Dismisses any open dialog before mDialog is overwritten, so the old one does not stay on
        // screen.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = builder.create();
        mDialog.show();
        // isPackageTile marks the source as "Package Tile" only when extra charges are false, per
        // getDetailType.
        fireHiddenDetailsClickedEvent(isPackageTile, false, false);
    }

    /**
     * Animates the package section from its current X to 0 over 300 ms and then switches the
     * booking to package mode.
     */
    private void slidePackageSectionLeft(boolean showCloseIcon) {
        ValueAnimator va = ValueAnimator.ofFloat(tripPackageView.getX(), 0);
        int mDuration = 300;
        va.setDuration(mDuration);
        // Each frame moves the handle that started the slide (close handle at the section's left
        // edge, slider handle just left of it) and puts the shadow just left of the section.
        va.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            if (showCloseIcon) {
                packageCloseHandle.setX(value);
            } else {
                packageSliderHandle.setX(value - packageSliderHandle.getWidth());
            }
            verticalShadow.setX(value - verticalShadow.getWidth());
            tripPackageView.setX(value);
        });
        // State changes wait for the animation to end, so flags and map mode switch only once the
        // section is fully open.
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isPackagesShown = true;
                isPackagesSectionOpened = true;
                togglePackageCloseHandle(true);
                tripPackageView.toggleButtonsVisibility(true);
                // The map fragment is told to use package mode, refresh, reopen the hire screen
                // and reset the promo.
                MainMapFragment.getInstance().setTripMode("package");
                MainMapFragment.getInstance().refreshMapState();
                MainMapFragment.getInstance().openDriverHireScreen();
                MainMapFragment.getInstance().resetPromoCode();
                // After a slider-handle open the handle is parked at the right edge and hidden,
                // ready for the next close.
                if (!showCloseIcon) {
                    packageSliderHandle.setX(mMainReviewLayout.getWidth() - packageSliderHandle.getWidth());
                    packageSliderHandle.setVisibility(INVISIBLE);
                }
            }
        });
        va.start();
    }

    private void slidePackageSectionRight(boolean hideCloseIcon) {
        // Animates the package section from its current X out to the layout's width over 300 ms.
        ValueAnimator va = ValueAnimator.ofFloat(tripPackageView.getX(), mMainReviewLayout.getWidth());
        int mDuration = 300;
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            if (hideCloseIcon) {
                packageCloseHandle.setX(value);
            } else {
                packageSliderHandle.setX(value - packageSliderHandle.getWidth());
            }
            // The shadow leads and the package view trails it by the shadow's width, so the shadow
            // stays at the section's left edge.
            verticalShadow.setX(value);
            tripPackageView.setX(value + verticalShadow.getWidth());
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Back to local mode: both flags are cleared and the slider handle is shown again.
                isPackagesShown = false;
                isPackagesSectionOpened = false;
                togglePackageSliderHandle(true);
                tripPackageView.toggleButtonsVisibility(false);
                MainMapFragment.getInstance().setTripMode("local");
                MainMapFragment.getInstance().refreshMapState();
                MainMapFragment.getInstance().openDriverHireScreen();
                // Only a close-handle close hides that handle, moves it back to 0 and resets the
                // promo; a slider-handle slide-back leaves the promo as it is.
                if (hideCloseIcon) {
                    packageCloseHandle.setVisibility(INVISIBLE);
                    packageCloseHandle.setX(0);
                    MainMapFragment.getInstance().resetPromoCode();
                }
            }
        });
        va.start();
    }

    /**
     * Animates only when the visibility would really change, so repeated calls do not restart the
     * animation.
     */
    private void togglePackageCloseHandle(boolean showHandle) {
        if (showHandle) {
            if (packageCloseHandle.getVisibility() != VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
                animation.setDuration(300);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Made visible when the slide-in starts, so the animation is seen.
                        packageCloseHandle.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                packageCloseHandle.startAnimation(animation);
            }
        } else {
            if (packageCloseHandle.getVisibility() == VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
                animation.setDuration(300);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hidden only when the slide-out ends, so the handle stays visible while
                        // it leaves.
                        packageCloseHandle.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                packageCloseHandle.startAnimation(animation);
            }
        }
    }

    /**
     * Same pattern for the slider handle, with its shadow shown or hidden at once rather than
     * animated.
     */
    private void togglePackageSliderHandle(boolean showHandle) {
        if (showHandle) {
            if (packageSliderHandle.getVisibility() != VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
                animation.setDuration(300);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        packageSliderHandle.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clickable again only after the slide-in has finished.
                        packageSliderHandle.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                packageSliderHandle.startAnimation(animation);
                verticalShadow.setVisibility(VISIBLE);
            }
        } else {
            if (packageSliderHandle.getVisibility() == VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
                animation.setDuration(300);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        packageSliderHandle.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                packageSliderHandle.startAnimation(animation);
                verticalShadow.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Slides the bottom action bar in or out over 300 ms.
     */
    public void animateBottomSection(boolean slideIn) {
        if (slideIn) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);
            animation.setDuration(300);
            // The section is made visible before the slide-in starts, or the animation would run
            // on a hidden view.
            toggleBottomSectionVisibility(true);
            mBottomActionsSection.startAnimation(animation);
        } else {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_down);
            animation.setDuration(300);
            mBottomActionsSection.startAnimation(animation);
            // GONE is set after 300 ms, the length of the slide-out; setting it at once would hide
            // the section before the animation is seen.
            new Handler().postDelayed(() -> toggleBottomSectionVisibility(false), 300);
        }
    }

    /**
     * Shows the given code in the applied row, with its icon, and hides both other promo rows.
     */
    public void applyPromoCode(String promoCode) {
        mAppliedPromoCode.setText(promoCode);
        mAppliedPromoCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_applied_promo, 0);
        mPromoCode.setVisibility(GONE);
        mPromoCodeAppliedSection.setVisibility(VISIBLE);
        promoCodeAppliedAndDisabled.setVisibility(GONE);
    }

    /**
     * Puts the request button into its busy state; restoreRequestDriverButtonState undoes each
     * step.
     */
    public void changeRequestDriverButtonToLoadingState() {
        mRequestDriverButton.setClickable(false);
        mRequestDriver.setVisibility(INVISIBLE);
        mRequestApiCallIndicator.setVisibility(VISIBLE);
        // The drawer menu icon is also locked while a booking request is pending.
        LaunchBaseDrawerActivity.getInstance().getMenuIcon().setClickable(false);
    }

    /**
     * Returns the promo rows to their empty state, with the same B2B split as init().
     */
    public void clearPromoCode() {
        mPromoCodeAppliedSection.setVisibility(GONE);
        if (AppController.getAppControllerInstance().getUserConfig().isB2BUser()) {
            mPromoCode.setVisibility(GONE);
            paymentSection.setVisibility(GONE);
            otherDetailsLayout.setVisibility(VISIBLE);
        } else {
            mPromoCode.setVisibility(VISIBLE);
            paymentSection.setVisibility(VISIBLE);
            otherDetailsLayout.setVisibility(GONE);
        }
        mAppliedPromoCode.setText("");
        promoCodeAppliedAndDisabled.setVisibility(GONE);
    }

    /**
     * Closes the package section through the close-handle path, which also resets the promo.
     */
    public void closePackageSliderIfOpened() {
        if (isPackagesSectionOpened) {
            slidePackageSectionRight(true);
        }
    }

    /**
     * Locks the insurance switch on while a valid pass covers the booking time; otherwise it
     * reopens the switch unchecked with premium text.
     */
    public void enableVelbeZoInsurance(String tripType) {
        UserConfigResponse userConfigResponse = AppController.getAppControllerInstance().getUserConfig();
        // Without a pass config the switch keeps the state the user left it in.
        if (AppController.getAppControllerInstance() == null || AppController.getAppControllerInstance().getUserConfig() == null || AppController.getAppControllerInstance().getUserConfig().getPassConfig() == null) {
            Log.e("Error", "Null value encountered");
            return;
        }
        if(tripType!= null){
            // Nothing changes when the pass status is not 1, the trip type contains "outstation",
            // or the map fragment has no booking time.
            if (!((userConfigResponse.getPassConfig().getPassStatus() != 1 ? false : true)) || tripType.toLowerCase().contains("outstation") || MainMapFragment.getInstance() == null || MainMapFragment.getInstance().bookingTime == null || MainMapFragment.getInstance().bookingTime.isEmpty()) {
                return;
            }
            Date date = AppUtils.formatDate(MainMapFragment.getInstance().bookingTime, "dd/MM/yyyy hh:mm");
            // The pass end day gets " 23:59" appended, so a pass covers bookings up to the last
            // minute of its final day.
            Date passValidFrom = AppUtils.formatDate(userConfigResponse.getPassConfig().getValidTill() + " 23:59", "dd/MM/yyyy HH:mm");

            // A covered booking hides and locks the switch in the on state and shows the pass text
            // in place of the premium.
            if (date != null && passValidFrom != null && AppUtils.isFromDateBeforeToDate(date, passValidFrom)) {
                duSecureSwitch.setChecked(true);
                duSecureSwitch.setClickable(false);
                duSecureSwitch.setVisibility(GONE);
                duSecureText.setText(getContext().getString(R.string.text_with_du_pass) + getContext().getString(R.string.frequent_flyer_claim));
            } else {
                duSecureSwitch.setVisibility(VISIBLE);
                duSecureSwitch.setClickable(true);
                // Unchecking here drops any earlier opt-in whenever the booking falls outside the
                // pass.
                duSecureSwitch.setChecked(false);
                refreshDuSecurePremium();

            }

            // The package view's own switch and text get the same treatment.
            if(tripPackageView != null) {
                if (date != null && passValidFrom != null && AppUtils.isFromDateBeforeToDate(date, passValidFrom)) {
                    tripPackageView.duSecureSwitch.setChecked(true);
                    tripPackageView.duSecureSwitch.setClickable(false);
                    tripPackageView.duSecureSwitch.setVisibility(GONE);
                    tripPackageView.duSecureText.setText(getContext().getString(R.string.text_with_du_pass) + getContext().getString(R.string.frequent_flyer_claim));
                } else {
                    tripPackageView.duSecureSwitch.setVisibility(VISIBLE);
                    tripPackageView.duSecureSwitch.setClickable(true);
                    tripPackageView.duSecureSwitch.setChecked(false);
                    refreshDuSecurePremium();
                }
            }

        }
    }

    /**
     * An estimated usage of 0 makes outstation trips start from the config's default days.
     */
    public void enterReviewScreen(String tripType, boolean isRoundTrip) {
        enterReviewScreen(tripType, isRoundTrip, 0);
    }

    /**
     * Resets the session: the next entry shows the balance snackbar again, starts with no promo,
     * and for B2B requires the details again.
     */
    public void exitReviewScreen() {
        isReviewScreenVisible = false;
        duMoneyUsedToastShown = false;
        mFareEstimateText.setVisibility(INVISIBLE);
        clearPromoCode();
        scrollEtaSliderToInitialPosition();
        tripPackageView.toggleButtonsVisibility(false);
        otherDetailsPojo = null;
        MainMapFragment.getInstance().clearSelectedDestination(null);
    }

    /**
     * Same table lookup as refreshDuSecurePremium; returns null when insurance is off or there is
     * no entry for the trip and car type.
     */
    public PremiumDetails getPremiumDetails() {
        String job = selectedTripType;
        if (selectedTripType.equalsIgnoreCase("package")) {
            job = "round_trip";
        }
        return AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()
                && AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().has(job)
                && AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().getAsJsonObject(job).has(selectedCarType)
                ? new Gson().fromJson(AppController.getAppControllerInstance().getConfig().getInsurancePremiumWithGST().getAsJsonObject(job).get(selectedCarType).toString(), PremiumDetails.class) : null;
    }

    public void hidePackagesList() {
        tripPackageView.hideRecyclerView();
    }

    /**
     * Passes both lists to the package view, which renders packages and extra charges.
     */
    public void loadPackagesData(List<com.gartanex.consumer.model.rest.packages.Package> packageList, List<ExtraCharge> extraChargeList) {
        tripPackageView.loadPackageData(packageList);
        tripPackageView.loadExtraChargesData(extraChargeList);
    }

    /**
     * Moves the slider to the ETA-based position once the estimate has arrived.
     */
    public void onEtaLoadingComplete(int duration, int max) {
        // Set before scrolling, so the snap this scroll causes does not fetch the estimate again.
        isSliderMovedForEtaDisplay = true;
        mEtaCallIndicator.setVisibility(GONE);
        // A reply that comes before the slider's first layout finds no item to measure; the
        // slider then stays at its first item.
        View firstVisibleItem = mDriveEstimateSnappingRecyclerView.getChildAt(0);
        int itemWidth = firstVisibleItem != null ? firstVisibleItem.getWidth() : 0;
        // The scroll is relative to the current offset, so it reaches the right item only from the
        // first position; for example, 120 px items and position 4 give 480 px.
        int position = NumberUtil.getUsageSliderPositionFromEstimate(duration, max);
        int scrollX = itemWidth * position;
        mDriveEstimateSnappingRecyclerView.smoothUserScrollBy(scrollX, 0);
    }

    public void refreshDuMoneyBalance() {
        int duCredits = 0;
        try {
            // The credits string is parsed as a double and truncated, so "12.7" counts as 12 and
            // "0.4" as 0; an unparsable value stays 0.
            duCredits = (int) Double.parseDouble(AppController.getAppControllerInstance().getUserConfig().getDuCredits());
        } catch (NumberFormatException e) {
            //Do Nothing
        }
        // A non-zero balance hides the edit icon and shows the snackbar once per session, only
        // while the screen is visible and only for non-B2B users.
        if (duCredits != 0) {
            mEditIcon.setVisibility(GONE);
            if (isReviewScreenVisible && !duMoneyUsedToastShown && !AppController.getAppControllerInstance().getUserConfig().isB2BUser()) {
                com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mMainReviewLayout.getRootView(), getContext().getString(R.string.fastpay_du_money_used_message), Toast.LENGTH_LONG);
                duMoneyUsedToastShown = true;
            }
        } else {
            mEditIcon.setVisibility(VISIBLE);
            // Marking it shown on a zero balance means a balance that turns non-zero later in the
            // same session shows no snackbar.
            duMoneyUsedToastShown = true;
        }
    }

    /**
     * Shows or hides the insurance row by the config and resets the switch.
     */
    public void refreshDuSecureSwitch() {
        if (AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()) {
            duSecureLayout.setVisibility(VISIBLE);
            // Unchecking fires the checked listener, which reports the opt-out.
            duSecureSwitch.setChecked(false);
        } else {
            duSecureLayout.setVisibility(GONE);
        }
        tripPackageView.refreshDuSwitch();
    }

    /**
     * Places the package view at 0 and hides both handles without animation.
     */
    public void resetPackageElements() {
        tripPackageView.setX(0);
        packageSliderHandle.setVisibility(INVISIBLE);
        packageCloseHandle.setVisibility(INVISIBLE);
    }

    public void restoreRequestDriverButtonState() {
        mRequestApiCallIndicator.setVisibility(GONE);
        mRequestDriver.setVisibility(VISIBLE);
        mRequestDriverButton.setClickable(true);
        LaunchBaseDrawerActivity.getInstance().getMenuIcon().setClickable(true);
    }

    /**
     * Scrolls back to the first item.
     */
    public void scrollEtaSliderToInitialPosition() {
        View centerView = mDriveEstimateSnappingRecyclerView.getCenterView();
        if (centerView != null) {
            int centerViewPosition = mDriveEstimateSnappingRecyclerView.getChildLayoutPosition(centerView);
            // The offset back to item 0 is minus the item width times the center position; width
            // 120 at position 3 gives -360.
            int defaultViewPosition = -(centerView.getWidth() * centerViewPosition);
            mDriveEstimateSnappingRecyclerView.smoothUserScrollBy(defaultViewPosition, 0);
        } else {
            View defaultItem = mDriveEstimateSnappingRecyclerView.getChildAt(0);
            // Without a center view, the first child is used as the scroll target.
            mDriveEstimateSnappingRecyclerView.scrollToView(defaultItem);
        }
    }

    /**
     * A non-null value switches the row label from adding details to editing them.
     */
    public void setB2BOtherDetailsPojo(B2BOtherDetailsPojo otherDetailsPojo) {
        this.otherDetailsPojo = otherDetailsPojo;
        if(otherDetailsPojo != null) {
            addOtherDetailsTextView.setText(R.string.edit_other_details);
        } else {
            addOtherDetailsTextView.setText(R.string.additional_details);
        }
    }
    /**
     * Premium text is set before the pass check, so pass text replaces it when a pass covers the
     * booking.
     */
    public void setCarType(String carType) {
        selectedCarType = carType;
        tripPackageView.setCarType(carType);
        refreshDuSecurePremium();
        enableVelbeZoInsurance(selectedTripType);
    }

    public void setReceipt(Receipt receipt) {
        mReceipt = receipt;
        // The receipt reaches the dialog only while a dialog is showing and a breakup view exists.
        if (mReceipt != null && mDialog != null && mDialog.isShowing() && mFareEstimateBreakupDialogView != null) {
            mFareEstimateBreakupDialogView.onReceiptDataAvailable(receipt);
        }
    }

    /**
     * Stores the listener that takes over every action the map fragment would otherwise get.
     */
    public void setRepeatBooking(boolean isRepeatBooking, ReturnTripPromoCode promoCodeDetails, RepeatBookingActionListener repeatBookingActionListener) {
        this.isRepeatBooking = isRepeatBooking;
        this.mPromoCodeDetails = promoCodeDetails;
        this.mRepeatBookingActionListener = repeatBookingActionListener;
        if (isRepeatBooking) {
            // A missing or empty preset promo leaves the promo row editable; a preset one is shown
            // locked.
            if (promoCodeDetails == null || !promoCodeDetails.isNotNull()
                    || (mPromoCodeDetails.getPromoCode() == null || mPromoCodeDetails.getPromoCode().isEmpty()))
                {
                mPromoCodeAppliedSection.setVisibility(GONE);
                mPromoCode.setVisibility(VISIBLE);
            } else {
                applyPromoCodeAndDisableField();
            }
        }
    }

    /**
     * Picks between slider mode (0 and any unknown value) and package mode (1 and 2), which behave
     * the same in pairs.
     */
    public void setScreenType(int type) {
        switch (type) {
            case 0:
                tripPackageView.setVisibility(INVISIBLE);
                // In slider mode the insurance row returns only when insurance is enabled.
                if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()) {
                    duSecureLayout.setVisibility(VISIBLE);
                }
                isPackagesShown = false;
                break;
            case 1:
                // Package mode snaps the section fully open at 0 and hides the slider handle and
                // insurance row.
                if (tripPackageView.getX() != 0) {
                    tripPackageView.setX(0);
                }
                if (packageSliderHandle.getVisibility() == VISIBLE) {
                    packageSliderHandle.setVisibility(INVISIBLE);
                }
                tripPackageView.setVisibility(VISIBLE);
                duSecureLayout.setVisibility(INVISIBLE);
                isPackagesShown = true;
                break;
            case 2:
                if (tripPackageView.getX() != 0) {
                    tripPackageView.setX(0);
                }
                if (packageSliderHandle.getVisibility() == VISIBLE) {
                    packageSliderHandle.setVisibility(INVISIBLE);
                }
                tripPackageView.setVisibility(VISIBLE);
                duSecureLayout.setVisibility(INVISIBLE);
                isPackagesShown = true;
                break;
            default:
                tripPackageView.setVisibility(INVISIBLE);
                if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getConfig().isInsuranceEnabled()) {
                    duSecureLayout.setVisibility(VISIBLE);
                }
                isPackagesShown = false;
                break;
        }
    }

    /**
     * Rebuilds the slider for the trip type; enterReviewScreen then scrolls within this new list.
     */
    public void setTripType(String selectedTripType) {
        this.selectedTripType = selectedTripType;
        tripPackageView.setTripType(this.selectedTripType);
        final double lowerLimit, upperLimit;
        if (selectedTripType.equalsIgnoreCase("outstation")) {
            // Outstation parses its lower limit from a string and counts in days; intValue
            // truncates any fractional upper limit.
            lowerLimit = Double.parseDouble(AppController.getAppControllerInstance().getConfig().getOutStationUsageLowerlimit());
            upperLimit = AppController.getAppControllerInstance().getConfig().getOutstationUsageDaysUpperLimit().intValue();
            mDriveEstimateUnit.setText("Days");
        } else if (selectedTripType.equalsIgnoreCase("one_way_outstation")) {
            lowerLimit = AppController.getAppControllerInstance().getConfig().getOneWayOutstationUsageLowerLimit();
            upperLimit = AppController.getAppControllerInstance().getConfig().getOneWayOutstationUsageUpperLimit();
            mDriveEstimateUnit.setText("Hours");
        } else {
            lowerLimit = AppController.getAppControllerInstance().getConfig().getRoundTripUsageLowerLimit().intValue();
            upperLimit = AppController.getAppControllerInstance().getConfig().getRoundTripUsageUpperLimit().intValue();
            mDriveEstimateUnit.setText("Hours");
        }
        // The list runs from lower to upper in steps of 0.5; limits 2 and 4 give 2.0, 2.5, 3.0,
        // 3.5 and 4.0, equal limits give one item, and a lower limit above the upper gives an
        // empty list.
        mEstimateHourList = new ArrayList<>();
        for (double i = lowerLimit; i <= upperLimit; i = i + 0.5) {
            mEstimateHourList.add(i);
        }
        DriveEstimateRecyclerViewAdapter adapter = new DriveEstimateRecyclerViewAdapter(getContext(), mEstimateHourList);
        mDriveEstimateSnappingRecyclerView.setAdapter(adapter);
        // Refreshes the premium text and the pass check for the new trip type.
        refreshDuSecurePremium();
        enableVelbeZoInsurance(this.selectedTripType);
    }

    public void showPackagesLoader() {
        tripPackageView.startPackagesLoader();
    }

    public void toggleBottomSectionVisibility(boolean visible) {
        if (visible) {
            mBottomActionsSection.setVisibility(VISIBLE);
        } else {
            mBottomActionsSection.setVisibility(GONE);
        }
    }

    /**
     * Sets the switch and reports the opt-in to the repeat booking listener or the map fragment.
     */
    public void toggleDuSecureSwitch(boolean optLevel) {
        if (!optLevel) {
            // setChecked notifies the checked listener only when the state changes, so the
            // listener's call back into this method does not loop.
            duSecureSwitch.setChecked(false);
            if (isRepeatBooking) {
                mRepeatBookingActionListener.setOptInForInsurance(false);
            } else {
                MainMapFragment.getInstance().setBookingEnabled(false);
            }
        } else {
            duSecureSwitch.setChecked(true);
            if (isRepeatBooking) {
                mRepeatBookingActionListener.setOptInForInsurance(true);
            } else {
                MainMapFragment.getInstance().setBookingEnabled(true);
            }
        }
    }

    public void toggleElementClickability(boolean clickable) {
        // Turns every interactive row on or off together.
        mMainReviewLayout.setClickable(clickable);
        mFareEstimateIcon.setClickable(clickable);
        mPromoCode.setClickable(clickable);
        mPromoCodeAppliedSection.setClickable(clickable);
        mRequestDriverButton.setClickable(clickable);
        mFastpaySection.setClickable(clickable);
        mClearPromoButton.setClickable(clickable);
        duSecureSwitch.setClickable(clickable);
        estimateSection.setClickable(clickable);
        // Also marks the review screen visible or hidden, which gates snap fetches and the
        // insurance text tap.
        isReviewScreenVisible = clickable;
    }

    /**
     * Swaps the estimate icon for the dotted loader while a fare is being fetched.
     */
    public void toggleProgressLoader(boolean startLoader) {
        if (startLoader) {
            mProgressFareEstimate.show();
            mFareEstimateIcon.setVisibility(GONE);
        } else {
            mProgressFareEstimate.hide();
            mFareEstimateIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Both directions clear the promo; sliding in also resets the slider or the package list,
     * whichever is shown.
     */
    public void toggleReviewScreenElementsInteraction(boolean slideIn) {
        if (slideIn) {
            mDriveEstimateSnappingRecyclerView.setVisibility(VISIBLE);
            clearPromoCode();
            if (isPackagesShown) {
                tripPackageView.scrollPackagesToInitialPosition();
            } else {
                scrollEtaSliderToInitialPosition();
            }
        } else {
            mDriveEstimateSnappingRecyclerView.setVisibility(INVISIBLE);
            clearPromoCode();
        }
    }

    /**
     * The first estimate reveals the text and icon; each estimate then re-runs the pass check,
     * unless no trip type is set yet.
     */
    public void updateFareEstimateText(String fareEstimateText) {
        if (mFareEstimateText.getVisibility() != VISIBLE) {
            mFareEstimateText.setVisibility(VISIBLE);
            mFareEstimateIcon.setVisibility(VISIBLE);
        }
        mFareEstimateText.setText(fareEstimateText);
        if (!selectedTripType.isEmpty()) {
            enableVelbeZoInsurance(selectedTripType);
        }
    }

    /**
     * Matches the first five slugs by substring and the rest by exact case-insensitive name; the
     * first match wins.
     */
    public void updatePaymentMethod(PrepaidWallet selectedWallet) {
        if (selectedWallet != null) {
            if (selectedWallet.getPaymentSlug().toLowerCase().contains("paytm")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.paytm_logo);
            } else if (selectedWallet.getPaymentSlug().toLowerCase().contains("mobikwik")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.mobikwik_logo);
            } else if (selectedWallet.getPaymentSlug().toLowerCase().contains("payu")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.ic_mobiwiq);
            } else if (selectedWallet.getPaymentSlug().toLowerCase().contains("freecharge")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.ic_freecharge);
            } else if (selectedWallet.getPaymentSlug().toLowerCase().contains("simpl")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.ic_simpl_logo);
            } else if (selectedWallet.getPaymentSlug().equalsIgnoreCase("cash")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.cash_payment);
            } else if (selectedWallet.getPaymentSlug().equalsIgnoreCase("cred")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.cred_logo_new);
            } else if (selectedWallet.getPaymentSlug().equalsIgnoreCase("amazonpay")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.ic_amazon_pay_round);
            } else if (selectedWallet.getPaymentSlug().equalsIgnoreCase("du_money")) {
                mCurrentPaymentImageView.setImageResource(R.drawable.ic_du_money);
            }
            // An unknown slug keeps the previous icon, but the title is still updated; a null
            // wallet changes nothing.
            mWalletName.setText(selectedWallet.getPaymentTitle());
        }
    }

    /*
     * Interface for repeat booking actions
     * Fare Estimate refresh onItemSnap
     */
    public interface RepeatBookingActionListener {
        /**
         * Each method stands in for a map fragment action while isRepeatBooking is set.
         */
        void onShowPromoCodeDialogRequested();

        void onOpenFastPayOptionsRequested();

        void onRequestDriverPressed(com.gartanex.consumer.model.rest.packages.Package selectedPackage);

        void onClearPromoCodeRequested();

        /**
         * enterReviewScreen passes "" with isSaveUsage true to ask for an estimate without a
         * slider position.
         */
        void onFareEstimateRequested(String position, boolean isSaveUsage);

        /**
         * Receives the insurance opt-in from the switch and from the insurance prompt.
         */
        void setOptInForInsurance(boolean optLevel);
    }


    public void enterReviewScreen(String selectedTripType, boolean roundTrip, double estimatedUsage) {
        // enableVelbeZoInsurance runs after the slider reset, so its state reflects the trip type
        // passed in here.
        refreshDuMoneyBalance();
        // The slider is reset only when packages are not shown; with packages shown the package
        // buttons appear, and the promo is cleared except for repeat bookings.
        if (!isPackagesShown) {
            scrollEtaSliderToInitialPosition();
        } else {
            tripPackageView.toggleButtonsVisibility(true);
            if (!isRepeatBooking) {
                clearPromoCode();
            }
        }
        enableVelbeZoInsurance(selectedTripType);
        int position = 0;
        // Round trips and both outstation types pick a slider position locally, without waiting
        // for an ETA.
        if ((selectedTripType.equalsIgnoreCase("local") && roundTrip) || selectedTripType.equalsIgnoreCase("outstation") || selectedTripType.equalsIgnoreCase("one_way_outstation")) {
            mEtaCallIndicator.setVisibility(GONE);
            int paddingAdjustmentPixels = 0;
            if (selectedTripType.equalsIgnoreCase("local") && roundTrip) {
                // A local round trip starts from the config's default usage.
                double defaultUsageFromConfig = AppController.getAppControllerInstance().getConfig().getRoundTripDefaultUsage();
                position = NumberUtil.getUsageSliderPositionFromEstimate(defaultUsageFromConfig, mEstimateHourList);
            } else {
                // Outstation uses the given usage when it is positive and the config's default
                // days otherwise.
                if (estimatedUsage > 0) {
                    position = NumberUtil.getUsageSliderPositionFromEstimate(estimatedUsage, mEstimateHourList);
                } else {
                    double defaultUsageFromConfig = AppController.getAppControllerInstance().getConfig().getOutstationDefaultUsageDays();
                    position = NumberUtil.getUsageSliderPositionFromEstimate(defaultUsageFromConfig, mEstimateHourList);
                }
            }
            // Uses the first laid-out item's width to convert the position into pixels.
            View firstVisibleItem = mDriveEstimateSnappingRecyclerView.getChildAt(0);
            try {
                int itemWidth = firstVisibleItem.getWidth();
                // Position 6 with 120 px items gives 720 px; the padding adjustment is 0, so
                // nothing is subtracted.
                final int distance = (position * itemWidth) - paddingAdjustmentPixels;

                // scroll to the default usage after a short delay
                new Handler().postDelayed(() -> mDriveEstimateSnappingRecyclerView.smoothUserScrollBy(distance, 0), 500);
                // When the distance is 0, a scroll to position 0 is also posted, so the slider
                // settles on the first item.
                if (distance == 0)
                    new Handler().postDelayed(() -> mDriveEstimateSnappingRecyclerView.smoothScrollToPosition(0), 500);


            } catch (Exception e) {
                // Before the first layout the slider has no child, getWidth throws, and the slider
                // stays where it is; the error is logged.
                Log.e("View exception", "" + e.toString());
            }
        } else {
            // Other trips wait for an ETA: the indicator shows, and an estimate with no position
            // is requested unless packages are shown; onEtaLoadingComplete moves the slider later.
            mEtaCallIndicator.setVisibility(VISIBLE);
            if (!isRepeatBooking) {
                if (!isPackagesShown) {
                    MainMapFragment.getInstance().fetchFareEstimate("", true);
                }
            } else {
                if (!isPackagesShown) {
                    mRepeatBookingActionListener.onFareEstimateRequested("", true);
                }
            }
        }
        // B2B onboarding tap target
        if (appPreferences.getB2BReviewOnboardingStatus()) {
            // isB2BUser is checked for null before unboxing, so a user config without the flag
            // skips the hint.
            if (AppController.getAppControllerInstance().getUserConfig().isB2BUser() != null && AppController.getAppControllerInstance().getUserConfig().isB2BUser()) {
                showB2BOtherTapTarget();
            }
        }
    }
}
