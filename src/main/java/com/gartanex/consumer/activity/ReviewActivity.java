/*
 * Shows a review screen for booking again from an earlier trip passed in the launching Intent, and
 * submits the new booking. onCreate reads the extras, then init wires the ReviewDetailsView
 * callbacks, populateFromRepeatBooking fills the views and seeds the pickup time, and
 * bindClickListeners attaches throttled click handlers. Picking a date in the date-time dialog
 * triggers a package fetch or a fare estimate. Pressing request in the view leads to
 * requestDriver, which fires analytics and creates the booking. On success,
 * fetchActiveCardsAndSearch hands the active drives to LaunchBaseDrawerActivity and closes this
 * screen. Fields such as serverDateTime, promoCode, paymentMode, carType and the usage hours and
 * minutes carry the user's choices up to that final call.
 */
package com.gartanex.consumer.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.BookingDateTime;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.rest.FareEstimateCall;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse;
import com.gartanex.consumer.model.rest.booking.FareEstimateResponse;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.ReturnTripPromoCode;
import com.gartanex.consumer.model.rest.packages.PackagesResponse;
import com.gartanex.consumer.model.wallet.PrepaidWallet;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.CalendarUtil;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.ImageUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.CarDialogView;
import com.gartanex.consumer.view.DateTimeDialogView;
import com.gartanex.consumer.view.PromoCodeDialogView;
import com.gartanex.consumer.view.RemovePromoDialogView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.gartanex.consumer.view.TradeGothicTextView;

import listeners.DateTimeDialogActionListener;
import listener.PromoCodeActionListener;

