/*
 * Shows the review step of a car service booking and sends the booking once the user has filled in
 * the rest. On creation it reads the vehicle, service, convenience and amount from the host
 * CarServiceActivity. The user then picks a date and time in a dialog and a pickup point on a map
 * screen, and submit is enabled only once both are set. Submitting parses the date, collects the
 * request fields and calls presenter.createBooking. The presenter answers through the ReviewView
 * callbacks, and a successful reply swaps the input panel for a confirmation panel with optional
 * call and chat buttons.
 */
package com.gartanex.consumer.fragment;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import logging.AppLogger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.CarServiceActivity;
import com.gartanex.consumer.activity.PitStopMapActivity;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.pitstop.CarServiceScreen;
import com.gartanex.consumer.model.rest.config.NeedHelpOption;
import com.gartanex.consumer.model.rest.pitstop.CarServiceType;
import com.gartanex.consumer.model.rest.pitstopNewBooking.PitStopBookingResponse;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.CalendarUtil;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.MathUtils;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.GeneralDialogView;
import com.gartanex.consumer.view.PitStopDateTimeDialogView;
import com.gartanex.consumer.view.SubmitButton;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements review.ReviewView so the presenter can push results back. The host activity must be a
 * CarServiceActivity, because onActivityCreated casts to it and fails with ClassCastException
 * otherwise.
 */
public class PitStopReviewFragment extends Fragment implements review.ReviewView {

    /**
     * Static handle to the last fragment whose onActivityCreated ran. It is null until then, and
     * nothing in this class clears it, so it can point to a fragment whose view is already gone.
     */
    public static PitStopReviewFragment instance = null;
    @BindView(R.id.txtCarModel)
    TradeGothicTextView txtCarModel;

    /**
     * Sends the booking requests. attachView in onActivityCreated links it back to this view, and
     * it answers through onBookingDetailsReceived, onBookingConfirmed, displayErrorMessage, the
     * loading methods and onPickupCleared.
     */
    review.ReviewPresenter presenter;
    @BindView(R.id.txtCarService)
    TradeGothicTextView txtCarService;
    @BindView(R.id.txtamount)
    TradeGothicTextView txtamount;
    @BindView(R.id.bookingIdText)
    TradeGothicTextView bookingIdText;
    @BindView(R.id.mBeforeInputLayout)
    LinearLayout mBeforeInputLayout;
    @BindView(R.id.mAfterInputLayout)
    LinearLayout mAfterInputLayout;
    // Booking flow state, exposed through the getters below.
    private boolean bookingStarted = false;
    private boolean submitting = false;
    private boolean confirming = false;
    @BindView(R.id.mPickupAddressButton)
    RelativeLayout mPickupAddressButton;
    @BindView(R.id.mPickupAddressText)
    TradeGothicTextView mPickupAddressText;

    @BindView(R.id.btnSubmit)
    SubmitButton btnSubmit;

    @BindView(R.id.btnDateTimeView)
    RelativeLayout btnDateTimeView;

    @BindView(R.id.mApiCallIndicator)
    CircularProgressView mApiCallIndicator;

    @BindView(R.id.mSelectedTimeTextView)
    TradeGothicTextView mSelectedTimeTextView;

    @BindView(R.id.mAppointmentDateTime)
    TradeGothicTextView mAppointmentDateTime;

    @BindView(R.id.mSelectedAddressTextView)
    TradeGothicTextView mSelectedAddressTextView;
    @BindView(R.id.imgFareDetails)
    ImageView imgFareDetails;
    @BindView(R.id.mCallChatLayout)
    LinearLayout mCallChatLayout;

    @BindView(R.id.mCallDriver)
    LinearLayout mCallDriver;
    @BindView(R.id.mChatDriver)
    LinearLayout mChatDriver;

