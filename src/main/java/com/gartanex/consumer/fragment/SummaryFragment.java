/*
 * Shows the end-of-trip summary for one booking and starts payment from it. onCreateView reads
 * every trip detail from the fragment arguments and keeps the values later handlers need: booking
 * id, fare, pay amount, pay mode, city and usage time. It hands the rest to bindBookingDetails to
 * fill the bound views. The pay button opens the payment screen with request code 121; a
 * successful result carrying a wallet extra reloads the user config, and that reply's callback
 * asks the drawer activity to show the booking details. The static instance, the public payment
 * methods and the event-bus registration between onStart and onStop expose the fragment to code
 * outside it.
 */
package com.gartanex.consumer.fragment;

import app.bookingpayment.events.EmptyPayload;
import logging.AppLogger;
import com.jakewharton.rxbinding2.view.RxView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.ConfigScreenActivity;
import com.gartanex.consumer.activity.DUHelpSectionActivity;
import com.gartanex.consumer.activity.DUPaymentBaseActivity;
import com.gartanex.consumer.activity.FastPayActivity;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.model.PaymentOption;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.BusProvider;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.ReceiptNewDialogView;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for the breakup button. onClick also has cases for the fast-pay and
 * help ids, and each case is guarded by a flag that blocks repeat taps for 500 ms.
 */