import logging.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReviewActivity extends AppCompatActivity {
    @BindView(2131428027)
    TradeGothicTextView mDropReview;
    @BindView(2131428030)
    LinearLayout mDropReviewBar;
    @BindView(2131428028)
    TradeGothicTextView mPickupReview;
    @BindView(2131428045)
    TextView mToolbarTitle;
    /**
     * Read from the "repeat_booking_details" extra. init, the fare and package fetches and
     * requestDriver dereference it without a null check, so that extra must be present.
     */
    private RepeatBooking repeatBooking;
    /**
     * Read from the "returnTripPromoCodeDetails" extra. When it is present and isNotNull, init
     * passes it to the view and uses its trimmed code as the starting promoCode.
     */
    private ReturnTripPromoCode returnTripPromoCode;
    /**
     * Holds whichever dialog was shown last. Each show method overwrites it, and every dialog
     * listener dismisses through it, so a callback dismisses the most recently created dialog.
     */
    private AlertDialog dialog;
    /**
     * Assigned in onCreate and never reset here, so getInstance returns the last ReviewActivity
     * created, or null before the first one.
     */
    private static ReviewActivity currentInstance;
    @BindView(2131428039)
    ReviewDetailsView mReviewDetailsView;


    @BindView(2131428034)
    TradeGothicTextView mPickedDateTime;
    @BindView(2131428038)
    LinearLayout mSelectedCarTypeSection;
    @BindView(2131428042)
    LinearLayout mSelectedDateTimeSection;
    @BindView(2131428036)
    TextView mClose;
    @BindView(2131428037)
    TradeGothicTextView mSelectedCarType;
    @BindView(2131428040)
    ImageView mSelectedCarTypeIcon;

    /**
     * carType starts as the previous booking's car type and is replaced by the car dialog.
     * promoCode is empty or null when no code applies, and that is what getPromoCodeOrNa reports
     * as "N/A".
     */
    private String carType, promoCode;
    private String pickedDateTime;
    /**
     * The pickup time in server format: a date part, a space, then HH:mm. It is parsed with
     * "dd/MM/yyyy HH:mm" in the date dialog and split on the space by getPickupDate and
     * getPickupHour.
     */
    private String serverDateTime;
    /**
     * paymentMode stays "cash" until updatePaymentMethod receives a non-null wallet. category is
     * copied from the previous booking in populateFromRepeatBooking and steers requestDriver's
     * booking type slug.
     */
    private String paymentMode = "cash", category;
    /**
     * Set to the first package by fetchPackages, or to the user's pick by the request callback.
     * requestDriver reads its slug when category is "package" and its display name for analytics.
     */
    private com.gartanex.consumer.model.rest.packages.Package selectedPackage;

    /**
     * The last fare parsed from a fare response, or 0 when the fare text was not a plain integer.
     * It is sent to analytics as a string.
     */
    private int fareAmount;
    private String usageTimeString;

    /**
     * The usage sent with the booking. For outstation they hold the folded total, with minutes
     * forced to 0 (see fetchFareEstimate).
     */
    private int usageHours, usageMinutes;
    /**
     * The usage pairs of fare requests still waiting for an answer. A response is accepted only if
     * it matches the last entry, and the list is cleared once a response is accepted.
     */
    private List<FareEstimateCall> fareEstimateCalls;
    /**
     * returnTrip comes from the "isReturnTrip" extra; it chooses createBookingReturnTrip and skips
     * opening the drives screen after booking. roundTrip is set only when no drop address is shown
     * and the slug is "round_trip".
     */
    private boolean returnTrip, roundTrip;
    /**
     * Minutes the pickup must lie beyond now. It seeds the default pickup, is passed to the date
     * dialog and is checked when a date is confirmed.
     */
    private long minimumLeadMinutes;

    /**
     * Toggled through the view listener, then sent with the booking and reported to analytics as
     * "Yes" or "No".
     */
    private boolean insuranceOptedIn = false;

    public static ReviewActivity getInstance() {
        return currentInstance;
    }

    /**
     * init creates fareEstimateCalls, which fetchFareEstimate appends to, so it must run before
     * any fare request. The screen type is 1 for "package", 2 for "party_package" and 0 otherwise.
     */
    private void init() {
        fareEstimateCalls = new ArrayList<>();
        if ("package".equals(repeatBooking.getCategory())) {
            mReviewDetailsView.setScreenType(1);
        } else if ("party_package".equals(repeatBooking.getCategory())) {
            mReviewDetailsView.setScreenType(2);
        } else mReviewDetailsView.setScreenType(0);

        // Every action the details view raises (promo entry, promo removal, fare estimate, payment
        // options, request driver, insurance opt-in) is routed to this activity through this
        // listener.
        mReviewDetailsView.setRepeatBooking(true, returnTripPromoCode, new ReviewDetailsView.RepeatBookingActionListener() {
            @Override
            public void onShowPromoCodeDialogRequested() {
                showPromoCodeDialog();
            }

            @Override
            public void onClearPromoCodeRequested() {
                showRemovePromoDialog();
            }

            @Override
            public void onFareEstimateRequested(String eta, boolean updateFareMessage) {
                fetchFareEstimate(eta, updateFareMessage);
                AppLogger.debug("Fare Estimate called.");
            }

            @Override
            public void onOpenFastPayOptionsRequested() {
                openFastPayOptions();
            }

            @Override
            public void onRequestDriverPressed(com.gartanex.consumer.model.rest.packages.Package selectedPackage) {
                // The chosen package is stored before requestDriver runs, because requestDriver
                // reads it for both the analytics label and the package booking slug.
                ReviewActivity.this.selectedPackage = selectedPackage;
                requestDriver();
            }

            @Override
            public void setOptInForInsurance(boolean optedForInsurance) {
                insuranceOptedIn = optedForInsurance;
            }
        });
        // A valid return-trip code is applied up front, so a booking made without opening the
        // promo dialog still carries it.
        if (returnTripPromoCode != null && returnTripPromoCode.isNotNull()) {
            promoCode = returnTripPromoCode.getPromoCode().trim();
        }
    }

    /**
     * Sends the current serverDateTime, so the packages listed match the chosen pickup time. A
     * loader is shown while the call runs.
     */
    private void fetchPackages() {
        mReviewDetailsView.showPackagesLoader();
        AppController.getDriveURestAdapter().getService().getPackages(repeatBooking.getCityId(),
                repeatBooking.getServiceTypeSlug(), serverDateTime, new Callback<PackagesResponse>() {
                    @Override
                    public void success(PackagesResponse packagesResponse, Response response) {
                        // The status is matched case-sensitively here, while the other callbacks
                        // in this class use equalsIgnoreCase.
                        if (packagesResponse.getStatus().equals("success")) {
                            mReviewDetailsView.loadPackagesData(packagesResponse.getPackages(), packagesResponse.getExtraCharges());
                            // The first package is the default until the user picks one; an
                            // empty package list leaves no default.
                            selectedPackage = packagesResponse.getPackages().isEmpty() ? null : packagesResponse.getPackages().get(0);
                        } else ViewUtil.showMessage(ReviewActivity.this, packagesResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        AppLogger.debug("Response:" + error.toString());
                        ViewUtil.showMessage(ReviewActivity.this, getString(2132018819));
                    }
                });
    }


    /**
     * Runs after a booking is created. It does nothing when no network is available; otherwise it
     * fetches the user's active drives and passes them to LaunchBaseDrawerActivity.
     */
    private void fetchActiveCardsAndSearch(String bookingId) {
        if (new AppUtils(ReviewActivity.this).isNetworkAvailable()) {

            String userId = AppController.getAppControllerInstance().getUser2()
                    .getUserId().toString();

            AppController.getDriveURestAdapter()
                    .getService().getActiveCardsInfo(userId, new Callback<ActiveCardsResponse>() {
                        @Override
                        public void success(final ActiveCardsResponse response, Response rawResponse) {
                            if (response.getStatus().equalsIgnoreCase("success")) {

                                // Either way the response is cached in AppController. Only when at
                                // least one drive is active does the drawer receive the new
                                // bookingId with it.
                                if (response.getTotalActiveDrives() > 0) {
                                    AppController.getAppControllerInstance().setActiveCardsResponse(response);
                                    LaunchBaseDrawerActivity.getInstance().handleActiveCardsForBooking(response, bookingId);

                                } else {
                                    AppController.getAppControllerInstance().setActiveCardsResponse(response);
                                    LaunchBaseDrawerActivity.getInstance().handleActiveCards(response);
                                }

                                // For non-return trips, opening the drives view is posted 300 ms
                                // later, so it runs after onBackPressed below has already been
                                // called.
                                if (!returnTrip) {
                                    new Handler().postDelayed(() -> LaunchBaseDrawerActivity.getInstance().openDrivesOrMitaVo(false), 300);
                                }
                                onBackPressed();
                            } else {
                                // On a non-success status the request button is restored, so the
                                // user can retry from this screen.
                                mReviewDetailsView.restoreRequestDriverButtonState();
                                ViewUtil.showMessage(ReviewActivity.this, response.getMessage());
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            AppLogger.error("BookingResponse Error %s", error);
                            mReviewDetailsView.restoreRequestDriverButtonState();
                            ViewUtil.showMessage(ReviewActivity.this, getString(2132017816));
                        }
                    });
        }
    }

    /**
     * Fills every view from the previous booking and does nothing when repeatBooking is null. The
     * toolbar shows "PACKAGES" for the package category and the upper-cased booking type
     * otherwise.
     */
    private void populateFromRepeatBooking() {
        if (repeatBooking != null) {
            String displayName =
                    "package".equals(repeatBooking.getCategory())
                            ? "PACKAGES"
                            : repeatBooking.getBookingType().toUpperCase();
            mToolbarTitle.setText(displayName);
            mReviewDetailsView.toggleBottomSectionVisibility(true);
            mReviewDetailsView.setTripType(repeatBooking.getBookingTypeSlug());
            mReviewDetailsView.setCarType(repeatBooking.getCarType());
            category = repeatBooking.getCategory();
            // The drop row is shown only for a non-empty drop address outside the package
            // category. Only when it is hidden does a "round_trip" slug mark the booking as a
            // round trip.
            if (repeatBooking.getDropAddress() != null && !repeatBooking.getDropAddress().isEmpty() && !"".equals(repeatBooking.getDropAddress()) && !"package".equals(repeatBooking.getCategory())) {
                mDropReview.setText(repeatBooking.getDropAddress());
                mDropReviewBar.setVisibility(View.VISIBLE);
            } else if ("round_trip".equals(repeatBooking.getBookingTypeSlug())) {
                roundTrip = true;
            }
            mPickupReview.setText(repeatBooking.getPickupAddress());
            mSelectedCarType.setText(repeatBooking.getCarType());
            carType = repeatBooking.getCarType();

            // The lead time depends on the service type and booking type, looked up in the cached
            // nearest-driver response.
            minimumLeadMinutes = DataUtil.getPickupOffsetTimeFromTripType(AppController.getAppControllerInstance().getNearestDriverResponse(), repeatBooking.getServiceTypeSlug(), repeatBooking.getBookingTypeSlug());
            // A default pickup, at least the lead time ahead, seeds serverDateTime and the shown
            // time. Fetches made before the user confirms a date then still have a value.
            BookingDateTime dateTime = CalendarUtil.getDefaultBookingDateTime(minimumLeadMinutes);
            serverDateTime = StringUtil.getServerReadyDateTime(dateTime.getDateTime());
            mPickedDateTime.setText(dateTime.getDisplayDateTime());

            mSelectedCarTypeIcon.setImageResource(ImageUtil.getIconFromCarType(repeatBooking.getCarType()));
            mReviewDetailsView.toggleProgressLoader(true);
            mReviewDetailsView.enterReviewScreen(repeatBooking.getBookingTypeSlug(), true);

            // The first date-time dialog opens 500 ms after setup and cannot be cancelled (see
            // showDateTimeDialog), so the user must confirm a pickup time.
            new Handler().postDelayed(() -> ReviewActivity.this.showInitialDateTimeDialog(), 500);

            // The preferred payment slug from the user config is wrapped in a zero-balance
            // PrepaidWallet. Both the view and paymentMode then start from the user's preference.
            if (AppController.getAppControllerInstance().getUserConfig() != null && AppController.getAppControllerInstance().getUserConfig().getPreferredPaymentMode() != null) {
                String preferredPaymentMode = AppController.getAppControllerInstance().getUserConfig().getPreferredPaymentMode();
                updatePaymentMethod(new
                        PrepaidWallet(0, StringUtil.getWalletDisplayNameFromSlug(Collections.emptyList(), preferredPaymentMode), preferredPaymentMode, 0.0D, false, false, null));
            }
        }
    }

    /**
     * Reports "Yes" only when the DU wallet balance read from the user config is above 0, and "No"
     * otherwise, for analytics.
     */
    private String hasDuWalletBalance() {
        return DataUtil.getDuWalletBalance(AppController.getAppControllerInstance().getUserConfig()) > 0 ? "Yes" : "No";
    }

    private String getBookingTypeLabel(String packageDisplayName) {
        return StringUtil.getFormattedBookingTypeFromSlug(repeatBooking.getCategory(),
                true, roundTrip, packageDisplayName, new BookingType(repeatBooking.getBookingType()));
    }

    /**
     * throttleFirst keeps only the first click in each 500 ms window, so a double tap opens one
     * dialog instead of two.
     */
    private void bindClickListeners() {
        RxView.clicks(mSelectedDateTimeSection).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onDateTimeSectionClicked);
        RxView.clicks(mSelectedCarTypeSection).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onCarSectionClicked);
        RxView.clicks(mClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onCloseClicked);
    }

    /**
     * Converts the ETA text into hours and minutes, records the pair, and requests a fare for the
     * current pickup time. A null or empty eta requests zero usage.
     */
    public void fetchFareEstimate(String eta, boolean updateFareMessage) {
        int[] usageMetrics;
        if (eta == null || eta.isEmpty()) usageMetrics = new int[]{0, 0};
        else
            usageMetrics = StringUtil.getEstimatedUsageMetrics(repeatBooking.getBookingTypeSlug(), eta);

        usageTimeString = eta;

        // For outstation, the first value is multiplied by 24 and the second is added, leaving
        // minutes at 0. For example, {2, 5} becomes {53, 0}.
        if (repeatBooking.getBookingTypeSlug().equalsIgnoreCase("outstation")) {
            usageMetrics[0] = usageMetrics[0] * 24 + usageMetrics[1];
            usageMetrics[1] = 0;
        }

        usageHours = usageMetrics[0];
        usageMinutes = usageMetrics[1];

        // The pair is recorded before the call, so the callback can tell whether its response
        // belongs to the newest request.
        fareEstimateCalls.add(new FareEstimateCall(usageMetrics[0], usageMetrics[1]));

        // The flag sent to the server is true only for the "one_way_trip" slug when an ETA update
        // was asked for.
        boolean outstationOneWay = repeatBooking.getBookingTypeSlug().equalsIgnoreCase("one_way_trip")
                && updateFareMessage;

        AppController.getDriveURestAdapter().getService().getFareEstimate(repeatBooking.getCityId(),
                usageMetrics[0],
                usageMetrics[1],
                repeatBooking.getServiceTypeSlug(),
                repeatBooking.getBookingTypeSlug(),
                serverDateTime,
                repeatBooking.getPickupLatLng().latitude,
                repeatBooking.getPickupLatLng().longitude,
                repeatBooking.getDropLatLng().latitude,
                repeatBooking.getDropLatLng().longitude,
                outstationOneWay,
                new Callback<FareEstimateResponse>() {
                    @Override
                    public void success(FareEstimateResponse fareEstimateResponse, Response response) {
                        AppLogger.debug("RA, FareEstimateResponse %s", fareEstimateResponse);
                        // A response whose status is not success is ignored, and the progress
                        // loader is left as it was.
                        if (fareEstimateResponse.getStatus().equalsIgnoreCase("success")) {
                            FareEstimateCall prevFareEstimateCall;
                            try {
                                // fareEstimateCalls is an ArrayList, so an empty list throws
                                // IndexOutOfBoundsException; a response arriving after the list
                                // was cleared is compared with a zero-usage call instead.
                                prevFareEstimateCall = fareEstimateCalls.get(fareEstimateCalls.size() - 1);
                            } catch (IndexOutOfBoundsException e) {
                                prevFareEstimateCall = new FareEstimateCall(0, 0);
                            }
                            FareEstimateCall fareEstimateCall = new FareEstimateCall(fareEstimateResponse.getNumHours(), fareEstimateResponse.getNumMinutes());
                            // Skip responses that do not match the latest request, unless an ETA update was asked for
                            if (!prevFareEstimateCall.equals(fareEstimateCall) && !updateFareMessage)
                                return;
                            mReviewDetailsView.toggleProgressLoader(false);
                            // The currency symbol is stripped before parsing. "₹450" gives 450,
                            // while text that is not a single integer, such as "450-600", leaves
                            // the fare at 0.
                            String rangeValue = fareEstimateResponse.getFareRange().replaceAll("₹", "");
                            int finalFare = 0;
                            try {
                                finalFare = Integer.parseInt(rangeValue);
                            } catch (NumberFormatException ignored) {
                            }
                            fareAmount = finalFare;
                            // The shown fare counts up from 0 to the parsed value over 200 ms, and
                            // each frame is prefixed with the currency symbol by
                            // updateFareEstimate.
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, finalFare);
                            valueAnimator.setDuration(200);
                            valueAnimator.addUpdateListener(this::updateFareEstimate);
                            valueAnimator.start();
                            // Clearing the list means that later responses from older requests are
                            // compared with a zero-usage call.
                            fareEstimateCalls.clear();
                            mReviewDetailsView.setReceipt(DataUtil.convertFareDetailsToReceipt(fareEstimateResponse.getFareDetails()));
                            // When an ETA update was asked for, the usage string is rebuilt from
                            // the server's hours and minutes, and the view is told that the ETA
                            // has loaded.
                            if (updateFareMessage) {
                                usageTimeString = StringUtil.getEstimatedUsageTimeFromServerMetrics(fareEstimateResponse.getNumHours(), fareEstimateResponse.getNumMinutes());
                                mReviewDetailsView.onEtaLoadingComplete(fareEstimateResponse.getNumHours(), fareEstimateResponse.getNumMinutes());
                            }
                        }
                    }

                    private void updateFareEstimate(ValueAnimator animator) {
                        String updatedValueWithSymbol = "₹" + animator.getAnimatedValue().toString();
                        mReviewDetailsView.updateFareEstimateText(updatedValueWithSymbol);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the loader is hidden so the screen is not left spinning, and
                        // a generic error message is shown.
                        mReviewDetailsView.toggleProgressLoader(false);
                        ViewUtil.showMessage(ReviewActivity.this, getString(R.string.something_went_wrong));
                    }
                });
    }

    /**
     * Confirming sets promoCode to an empty string, which getPromoCodeOrNa reports as "N/A".
     * requestDriver also sends that empty string with the booking.
     */
    public void showRemovePromoDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        RemovePromoDialogView promoDialogView = new RemovePromoDialogView(this, new RemovePromoDialogView.ActionListener() {

            @Override
            public void onYesSelected() {
                promoCode = "";
                mReviewDetailsView.clearPromoCode();
                dialog.dismiss();
            }

            @Override
            public void onNoSelected() {
                dialog.dismiss();
            }
        });
        dialogBuilder.setView(promoDialogView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    public String getPromoCodeOrNa() {
        return promoCode == null || promoCode.isEmpty() ? "N/A" : promoCode;
    }

    /**
     * Returns the two-digit hour after the space in serverDateTime. For example, "... 9:30" gives
     * "09", and a value with no space gives "--".
     */
    public String getPickupHour() {
        String[] parts = serverDateTime.split(" ");
        if (parts.length > 1) {
            String[] split = parts[1].split(":");
            if (split.length > 0) {
                if (split[0].length() < 2) {
                    return "0" + split[0];
                } else return split[0];
            }

        }
        return "--";
    }

    public String getServiceTypeLabel() {
        return StringUtil.getFormattedServiceTypeFromSlug(this, repeatBooking.getServiceTypeSlug());
    }

    /**
     * Returns the text before the first space. "--" appears only when split yields nothing, as for
     * a string made only of spaces.
     */
    public String getPickupDate() {
        String[] parts = serverDateTime.split(" ");
        if (parts.length > 0) {
            return parts[0];
        } else return "--";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), this);
        setContentView(R.layout.activity_review_screen);
        ButterKnife.bind(this);
        currentInstance = this;

        // All three extras are read before init, because init and populateFromRepeatBooking depend
        // on repeatBooking and returnTripPromoCode.
        if (getIntent() != null) {
            repeatBooking = getIntent().getParcelableExtra("repeat_booking_details");
            returnTripPromoCode = getIntent().getParcelableExtra("returnTripPromoCodeDetails");
            returnTrip = getIntent().getBooleanExtra("isReturnTrip", false);
        }
        init();
        populateFromRepeatBooking();
        bindClickListeners();
    }

    /**
     * setIntent replaces the stored Intent, so getIntent returns the new one. Its
     * "selected_wallet" then updates the payment mode, and a missing wallet is ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (getIntent() != null)
            updatePaymentMethod(getIntent().getParcelableExtra("selected_wallet"));
    }

    /**
     * Checks whether the time of day of the chosen pickup falls inside the operational window from
     * the nearest-driver response. A parse failure returns true, so the pickup is allowed.
     */
    public boolean isWithinOperationalTime(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        Calendar userDate = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        try {
            userDate.setTime(format.parse(StringUtil.getServerReadyDateTime(dateString)));
            Date start = timeFormat.parse(AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeStart());
            Date end = timeFormat.parse(AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeEnd());
            // Only the hour, minute and second of the window ends are copied onto today's
            // calendars, because isTimeBefore compares nothing else.
            startTime.set(Calendar.HOUR_OF_DAY, start.getHours());
            startTime.set(Calendar.MINUTE, start.getMinutes());
            startTime.set(Calendar.SECOND, start.getSeconds());
            endTime.set(Calendar.HOUR_OF_DAY, end.getHours());
            endTime.set(Calendar.MINUTE, end.getMinutes());
            endTime.set(Calendar.SECOND, end.getSeconds());
            // When start is not before end, the window wraps past midnight and either side counts.
            // For example, with start 22:00 and end 06:00, 23:30 passes because it is after the
            // start.
            if (isTimeBefore(startTime, endTime)) {
                return isTimeBefore(startTime, userDate) && isTimeBefore(userDate, endTime);
            } else
                return isTimeBefore(startTime, userDate) || isTimeBefore(userDate, endTime);
        } catch (ParseException e) {
            AppLogger.debug("@@@@@@@@@@" + e.toString());
            e.printStackTrace();
            return true;
        }
    }

    // Compares only the time of day of both calendars.
    private boolean isTimeBefore(Calendar first, Calendar second) {
        // Hours are compared first, then minutes, then seconds with <=. Identical times therefore
        // count as "before", which makes both ends of the window inclusive.
        if (first.getTime().getHours() != second.getTime().getHours()) {
            return first.getTime().getHours() < second.getTime().getHours();
        } else if (first.getTime().getMinutes() != second.getTime().getMinutes()) {
            return first.getTime().getMinutes() < second.getTime().getMinutes();
        } else return first.getTime().getSeconds() <= second.getTime().getSeconds();
    }


    public void refreshDuMoneyBalance() {
        mReviewDetailsView.refreshDuMoneyBalance();
    }

    /**
     * Passes the current paymentMode and marks the launch as a repeat booking coming from the
     * review screen.
     */
    public void openFastPayOptions() {
        Intent intent = new Intent(this, DUPaymentBaseActivity.class);
        intent.putExtra("active_wallet", paymentMode);
        intent.putExtra("is_repeat_booking", true);
        intent.putExtra("PAYMENT_SCREEN_INTENT", "review");
        startActivity(intent);
    }

    public void showCarDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        CarDialogView carDialogView = new CarDialogView(this, carType, new CarDialogView.ActionListener() {

            @Override
            public void onOkaySelected(Car data) {
                // The new car type is the transmission and the car value joined with " - ". It
                // replaces the text shown and is the carType sent with the booking.
                carType = data.getCarTransmission() + " - " + data.getCarValue();
                mSelectedCarType.setText(carType);
                dialog.dismiss();
            }

            @Override
            public void onCancelSelected() {
                dialog.dismiss();
            }
        });
        dialogBuilder.setView(carDialogView);
        dialog = dialogBuilder.create();
        dialog.show();
    }


    private void showInitialDateTimeDialog() {
        showDateTimeDialog(true);
    }

    /**
     * With initialDate true, both the view and the builder are made non-cancelable. The first
     * dialog then closes only through a confirmed selection.
     */
    public void showDateTimeDialog(boolean initialDate) {
        AlertDialog.Builder dialogBuilder1 = new AlertDialog.Builder(this);

        DateTimeDialogView dateTimeDialogView = new DateTimeDialogView(this,
                minimumLeadMinutes, pickedDateTime, new DateTimeDialogActionListener() {

            @Override
            public void onDateTimeSelected(String dateTimeString) {
                AppLogger.debug(dateTimeString);

                // A time outside the operational window shows the server's message and leaves the
                // dialog open.
                if (isWithinOperationalTime(dateTimeString)) {

                    pickedDateTime = dateTimeString;
                    // Both fields are assigned before the lead-time check below, so they hold the
                    // chosen time whether or not it passes.
                    serverDateTime = StringUtil.getServerReadyDateTime(pickedDateTime);
                    mReviewDetailsView.enableVelbeZoInsurance(category);
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatIn = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                    Calendar pickupDate = Calendar.getInstance();
                    try {
                        // If parsing fails, pickupDate stays at the current time. It then falls
                        // short of the lead time whenever the lead is at least 0.
                        pickupDate.setTime(formatIn.parse(serverDateTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar now = Calendar.getInstance();

                    // With a lead of 120 minutes and a current time of 10:00, the pickup must be
                    // strictly later than 12:00.
                    now.add(Calendar.MINUTE, (int) minimumLeadMinutes);

                    now.getTime();

                    // Packages are refetched for the new time in the package category; otherwise
                    // the fare is re-estimated with the last usage string.
                    if (pickupDate.compareTo(now) > 0) {
                        if ("package".equals(repeatBooking.getCategory())) {
                            fetchPackages();
                        } else {
                            fetchFareEstimate(usageTimeString, false);
                        }
                        mPickedDateTime.setText(CalendarUtil.getDisplayDateTime(pickupDate));
                        dialog.dismiss();
                    } else {
                        // The division is by integers, so a 90-minute lead reads as "1 hour(s)".
                        String hour_message = "Please select a time " + minimumLeadMinutes / 60 +" hour(s) after the current time";
                        ViewUtil.showMessage(ReviewActivity.this,hour_message);
                    }
                } else {
                    String operationalTimeMessage = AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeMessage();
                    ViewUtil.showMessage(ReviewActivity.this, operationalTimeMessage);
                }
            }

            @Override
            public void onCancelSelected() {
                dialog.dismiss();
            }
        },category,false);
        if(initialDate) {
            dateTimeDialogView.setCancelable(false);
            dialogBuilder1.setCancelable(false);
        }
        dialogBuilder1.setView(dateTimeDialogView);
        dialog = dialogBuilder1.create();
        dialog.show();
    }

    public void showPromoCodeDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        PromoCodeDialogView promoCodeDialogView = new PromoCodeDialogView(this, promoCode, new PromoCodeActionListener() {

            @Override
            public void onPromoCodeEntered(String code) {
                // Only codes holding at least one word character are sent. An entry of spaces
                // alone is ignored, and the dialog stays open.
                if (!code.isEmpty() && code.matches(".*\\w.*")) {
                    boolean isEmulator = new AppUtils(ReviewActivity.this).isRunningOnEmulator(ReviewActivity.this);
                    AppController.getDriveURestAdapter().getService().validatePromoCode(
                            code,
                            AppController.getAppControllerInstance().getUser2().getUserId(),
                            repeatBooking.getCityId(),
                            repeatBooking.getServiceTypeSlug(),
                            repeatBooking.getBookingTypeSlug(),
                            serverDateTime,
                            isEmulator ? 1 : 0,
                            new Callback<BaseApiResponseObject>() {
                                @Override
                                public void success(BaseApiResponseObject bookingResponse, Response response) {
                                    // A valid code is stored trimmed, shown in the view, and the
                                    // dialog closes. An invalid one is flagged on the open promo
                                    // dialog, which stays up.
                                    if (bookingResponse.getStatus().toString().equalsIgnoreCase("success")) {
                                        promoCode = code.trim();
                                        mReviewDetailsView.applyPromoCode(promoCode);
                                        dialog.dismiss();
                                        ViewUtil.showMessage(ReviewActivity.this, bookingResponse.getMessage());
                                    } else {
                                        PromoCodeDialogView.getInstance().onInvalidPromoCodeEntered();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {

                                }
                            }
                    );
                }
            }

            @Override
            public void onCancelSelected() {
                dialog.dismiss();
            }
        });
        dialogBuilder.setView(promoCodeDialogView);

        dialog = dialogBuilder.create();
        dialog.show();
        // The flags are cleared after show, and the keyboard is forced visible, so the code field
        // in the dialog can take focus and accept typing straight away.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * A null wallet leaves both the view and paymentMode unchanged.
     */
    public void updatePaymentMethod(PrepaidWallet wallet) {
        if (wallet != null) {
            mReviewDetailsView.updatePaymentMethod(wallet);
            paymentMode = wallet.getPaymentSlug();
        }
    }

    private void onDateTimeSectionClicked(Object v) {
        showDateTimeDialog(false);
    }

    private void onCarSectionClicked(Object v) {
        showCarDialog();
    }

    private void onCloseClicked(Object v) {
        onBackPressed();
    }

    /**
     * Reports the booking to analytics, then creates it when a network is available. Every value
     * comes from the fields set earlier on this screen.
     */
    private void requestDriver() {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put(getString(2132017435), repeatBooking.getCity());
        eventMap.put(getString(2132017424), getBookingTypeLabel(selectedPackage != null ? selectedPackage.getDisplayName() : null));
        eventMap.put(getString(2132017564), getServiceTypeLabel());
        eventMap.put(getString(2132017522), "Scheduled");
        eventMap.put(getString(2132017484), StringUtil.getEstimatedUsageTimeFromServerMetrics(usageHours, usageMinutes));
        eventMap.put(getString(2132017468), hasDuWalletBalance());
        eventMap.put(getString(2132017526), paymentMode);
        eventMap.put(getString(2132017441), getPickupDate());
        eventMap.put(getString(2132017418), getPickupHour());
        eventMap.put(getString(2132017541), getPromoCodeOrNa());
        eventMap.put(getString(2132017491), String.valueOf(fareAmount));
        eventMap.put(getString(2132017473), insuranceOptedIn ? "Yes" : "No");

        // The analytics call receives the same values as the map above, with empty strings in the
        // positions this screen does not fill.
        CleverTapAnalyticsUtil.INSTANCE.fireRequestDriver(this,
                repeatBooking.getCity(),
                "",
                getBookingTypeLabel(selectedPackage != null ? selectedPackage.getDisplayName() : null),
                getServiceTypeLabel(),
                "",
                "Scheduled",
                StringUtil.getEstimatedUsageTimeFromServerMetrics(usageHours, usageMinutes),
                hasDuWalletBalance(),
                paymentMode,
                getPickupDate(),
                getPickupHour(),
                getPromoCodeOrNa(),
                "",
                "",
                String.valueOf(fareAmount),
                insuranceOptedIn ? "Yes" : "No");

        if (new AppUtils(ReviewActivity.this).isNetworkAvailable()) {
            String bookingTypeSlug;
            // For "local", roundTrip picks "round_trip" or "one_way_trip", and "package" uses the
            // selected package's slug. An outstation booking that is not a round trip becomes
            // "one_way_outstation", and anything else keeps the original slug. category must not
            // be null.
            if (category.equals("local")) {
                bookingTypeSlug = roundTrip ? "round_trip" : "one_way_trip";
            } else if (category.equals("package")) {
                bookingTypeSlug = selectedPackage.getSlug();
            } else {
                if (category.equals("outstation")
                        && !roundTrip) {
                    bookingTypeSlug = "one_way_outstation";
                } else {
                    bookingTypeSlug = repeatBooking.getBookingTypeSlug();
                }
            }
            // A return trip goes to createBookingReturnTrip with the same arguments plus a
            // trailing true. Other bookings go to createBooking.
            if (!returnTrip) {
                AppController.getDriveURestAdapter().getService().createBooking(
                        AppController.getAppControllerInstance().getUser2().getUserId(),
                        repeatBooking.getCityId(),
                        repeatBooking.getCity(),
                        AppController.getAppControllerInstance().getUser2().getMobile(),
                        serverDateTime,
                        repeatBooking.getPickupAddress(),
                        repeatBooking.getPickupLatLng().latitude,
                        repeatBooking.getPickupLatLng().longitude,
                        repeatBooking.getDropAddress(),
                        repeatBooking.getDropLatLng().latitude,
                        repeatBooking.getDropLatLng().longitude,
                        repeatBooking.getServiceTypeSlug(),
                        bookingTypeSlug,
                        usageHours,
                        usageMinutes,
                        carType,
                        promoCode,
                        paymentMode,
                        "",
                        "",
                        null,
                        insuranceOptedIn,
                        new Callback<CreateBookingResponse>() {
                            @Override
                            public void success(CreateBookingResponse bookingResponse, Response response) {
                                // On success, the drawer's active-drives view is restored if the
                                // drawer exists. fetchActiveCardsAndSearch then closes this screen
                                // once the drives have loaded.
                                if (bookingResponse.getStatus().toString().equalsIgnoreCase("success")) {

                                    if (LaunchBaseDrawerActivity.getInstance() != null)
                                        LaunchBaseDrawerActivity.getInstance().restoreActiveDrivesView();
                                    fetchActiveCardsAndSearch(bookingResponse.getBookingId());
                                } else {
                                    mReviewDetailsView.restoreRequestDriverButtonState();
                                    ViewUtil.showMessage(ReviewActivity.this, bookingResponse.getMessage());
                                }
                                AppLogger.error("BookingResponse Error %s", bookingResponse);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                AppLogger.error("BookingResponse Error %s", error);
                                mReviewDetailsView.restoreRequestDriverButtonState();
                                ViewUtil.showMessage(ReviewActivity.this, getString(2132017816));
                            }
                        });
            } else {
                AppController.getDriveURestAdapter().getService().createBookingReturnTrip(
                        AppController.getAppControllerInstance().getUser2().getUserId(),
                        repeatBooking.getCityId(),
                        repeatBooking.getCity(),
                        AppController.getAppControllerInstance().getUser2().getMobile(),
                        serverDateTime,
                        repeatBooking.getPickupAddress(),
                        repeatBooking.getPickupLatLng().latitude,
                        repeatBooking.getPickupLatLng().longitude,
                        repeatBooking.getDropAddress(),
                        repeatBooking.getDropLatLng().latitude,
                        repeatBooking.getDropLatLng().longitude,
                        repeatBooking.getServiceTypeSlug(),
                        bookingTypeSlug,
                        usageHours,
                        usageMinutes,
                        carType,
                        promoCode,
                        paymentMode,
                        "",
                        "",
                        null,
                        insuranceOptedIn,
                        true,
                        new Callback<CreateBookingResponse>() {
                            @Override
                            public void success(CreateBookingResponse bookingResponse, Response response) {
                                // This callback handles the return-trip booking the same way as
                                // the regular one. After fetchActiveCardsAndSearch it does not
                                // open the drives view, because returnTrip is true.
                                if (bookingResponse.getStatus().toString().equalsIgnoreCase("success")) {

                                    if (LaunchBaseDrawerActivity.getInstance() != null)
                                        LaunchBaseDrawerActivity.getInstance().restoreActiveDrivesView();
                                    fetchActiveCardsAndSearch(bookingResponse.getBookingId());
                                } else {
                                    mReviewDetailsView.restoreRequestDriverButtonState();
                                    ViewUtil.showMessage(ReviewActivity.this, bookingResponse.getMessage());
                                }
                                AppLogger.error("BookingResponse Error %s", bookingResponse);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                AppLogger.error("BookingResponse Error %s", error);
                                mReviewDetailsView.restoreRequestDriverButtonState();
                                ViewUtil.showMessage(ReviewActivity.this, getString(2132017816));
                            }
                        });
            }
        }
    }
}