    /**
     * Request fields copied from the host activity during submitBooking and passed, in this order,
     * to presenter.createBooking.
     */
    private String carModelName;
    private String carNumber;
    private String carServiceUuid;
    private String carDetail;
    private String serviceSku;
    private String serviceSlug;
    private String convenienceSlug;
    private String issuesJson;
    private String otherIssue;
    /**
     * Combined value built in submitBooking as bookingDate, a space, then formattedTime.
     */
    private String bookingDateTime;
    private String pickupAddress;
    /**
     * Pickup coordinates kept as strings from onLocationPicked. openMapPicker parses them back
     * into a LatLng, and onPickupCleared sets them to null.
     */
    private String pickupLat;
    private String pickupLng;
    private String userId;
    private String bookingMessage = "";
    private String bookingCode;
    private CarServiceActivity carServiceActivity;

    /**
     * Raw picker value such as "22-Apr-2001, 10:30 AM". Submit is enabled only when both this and
     * pickupAddress are non-empty.
     */
    private String selectedDateTime;
    private String displayDateTime;
    private String bookingDate;
    private String bookingTime;
    private String formattedTime;

    /**
     * Kept in a field so the picker callbacks, which run after show, can dismiss the dialog.
     */
    private AlertDialog dateTimeDialog;

    private AlertDialog helpDialog;

    /**
     * True while a create request is out. It blocks the date, pickup and fare clicks until
     * onBookingConfirmed, displayErrorMessage or onPickupCleared clears it.
     */
    private boolean apiCallPending = false;

    public static PitStopReviewFragment getInstance() {
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        instance = this;
        ((AppController) getActivity().getApplication()).getCleverTapHelper().inject(this);
        // Must be assigned before bindCarDetails and bindClickListeners, which both read the host
        // activity through this field.
        carServiceActivity = (CarServiceActivity) getActivity();
        // Attached before any click listener exists, so a submit can never reach a presenter with
        // no view.
        presenter.attachView(this);

        bindCarDetails();

        // Starts with no pending request and no booking in progress, even if this instance held
        // old flag values.
        resetFlags();

        // With no date or pickup chosen yet, this leaves submit disabled.
        updateSubmitState();

        bindClickListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_service_review, container, false);
        // Fills the @BindView fields. They are null before this runs, and every later method
        // relies on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            // Font scale is adjusted only while a context is available.
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    /**
     * Clears all four flags at once. submitBooking and the presenter callbacks each clear their
     * own subset separately.
     */
    private void resetFlags() {
        bookingStarted = false;
        apiCallPending = false;
        submitting = false;
        confirming = false;
    }

    // Binds car model, selected service and amount.

    private void bindCarDetails() {
        // The model line reads "name - carModelId" and is set only when the activity has a vehicle
        // datum.
        if (carServiceActivity.getVehicleDatum() != null) {
            txtCarModel.setText(carServiceActivity.getVehicleDatum().getName() +
                    " - " +
                    carServiceActivity.getCarModelId());
        }
        CarServiceScreen.State serviceState = carServiceActivity.getServiceState();

        // With a convenience chosen, the service name is followed by " - " and the convenience
        // heading passed through wordFirstCap. Without one, only the service name is shown.
        if (serviceState.getConvenience() != null) {
            String convenience = StringUtil.wordFirstCap(serviceState.getConvenience().getHeading());
            txtCarService.setText(serviceState.getSelectedCarServiceType().getName() +
                    " - " +
                    convenience);
        } else {
            txtCarService.setText(serviceState.getSelectedCarServiceType().getName());
        }

        // The fare-details icon is hidden only when both the amount split and the details text are
        // null or empty. If either has content, it stays visible and opens the price breakup.
        if ((serviceState.getSelectedCarServiceType().getAmountSplit() == null ||
                serviceState.getSelectedCarServiceType().getAmountSplit().isEmpty()) &&
                (serviceState.getSelectedCarServiceType().getDetailsText() == null ||
                        serviceState.getSelectedCarServiceType().getDetailsText().isEmpty())) {
            imgFareDetails.setVisibility(View.GONE);
        } else {
            imgFareDetails.setVisibility(View.VISIBLE);
        }
        // The amount text is shown as given. trackBookingEvent later parses this same text back
        // into a number.
        txtamount.setText(serviceState.getSelectedCarServiceType().getAmount());
        txtamount.setTypeface(FontUtil.getFontBold(getActivity()));

    }