public class SummaryFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.tv_cab_type)
    TextView mTripType;
    @BindView(R.id.trip_type_details)
    AppCompatTextView tripTypeDetails;
    @BindView(R.id.driver_photo)
    ImageView mDriverPhoto;
    @BindView(R.id.du_secure_place_holder)
    ImageView duSecurePlaceHolder;
    @BindView(R.id.driver_name)
    TextView mDriverName;
    @BindView(R.id.trip_start_data)
    TextView mTripStartData;
    @BindView(R.id.trip_start_address)
    TextView mTripStartAddress;
    @BindView(R.id.trip_end_data)
    TextView mTripEndData;
    @BindView(R.id.trip_end_address)
    TextView mTripEndAddress;
    @BindView(R.id.tv_usage_time)
    TextView mUsageTime;
    @BindView(R.id.et_target)
    AppCompatTextView mFare;
    @BindView(R.id.tv_proceed)
    TextView mPayButton;
    @BindView(R.id.break_up_view)
    AppCompatTextView mBreakupButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_date_time)
    AppCompatTextView dateTime;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    ImageView backButton;
    TextView helpButton;
    ImageView toolbarIcon;
    TextView titleText;
    /**
     * Copies of payModeText and payAmountText made in onCreateView; the fast-pay intent sends
     * these.
     */
    String payMode;
    String payAmount;
    /**
     * Whole-number values cut from the decimal strings for analytics, e.g. "199.75" becomes 199;
     * both are 0 when parsing fails.
     */
    int payAmountInt;
    int fareInt;
    private String city;
    private String usageTime;
    private String fare;
    private String payAmountText;
    private String payModeText;
    private String bookingId;
    private AlertDialog dialog;
    /**
     * Set only at the end of onCreateView, so getInstance returns the fragment whose view was
     * created most recently, or null before any view exists.
     */
    private static SummaryFragment instance;
    Double amount = 0.0;
    /**
     * Tap guards: each is set when its action starts and cleared by a Handler 500 ms later, so a
     * second tap in that window does nothing.
     */
    public boolean receiptShowing;
    public boolean helpClicked;
    private String bookingStatus;
    private String category = null;
    private String bookingTypeDisplay = null;
    private boolean isInsured = false;
    public boolean fastPayClicked = false;

    public static SummaryFragment getInstance() {
        return instance;
    }

    /**
     * Sends the pay-from-summary analytics event with the city, booking id, truncated fare and pay
     * amount, the given payment mode and the usage time.
     */
    private void firePayEvent(String paymentMode) {
        HashMap<String, Object> eventProperty = new HashMap<>();
        eventProperty.put(getString(R.string.event_property_city_id), city);
        eventProperty.put(getString(R.string.event_property_booking_id), bookingId);
        eventProperty.put(getString(R.string.event_property_fare), fareInt);
        eventProperty.put(getString(R.string.event_property_pay_amount), payAmountInt);
        eventProperty.put(getString(R.string.event_property_payment_mode), paymentMode);
        eventProperty.put(getString(R.string.event_property_min_duration), usageTime);
        CleverTapAnalyticsUtil.INSTANCE.firePayFromSummaryScreenEvent(getContext(), city, bookingId, fareInt, payAmountInt, paymentMode, usageTime);
    }

    /**
     * utmInfo.first is the reference id and utmInfo.second is the source, in that order. The reply
     * is handled by SummaryUserConfigCallback, which stores the config and then shows the rate-driver
     * screen.
     */
    private void refreshUserConfig(final app.rest.DriveUApiFactory api, Pair<String, String> utmInfo) {
        String oldUtmReferenceID = utmInfo.first;
        String oldUtmSource = utmInfo.second;
        // The user id comes from the app controller's current user; the call returns at once and
        // the reply arrives later through the callback.
        api.getService().userConfig(AppController.getAppControllerInstance().getUser2().getUserId(), oldUtmReferenceID, oldUtmSource, new SummaryUserConfigCallback(this));
    }

    /**
     * Passed to ReceiptNewDialogView as its close callback; does nothing if no dialog was created
     * or it is already hidden.
     */
    private void dismissReceiptDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void resetReceiptFlag() {
        receiptShowing = false;
    }

    private void resetHelpFlag() {
        helpClicked = false;
    }

    private void resetFastPayFlag() {
        fastPayClicked = false;
    }

    /**
     * Opens the payment screen for this booking with request code 121, the code onActivityResult
     * checks for; the Object argument is the item from the throttled click stream and is ignored.
     */
    private void startPaymentScreen(String payAmount, Object o) throws Exception {
        Intent intent = new Intent(getContext(), DUPaymentBaseActivity.class);
        intent.putExtra("PAYMENT_SCREEN_INTENT", "summary");
        intent.putExtra("is_repeat_booking", false);
        intent.putExtra("pay_amount", payAmount);
        intent.putExtra("summary_booking", bookingId);
        startActivityForResult(intent, 121);
    }

    /**
     * Opens help with the booking status read from the arguments, which is null if that key was
     * absent.
     */
    private void openHelpSection() {
        Intent intent = new Intent(getContext(), DUHelpSectionActivity.class);
        intent.putExtra("DRIVE_STATE_KEY", bookingStatus);
        startActivity(intent);
    }

    /**
     * Marks the stored user config as having no pending booking and no pending payments, records
     * this booking as the one awaiting feedback, and saves it back. It always returns true, so the
     * caller's follow-up steps always run.
     */
    private boolean clearPendingBooking() {
        // Clear the pending booking and payments in the app controller's config
        UserConfigResponse userConfig = AppController.getAppControllerInstance().getUserConfig();
        userConfig.getHasPendingBooking().setStatus(false);
        userConfig.setPendingPayments(new ArrayList<>());
        userConfig.getLastBookingFeedbackPending().setBookingId(bookingId);
        AppController.getAppControllerInstance().setUserConfig(userConfig, true);
        return true;
    }

    /**
     * Fills the summary views from the argument values. bookingTypeDisplay and category must be
     * non-null here, because both are lowercased or compared without a check.
     */
    @SuppressLint("CheckResult")
    private void bindBookingDetails(String tripType,
                                    String bookingClass,
                                    final String driverPhotoUrl,
                                    final String driverName,
                                    String tripStartData,
                                    String tripStartAddress,
                                    String tripEndData,
                                    String tripEndAddress,
                                    String usageTime,
                                    String fare,
                                    final String payAmount,
                                    String payMode,
                                    String friendFare,
                                    int numberFriends,
                                    Boolean isPaymentPending,
                                    String category) {
        String tripTypeTranslated = bookingTypeDisplay.toLowerCase();

        // Outstation bookings show a second line: "One way" for the one_way_outstation trip type
        // and "Round Trip" for any other type.
        if (category.toLowerCase().equalsIgnoreCase("outstation".toLowerCase())) {
            tripTypeDetails.setVisibility(View.VISIBLE);
            if (tripType.equalsIgnoreCase("one_way_outstation")) {
                tripTypeDetails.setText(AppUtils.INSTANCE.capitalizeWords("One way"));
            } else {
                tripTypeDetails.setText("Round Trip");
            }
        } else {
            tripTypeDetails.setVisibility(View.GONE);
        }

        // Non-package bookings take the title from the display type, formatted and capitalised,
        // except that any display type containing "outstation" becomes just "Outstation". Package
        // bookings always read "Round Trip".
        if (!category.equalsIgnoreCase("package")) {
            mTripType.setText(AppUtils.INSTANCE.capitalizeWords(AppUtils.INSTANCE.formatTripData(tripTypeTranslated)));
            if (tripTypeTranslated.contains("outstation")) {
                mTripType.setText(AppUtils.INSTANCE.capitalizeWords("outstation"));
            }
        } else {
            mTripType.setText("Round Trip");
        }
        mTripType.setTypeface(FontUtil.getFontBold(getContext()));

        // Loads the photo into the image view cropped to a circle; an exception while setting up
        // the load is logged and the rest of the binding continues.
        if (driverPhotoUrl != null) {
            try {
                Picasso.get()
                        .load(driverPhotoUrl)
                        .transform(new transform.CircleCropTransform())
                        .into(mDriverPhoto);
            } catch (Exception e) {
                AppLogger.error("Exception %s", e.toString());
            }
        }
        // throttleFirst lets the first tap in each 500 ms window through and drops the rest, so a
        // fast double tap opens one payment screen. A new subscription is made each time this
        // method runs.
        RxView.clicks(mPayButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> startPaymentScreen(payAmount, o));
        if (driverName != null) {
            mDriverName.setText(StringUtil.toTitleCase(driverName));
            mDriverName.setTypeface(FontUtil.getFontBold(getContext()));
        }
        if (tripStartData != null) {
            mTripStartData.setText(tripStartData);
            mTripStartData.setTypeface(FontUtil.getFontBold(getContext()));
        }
        if (tripStartAddress != null) {
            mTripStartAddress.setText(tripStartAddress);
        }
        if (tripEndData != null) {
            mTripEndData.setText(tripEndData);
            mTripEndData.setTypeface(FontUtil.getFontBold(getContext()));
        }
        if (tripEndAddress != null) {
            mTripEndAddress.setText(tripEndAddress);
        }
        // Splits tripStartData into time, month and day for the dateTime line. Time is the text
        // between the last "@" and the last "on"; month runs from just after that "on" to the last
        // "." if there is one, otherwise to the last space; day is what follows that character.
        // For "@10:30 on Mar 15" this gives time "10:30 ", month " Mar" and day "15", shown as "15
        // Mar, 10:30 " with the spaces kept.
        String day = null;
        String month = null;
        String time = null;
        try {
            time = tripStartData.substring(tripStartData.lastIndexOf("@") + 1, tripStartData.lastIndexOf("on"));
            day = tripStartData.substring(tripStartData.lastIndexOf(".") + 1);
            if (tripStartData.contains(".")) {
                month = tripStartData.substring(tripStartData.lastIndexOf("on") + 2, tripStartData.lastIndexOf("."));
                day = tripStartData.substring(tripStartData.lastIndexOf(".") + 1);
            } else {
                month = tripStartData.substring(tripStartData.lastIndexOf("on") + 2, tripStartData.lastIndexOf(" "));
                day = tripStartData.substring(tripStartData.lastIndexOf(" ") + 1);
            }

        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        // The line is set whenever tripStartData exists, even if parsing stopped part way.
        if (tripStartData != null) {
            dateTime.setText(day + " " + month + ", " + time);
        }
        if (usageTime != null) {
            mUsageTime.setText("Duration: " + usageTime);
        }
        if (fare != null) {
            mFare.setText("₹" + fare);
        }
        if (payAmount != null) {
            mPayButton.setText("Proceed To Pay ₹ " + payAmount);
            mPayButton.setTypeface(FontUtil.getFontBold(getContext()));
        }
    }

    /**
     * Returns the drawer activity to its map layout if that activity currently has an instance;
     * nothing happens otherwise.
     */
    public void refreshDrawerHome() {
        if (null != LaunchBaseDrawerActivity.getInstance()) {
            LaunchBaseDrawerActivity.getInstance().resetToMapLayout();
        }
    }

    /**
     * Runs when an EmptyPayload is posted on the bus while this fragment is registered, that is
     * between onStart and onStop.
     */
    @Subscribe
    public void loadRateDriver(EmptyPayload event) {
        showRateDriver();
    }

    /**
     * Switches the drawer activity back to the map layout, flags a payment as pending and opens
     * the details for this booking. It is skipped when the drawer activity has no current
     * instance. The bus handler and the user-config callback both call it.
     */
    public void showRateDriver() {
        if (null != LaunchBaseDrawerActivity.getInstance()) {
            LaunchBaseDrawerActivity.getInstance().resetToMapLayout();
            LaunchBaseDrawerActivity.getInstance().setPaymentPending(true);
            LaunchBaseDrawerActivity.getInstance().showBookingDetails(bookingId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the payment screen opened with code 121 that carries a
        // wallet selection triggers a config reload. The UTM pair is read asynchronously, and the
        // reload starts when it is ready.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK && data.hasExtra("WALLET_SELECTED_DATA")) {
            final app.rest.DriveUApiFactory api = new app.rest.DriveUApiFactory(getContext());
            new AppPreferences(getActivity()).getUtmParams(requireActivity())
                    .thenAccept(pair -> refreshUserConfig(api, pair));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens fast pay with the current pay mode and amount and the summary flags, then
            // plays the slide-up transition. The guard is cleared 500 ms later on this thread's
            // looper.
            case R.id.tv_fast_pay:
                if (!fastPayClicked) {
                    fastPayClicked = true;
                    Intent intent = new Intent(getContext(), FastPayActivity.class);
                    intent.putExtra("active_wallet", payMode);
                    intent.putExtra("is_repeat_booking", false);
                    intent.putExtra("is_booking_states", false);
                    intent.putExtra("is_summary_page", true);
                    intent.putExtra("pay_amount", payAmount);
                    intent.putExtra("summary_booking", bookingId);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
                    Handler handler = new Handler();
                    handler.postDelayed(this::resetFastPayFlag, 500);
                }
                break;
            // Shows the fare breakup in a dialog built from ReceiptNewDialogView for this booking.
            // The dialog is kept in the dialog field so dismissReceiptDialog can close it.
            case R.id.break_up_view: {
                if (!receiptShowing) {
                    receiptShowing = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    View dialogView = new ReceiptNewDialogView(getContext(), this.bookingId, this::dismissReceiptDialog);
                    builder.setView(dialogView);
                    dialog = builder.create();
                    dialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(this::resetReceiptFlag, 500);
                }
            }
            break;
            // Opens help with the stored booking status. The toolbar help listener set in
            // onCreateView differs: it always sends the done status.
            case R.id.help_text_view: {
                if (!helpClicked) {
                    helpClicked = true;
                    openHelpSection();
                    Handler handler = new Handler();
                    handler.postDelayed(this::resetHelpFlag, 500);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        // Views must be bound before the toolbar lookups and bindBookingDetails below, which read
        // the bound fields.
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);

        // The toolbar's child views are looked up by id here because they are not among the bound
        // fields.
        backButton = toolbar.findViewById(R.id.back_imageView);
        toolbarIcon = toolbar.findViewById(R.id.toolbar_icon);
        titleText = toolbar.findViewById(R.id.title_text_view);
        helpButton = toolbar.findViewById(R.id.help_text_view);

        toolbarIcon.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        helpButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);

        helpButton.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);

        helpButton.setText("Help");
        titleText.setText("Summary");

        // getArguments must be non-null. Each of these three optional keys leaves its field at the
        // default null when missing.
        if (getArguments().containsKey("booking_status")) {
            bookingStatus = getArguments().getString("booking_status");
        }
        if (getArguments().containsKey("CATEGORY_KEY")) {
            category = getArguments().getString("CATEGORY_KEY");
        }
        if (getArguments().containsKey("BOOKING_TYPE_DISPLAY_KEY")) {
            bookingTypeDisplay = getArguments().getString("BOOKING_TYPE_DISPLAY_KEY");
        }
        // Back restarts the app at the config screen as a fresh task and finishes the drawer
        // activity; nothing happens if that activity has no current instance.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = LaunchBaseDrawerActivity.getInstance();
                if (activity != null) {
                    Intent intent = new Intent(activity, ConfigScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        });

        // Missing string arguments come back null; numberFriends and the two booleans default to 0
        // and false.
        city = getArguments().getString("city");
        String tripType = getArguments().getString("trip_type");
        String bookingClass = getArguments().getString("booking_class");

        String driverPhotoUrl = getArguments().getString("driver_photo_url");
        String driverName = getArguments().getString("driver_name");
        String tripStartData = getArguments().getString("trip_start_data");
        String tripStartAddress = getArguments().getString("trip_start_address");
        String tripEndData = getArguments().getString("trip_end_data");
        String tripEndAddress = getArguments().getString("trip_end_address");
        usageTime = getArguments().getString("usage_time");
        fare = getArguments().getString("fare");
        payAmountText = getArguments().getString("pay_amount");
        payModeText = getArguments().getString("pay_mode");
        String friendFare = getArguments().getString("friendFare");
        int numberFriends = getArguments().getInt("numberFriends");
        bookingId = getArguments().getString("booking_id");
        isInsured = getArguments().getBoolean("is_insured");
        // The secure badge shows only when insurance is enabled in the app config and this booking
        // is insured.
        if (AppController.getAppControllerInstance().getConfig().isInsuranceEnabled() && isInsured) {
            duSecurePlaceHolder.setVisibility(View.VISIBLE);
        } else {
            duSecurePlaceHolder.setVisibility(View.GONE);
        }
        Boolean isPaymentPending = getArguments().getBoolean("is_payment_pending");
        payMode = payModeText;
        payAmount = payAmountText;
        // Decimal strings are truncated toward zero, e.g. "249.9" gives 249. A
        // NumberFormatException from either value zeroes both and shows a snackbar, but
        // bindBookingDetails still runs with the original strings.
        try {
            payAmountInt = (int) Double.parseDouble(payAmount);
            fareInt = (int) Double.parseDouble(fare);
        } catch (NumberFormatException e) {
            payAmountInt = 0;
            fareInt = 0;
            AppUtils.showSnackBar(progressBar.getRootView(), "Something went wrong, please try again!", Toast.LENGTH_LONG);
        }
        bindBookingDetails(tripType, bookingClass, driverPhotoUrl, driverName,
                tripStartData, tripStartAddress, tripEndData, tripEndAddress, usageTime, fare, payAmountText, payModeText,
                friendFare, numberFriends, isPaymentPending, category);
        // The breakup button goes through onClick; the help button gets its own listener here.
        mBreakupButton.setOnClickListener(this);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DUHelpSectionActivity.class);
                intent.putExtra("DRIVE_STATE_KEY", AppConstants.DONE_STATUS);
                startActivity(intent);
            }
        });
        // The instance is published last, so getInstance returns a fragment only after its views
        // are bound.
        instance = SummaryFragment.this;
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fires the analytics event only while the fragment is attached. It then clears the pending
     * booking, drops the current booking and asks the drawer activity to refresh, so the drawer
     * instance must exist at this point.
     */
    public void onPaymentMade() {
        if (isAdded()) {
            firePayEvent(payModeText);
        }
        if (clearPendingBooking()) {
            AppController.getAppControllerInstance().setBooking(null);
            LaunchBaseDrawerActivity.getInstance().refreshFragment();
        }
    }

    /**
     * Records the payment event with the wallet type passed in; unlike onPaymentMade, it leaves
     * the stored config and booking untouched.
     */
    public void onPaymentMadeByFastPay(String walletType) {
        if (isAdded()) {
            firePayEvent(walletType);
        }
    }

    /**
     * A payment option titled "cash", in any letter case, makes the pay button unclickable; any
     * other title makes it clickable again.
     */
    public void onPaymentOptionSelected(PaymentOption paymentOption) {
        if (paymentOption.getPaymentTitle().equalsIgnoreCase("cash")) {
            mPayButton.setClickable(false);
        } else {
            mPayButton.setClickable(true);
        }
    }

    /**
     * Each resume sets the drawer's pending-payment flag to false (showRateDriver sets it true),
     * hides the progress bar and rewrites the pay button label from payAmountText. The drawer
     * instance must exist here.
     */
    @Override
    public void onResume() {
        super.onResume();
        LaunchBaseDrawerActivity.getInstance().setPaymentPending(false);
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
            mPayButton.setText("Proceed To Pay ₹ " + payAmountText);
            mPayButton.setTypeface(FontUtil.getFontBold(getContext()));
        }
    }

    /**
     * Registering here and unregistering in onStop limits bus events to the started period.
     */
    @Override
    public void onStart() {
        super.onStart();
        BusProvider.getBus().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getBus().unregister(this);
        super.onStop();
    }

    /**
     * Applies the app's font-scale adjustment to the current configuration once the view exists,
     * provided the fragment still has a context.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            com.gartanex.consumer.util.AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }
}