    public void onLocationPicked(String formattedAddress, LatLng markerPosition) {
        // Each coordinate is passed through getTrimmedDoubleValue with 14 before it is used or
        // stored.
        LatLng pickupLatLng = new LatLng(
                MathUtils.getTrimmedDoubleValue(markerPosition.latitude, 14),
                MathUtils.getTrimmedDoubleValue(markerPosition.longitude, 14)
        );
        mPickupAddressText.setText(formattedAddress);
        // The presenter gets the LatLng, while this fragment keeps string copies for openMapPicker
        // and the request.
        presenter.updatePickupLocation(pickupLatLng);
        pickupLat = String.valueOf(pickupLatLng.latitude);
        pickupLng = String.valueOf(pickupLatLng.longitude);
        pickupAddress = formattedAddress;
        updateSubmitState();
    }

    public void updateSubmitState() {
        // Both values must be non-null and non-empty. Clickability and the button's look change
        // together, so a disabled button cannot fire.
        if (selectedDateTime == null || selectedDateTime.isEmpty() ||
                pickupAddress == null || pickupAddress.isEmpty()) {
            btnSubmit.setClickable(false);
            btnSubmit.disableButton();
        } else {
            btnSubmit.setClickable(true);
            btnSubmit.enableButton();
        }
    }

    private void bindClickListeners() {
        // throttleFirst lets only the first click in each 500 ms window through. A double tap
        // therefore cannot open two dialogs or send two submits.
        com.jakewharton.rxbinding2.view.RxView.clicks(btnDateTimeView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> onDateTimeClicked(click));

        com.jakewharton.rxbinding2.view.RxView.clicks(btnSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> onSubmitClicked(click));

        com.jakewharton.rxbinding2.view.RxView.clicks(mPickupAddressButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> onPickupClicked(click));

        com.jakewharton.rxbinding2.view.RxView.clicks(imgFareDetails)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> onFareDetailsClicked(click));
    }

    private void onCallDriverClicked(PitStopBookingResponse response, Object varr) {
        // Dials the service contact number from the confirmed response that was captured when the
        // listener was subscribed.
        dialPhone(response.getServiceContactNumber());
    }

    private void onChatDriverClicked(Object varr) {
        // Passes no booking id, so any help properties record the placeholder text.
        showHelpOptions(null);
    }

    private void onDateTimeClicked(Object varr) {
        // Ignored while a create request is pending, so the date cannot change mid-request.
        if (!apiCallPending) {
            showDateTimePicker();
        }
    }

    private void onSubmitClicked(Object varr) {
        // Not gated by apiCallPending. submitBooking relies on its own field checks and the
        // button's loading state.
        submitBooking();
    }
    private void onPickupClicked(Object varr) {
        if (!apiCallPending) {
            openMapPicker();
        }
    }

    private void onFareDetailsClicked(Object varr) {
        if (!apiCallPending) {
            openFareDetails();
        }
    }

    private void openMapPicker() {
        Intent mapPickerIntent = new Intent(getActivity(), PitStopMapActivity.class);
        // Extras are added only when both coordinates are known, so the map opens at the earlier
        // pick. On the first open it gets no extras.
        if (pickupLat != null && pickupLng != null) {
            mapPickerIntent.putExtra(
                    "latlng",
                    new LatLng(
                            Double.parseDouble(pickupLat),
                            Double.parseDouble(pickupLng)
                    )
            );
            mapPickerIntent.putExtra("formatted_address",
                    mPickupAddressText.getText().toString());
        }
        startActivity(mapPickerIntent);
    }

    private void showDateTimePicker() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(
                        getActivity()
                );
        // Gets 0L and the current selection. A pick stores the value, displays it and dismisses
        // the dialog. Cancel only dismisses and keeps the earlier value.
        PitStopDateTimeDialogView pitStopDateTimeDialogView =
                new PitStopDateTimeDialogView(getActivity(), 0L, selectedDateTime, new listeners.DateTimeDialogActionListener() {
                    @Override
                    public void onDateTimeSelected(String pickerDateTime) {
                        selectedDateTime = pickerDateTime;
                        showSelectedDateTime(pickerDateTime);
                        dateTimeDialog.dismiss();
                    }

                    @Override
                    public void onCancelSelected() {
                        dateTimeDialog.dismiss();
                    }
                });
        builder.setView(pitStopDateTimeDialogView);
        dateTimeDialog = builder.create();
        dateTimeDialog.show();
    }

    private void openFareDetails() {
        // The price breakup for the selected service is shown by the host activity.
        CarServiceType carServiceType =
                carServiceActivity.getServiceState().getSelectedCarServiceType();
        carServiceActivity.showPriceBreakup(carServiceType);
    }

    private void submitBooking() {
        // Fallback guard for when the button is pressed without a date or pickup. It disables the
        // button, replaces its label and sends nothing.
        if (selectedDateTime == null || selectedDateTime.isEmpty() ||
                pickupAddress == null || pickupAddress.isEmpty()) {
            btnSubmit.disableButton();
            btnSubmit.setText(getString(R.string.please_do_not_press_submit));
            return;
        }

        // The input panel visible and the confirmation panel gone means no booking has been
        // confirmed yet. After onBookingConfirmed swaps them, the same button goes home instead.
        if (mBeforeInputLayout.getVisibility() == View.VISIBLE &&
                mAfterInputLayout.getVisibility() == View.GONE) {
            // Flags and the loading state are set before validation. The else branch below undoes
            // them if any field is missing.
            bookingStarted = true;
            confirming = true;
            submitting = true;
            btnSubmit.switchToLoadingState();

            // For example, "22-Apr-2001, 10:30 AM" splits into "22-Apr-2001" and " 10:30 AM",
            // which is trimmed to "10:30 AM". A value without a comma would throw here.
            String[] tmpArr = selectedDateTime.split(",");

            String mDate = tmpArr[0];
            bookingTime = tmpArr[1].trim();
            String[] tmpArr2 = mDate.split("-");
            // "22-Apr-2001" gives "22", "Apr" and "2001". The date becomes
            // getFixedSingleDigitDate("22") + "/" + getMonthPositionFromName("Apr") + "/2001".
            bookingDate = StringUtil.getFixedSingleDigitDate(tmpArr2[0]) + "/" +
                    StringUtil.getMonthPositionFromName(tmpArr2[1]) + "/" + tmpArr2[2];

            // The picker time goes through getTimeFormat, then bookingDateTime joins the date and
            // time with one space.
            formattedTime = StringUtil.getTimeFormat(bookingTime);
            bookingDateTime = bookingDate + " " + formattedTime;
            // set user Id
            if (AppController.getAppControllerInstance().getUser2() != null &&
                    AppController.getAppControllerInstance().getUser2().getUserId() != null) {
                userId = String.valueOf(AppController.getAppControllerInstance().getUser2().getUserId());
            }


            // Car and service fields are refreshed only when a vehicle datum exists. Otherwise
            // they keep earlier values, which are null on a first submit, so validation fails.
            if (carServiceActivity.getVehicleDatum() != null) {
                CarServiceScreen.State serviceState = carServiceActivity.getServiceState();
                carModelName = carServiceActivity.getVehicleDatum().getName();
                carServiceUuid = carServiceActivity.getVehicleDatum().getUuid();
                carNumber = carServiceActivity.getCarModelId();
                carDetail = carServiceActivity.getServiceTypeId();

                if (serviceState != null) {
                    serviceSku = serviceState.getSelectedCarServiceType().getSku();
                    serviceSlug = serviceState.getSelectedCarServiceType().getSlug();
                    // The convenience slug, issues JSON and other-issue text are optional. Each is
                    // left unchanged when absent and may reach createBooking as null.
                    if (serviceState.getConvenience() != null &&
                            serviceState.getConvenience().getSlug() != null &&
                            !serviceState.getConvenience().getSlug().isEmpty()) {
                        convenienceSlug = serviceState.getConvenience().getSlug();
                    }
                    if (serviceState.getAdditionalIssuesDialogState() != null &&
                            serviceState.getAdditionalIssuesDialogState().getSelectedIssues() != null &&
                            serviceState.getAdditionalIssuesDialogState().getSelectedIssues().size() > 0) {
                        // Issues are serialized only when at least one is selected.
                        issuesJson = DataUtil.getJsonFromListOfSelectedAdditionalIssues(serviceState
                                .getAdditionalIssuesDialogState().getSelectedIssues());
                    }
                    if (serviceState.getAdditionalIssuesDialogState() != null &&
                            serviceState.getAdditionalIssuesDialogState().getOtherIssue() != null) {
                        otherIssue = serviceState.getAdditionalIssuesDialogState().getOtherIssue();
                    }
                    // The pickup address is re-read from the label, which onLocationPicked and
                    // onPickupCleared keep current.
                    pickupAddress = mPickupAddressText.getText().toString();
                }
            }

            // Event properties are built before validation, so this runs even when no request is
            // sent.
            trackBookingEvent();

            // A create request goes out only when every one of these fields is non-empty,
            // bookingMessage included; it starts empty and is filled only by
            // onBookingDetailsReceived and nulled by onPickupCleared. If any check fails, the
            // flags are cleared and the button returns to its normal state.
            if (carServiceUuid != null &&
                    !carServiceUuid.isEmpty() &&
                    carNumber != null &&
                    !carNumber.isEmpty() &&
                    serviceSku != null &&
                    !serviceSku.isEmpty() &&
                    serviceSlug != null &&
                    !serviceSlug.isEmpty() &&
                    bookingDateTime != null &&
                    !bookingDateTime.isEmpty() &&
                    pickupAddress != null &&
                    !pickupAddress.isEmpty() &&
                    pickupLat != null &&
                    !pickupLat.isEmpty() &&
                    pickupLng != null &&
                    !pickupLng.isEmpty() &&
                    userId != null &&
                    !userId.isEmpty() &&
                    bookingMessage != null &&
                    !bookingMessage.isEmpty()) {
                // Set before the call, so the date, pickup and fare clicks are blocked however
                // long the presenter takes.
                apiCallPending = true;

                presenter.createBooking(
                        carServiceUuid,
                        carNumber,
                        serviceSku,
                        carDetail,
                        serviceSlug,
                        convenienceSlug,
                        issuesJson,
                        otherIssue,
                        bookingDateTime,
                        pickupAddress,
                        pickupLat,
                        pickupLng,
                        userId,
                        bookingMessage,
                        bookingCode
                );
            } else {
                bookingStarted = false;
                submitting = false;
                confirming = false;
                btnSubmit.switchToNormalState();
            }
        } else {
            // Reached only after a confirmed booking, when the button reads "book again".
            carServiceActivity.navigateToHome();
        }

    }

    private void trackBookingEvent() {
        // Stays 0 when the displayed amount does not parse.
        int serviceAmount = 0;
        HashMap<String, Object> props = new HashMap<>();
        props.put(getString(R.string.aws_key_car_make), carModelName);
        props.put(getString(R.string.aws_key_car_model), carNumber);
        props.put(getString(R.string.aws_key_car_fuel_type), carDetail);
        props.put(getString(R.string.aws_key_service_category), "Car Care");
        CarServiceScreen.State serviceState = carServiceActivity.getServiceState();
        if (serviceState.getSelectedCarServiceType() != null) {
            props.put(getString(R.string.aws_key_service_name), serviceState.getSelectedCarServiceType().getName());
        } else {
            props.put(getString(R.string.aws_key_service_name), "");
        }

        try {
            // The R.string.Rs text is removed from the amount label and the rest parsed. If "499"
            // is left, the amount is 499. Any other leftover character causes
            // NumberFormatException and keeps 0.
            serviceAmount = Integer.parseInt(txtamount.getText().toString().replace(getString(R.string.Rs), ""));
        } catch (NumberFormatException err) {

        }
        props.put(getString(R.string.aws_key_amount), serviceAmount);
        if (serviceState.getAdditionalIssuesDialogState() != null &&
                serviceState.getAdditionalIssuesDialogState().getSelectedIssues() != null &&
                serviceState.getAdditionalIssuesDialogState().getSelectedIssues().size() > 0) {
            // The issue count is stored as an Integer, but the no-issues case stores the String
            // "0".
            props.put(getString(R.string.aws_key_additional_issues_selected),
                    serviceState.getAdditionalIssuesDialogState().getSelectedIssues().size());
        } else {
            props.put(getString(R.string.aws_key_additional_issues_selected), "0");
        }
        if (serviceState.getConvenience() != null &&
                serviceState.getConvenience().getHeading() != null &&
                !serviceState.getConvenience().getHeading().isEmpty()) {
            props.put(getString(R.string.aws_key_convenience), serviceState.getConvenience().getHeading());
        } else {
            props.put(getString(R.string.aws_key_convenience), "");
        }
        // Uses the bookingDate set in submitBooking, so this must run after the parsing there. The
        // key is added only when the result is non-null.
        String diffBetweenTwoDates = CalendarUtil.differenceBetweenDates(bookingDate);
        if (diffBetweenTwoDates != null) {
            props.put(getString(R.string.aws_key_days_advance_booking_made), diffBetweenTwoDates);
        }
        props.put(getString(R.string.aws_key_time_service_selected), bookingTime);
    }

    public void showSelectedDateTime(String dateTimeStr) {
        // dateTimeStr looks like "22-Apr-2001, 10:30 AM"
        AppLogger.debug("Date ", dateTimeStr.split(",")[0] + "");
        AppLogger.debug("Time", dateTimeStr.split(",")[1] + "");

        // Same split as the logging above. A string without a comma throws
        // ArrayIndexOutOfBoundsException.
        String tmpArr[] = dateTimeStr.split(",");
        String date = tmpArr[0];
        String time = tmpArr[1].trim();
        // "22-Apr-2001, 10:30 AM" is shown as prettyDate("22-Apr-2001") + " @ 10:30 AM", then
        // submit is re-checked.
        displayDateTime = StringUtil.prettyDate(date) + " @ " + time;
        mAppointmentDateTime.setText(displayDateTime);
        updateSubmitState();
    }

    @Override
    public void onBookingConfirmed(@NonNull final PitStopBookingResponse response) {
        // Cleared before the status check, so a failed status also unblocks the screen.
        apiCallPending = false;
        submitting = false;
        confirming = false;
        // Any status other than "success", compared ignoring case, is shown through
        // displayErrorMessage with the response message.
        if (response.getStatus().equalsIgnoreCase("success")) {
            // The new label goes with the panel swap below, which sends the next submit to
            // navigateToHome.
            btnSubmit.setText(getString(R.string.book_again));
            btnSubmit.switchToNormalState();
            mBeforeInputLayout.setVisibility(View.GONE);
            mAfterInputLayout.setVisibility(View.VISIBLE);
            carServiceActivity.setBackButtonHidden(true);
            // Display messages are joined by formatBookingMessages and rendered as HTML.
            bookingIdText.setText(Html.fromHtml(formatBookingMessages(response.getDisplayMessage())));
            mSelectedTimeTextView.setText(getString(R.string.time) + " : " + response.getAppointmentTime());
            mSelectedAddressTextView.setText(pickupAddress);

            // The call and chat row is hidden when both flags are false. Otherwise each button
            // follows its own flag.
            if (!response.getShowServiceChat() && !response.getShowServiceCall()) {
                mCallChatLayout.setVisibility(View.GONE);
            } else {
                mCallChatLayout.setVisibility(View.VISIBLE);

                if (response.getShowServiceCall()) {
                    mCallDriver.setVisibility(View.VISIBLE);
                } else {
                    mCallDriver.setVisibility(View.GONE);
                }

                if (response.getShowServiceChat()) {
                    mChatDriver.setVisibility(View.VISIBLE);
                } else {
                    mChatDriver.setVisibility(View.GONE);
                }
            }

            // Subscribed on each successful confirmation. The call handler captures this response
            // to get the number it dials.
            com.jakewharton.rxbinding2.view.RxView.clicks(mCallDriver)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(click -> onCallDriverClicked(response, click));

            com.jakewharton.rxbinding2.view.RxView.clicks(mChatDriver)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(click -> onChatDriverClicked(click));
        } else {
            displayErrorMessage(response.getMessage());
        }
    }

    @Override
    public void onBookingDetailsReceived(@NonNull String displayMessage, @NonNull String bookingCode) {
        // Stores the message and code that createBooking sends. An empty message stops
        // submitBooking before the request.
        bookingMessage = displayMessage;
        this.bookingCode = bookingCode;
    }

    @Override
    public void displayErrorMessage(Object msg) {
        // Flags are cleared first, so the screen unblocks even when the fragment is detached and
        // no message is shown.
        apiCallPending = false;
        submitting = false;
        confirming = false;
        // getActivity and getString need an attached fragment. A non-null msg is cast to String,
        // so any other type throws ClassCastException.
        if (isAdded()) {
            if (msg != null) {
                ViewUtil.showMessage(getActivity(), (String) msg);
            } else {
                ViewUtil.showMessage(getActivity(), getString(R.string.err_something_went_wrong));
            }
        }

        // Only a loading button is reverted, so an already normal button keeps its label.
        if (btnSubmit.isButtonInLoadingState()) {
            btnSubmit.switchToNormalState();
        }

    }

    @Override
    public void showLoading() {
        mApiCallIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the indicator's layout space, so nothing shifts when it hides.
        mApiCallIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPickupCleared() {
        // Clears the pickup along with the booking message and code. Submit stays disabled until a
        // new pickup is chosen, and no request goes out until onBookingDetailsReceived runs again.
        pickupLat = null;
        pickupLng = null;
        bookingMessage = null;
        bookingCode = null;
        pickupAddress = null;
        apiCallPending = false;
        mPickupAddressText.setText(getString(R.string.select_pickup_address));
        ViewUtil.showMessage(getActivity(), getString(R.string.permissions_required_for_map));
        updateSubmitState();
    }

    /**
     * hid is the booking id recorded in the help properties. When it is null or empty, a
     * placeholder text is stored instead.
     */
    private void showHelpOptions(final String hid) {

        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(getActivity());

        String title = getString(R.string.require_help);
        // An empty list here, so the title and icon lists stay empty and the dialog gets no rows.
        List<NeedHelpOption> needHelpOptions = Collections.emptyList();

        List<Integer> iconListNeedHelpOptions = new ArrayList<>();
        List<String> titleListNeedHelpOptions = new ArrayList<>();
        // Builds two parallel lists where title i and icon i belong to option i. The icon is
        // chosen by slug: call_me gets a phone icon, chat gets a chat icon, anything else a help
        // icon.
        for (int idx = 0; idx < needHelpOptions.size(); idx++) {
            titleListNeedHelpOptions.add(needHelpOptions.get(idx).getTitle());
            if (needHelpOptions.get(idx).getSlug().equalsIgnoreCase(getString(R.string.call_me))) {
                iconListNeedHelpOptions.add(R.drawable.ic_phone_circle);
            } else if (needHelpOptions.get(idx).getSlug().equalsIgnoreCase(getString(R.string.chat))) {
                iconListNeedHelpOptions.add(R.drawable.ic_chat_circle);
            } else {
                iconListNeedHelpOptions.add(R.drawable.ic_help_24dp);
            }
        }

        GeneralDialogView dialogView = new GeneralDialogView(getActivity(),
                title,
                iconListNeedHelpOptions,
                titleListNeedHelpOptions,
                new listener.GeneralListDialogActionListener() {
                    @Override
                    public void onItemSelected(String title, int idxSelected) {

                        AppLogger.log("ListResult %s", "Item Selected: " + title);
                        User mUser = AppController
                                .getAppControllerInstance()
                                .getUser2();
                        HashMap<String, String> userProperties;

                        // A call_me slug sets the user properties and opens conversations. A chat
                        // slug sets the same properties and opens the FAQs. Any other slug only
                        // dismisses the dialog.
                        if (needHelpOptions.get(idxSelected).getSlug().equalsIgnoreCase(getString(R.string.call_me))) {

                            userProperties = new HashMap<>();
                            if (hid != null &&
                                    !hid.isEmpty() &&
                                    !hid.equalsIgnoreCase("")) {
                                userProperties.put("BookingResponse Id", hid);
                            } else {
                                userProperties.put("BookingResponse Id", "No BookingResponse made at this moment");
                            }
                            userProperties.put("User ID", mUser.getUserId().toString());
                            userProperties.put("User Name", mUser.getName());
                            userProperties.put("Mobile Number", mUser.getMobile());

                            // The stored GCM id is read from default preferences and added only
                            // when it is non-empty.
                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            String gcmId = pref.getString(AppConstants.TAG_GCM_ID, "");
                            if (!gcmId.equalsIgnoreCase("")) {
                                userProperties.put("GCM ID", gcmId);
                            }

                            // SDK exceptions are caught and logged so the dialog below still gets
                            // dismissed.
                            try {
                                Freshchat.getInstance(getActivity()).setUserProperties(userProperties);
                                Freshchat.showConversations(getActivity());
                            } catch (Exception e) {
                                AppLogger.debug("HotLine Exception %s", e.toString());
                            }
                        } else if (needHelpOptions.get(idxSelected).getSlug().equalsIgnoreCase(getString(R.string.chat))) {
                            userProperties = new HashMap<>();
                            if (hid != null &&
                                    !hid.isEmpty() &&
                                    !hid.equalsIgnoreCase("")) {
                                userProperties.put("BookingResponse Id", hid);
                            } else {
                                userProperties.put("BookingResponse Id", "No BookingResponse made at this moment");
                            }
                            userProperties.put("User ID", mUser.getUserId().toString());
                            userProperties.put("User Name", mUser.getName());
                            userProperties.put("Mobile Number", mUser.getMobile());

                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            String gcmId = pref.getString(AppConstants.TAG_GCM_ID, "");
                            if (!gcmId.equalsIgnoreCase("")) {
                                userProperties.put("GCM ID", gcmId);
                            }

                            try {
                                Freshchat.getInstance(getActivity()).setUserProperties(userProperties);
                                FaqOptions faqOptions = new FaqOptions();
                                // Shows FAQ categories as a list instead of a grid.
                                faqOptions.showFaqCategoriesAsGrid(false);
                                Freshchat.showFAQs(getActivity(), faqOptions);
                            } catch (Exception e) {
                                AppLogger.debug("HotLine Exception %s", e.toString());
                            }
                        }
                        // Runs after any selection, whichever branch was taken.
                        helpDialog.dismiss();

                    }
                }
        );

        dialogBuilder.setView(dialogView);

        // Assigned before show so the item callback can dismiss it.
        helpDialog = dialogBuilder.create();
        helpDialog.show();
    }

    private void dialPhone(String number) {
        // Without CALL_PHONE, this only requests the permission with code 192 and does not dial.
        // The call is placed only when the permission is already held.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.CALL_PHONE},
                    192
            );
        } else {
            (new AppUtils(getActivity())).call(number);
        }
    }

    // Joins the display messages into one HTML string, one line per message.

    private String formatBookingMessages(List<String> messages) {
        // ["Booking ID X1", "See you"] gives "Booking ID X1<br />See you<br />". An empty list
        // returns "".
        String message = "";
        for (String string : messages) {
            // Lines containing "booking", ignoring case, are added only when non-empty. Other
            // lines are always added, even empty ones.
            if (string.toLowerCase().contains("booking")) {
                if (string.length() > 0) {
                    String tmpArr[] = string.trim().split(" ");
                    String bookingCode = tmpArr[tmpArr.length - 1];
                    string = string.replace(bookingCode, bookingCode);
                    message += (string + "<br />");
                }
            } else {
                message += (string + "<br />");
            }
        }
        return message;
    }

    /**
     * Exposes the flags as boxed Booleans, read-only from outside.
     */
    public Boolean getBookingStarted() {
        return bookingStarted;
    }

    public Boolean getSubmitting() {
        return submitting;
    }

    public Boolean getConfirming() {
        return confirming;
    }
}
