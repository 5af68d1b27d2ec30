package com.gartanex.consumer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.rest.DriveURestServiceNew;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.view.DUPrefDriverView;
import com.gartanex.consumer.view.ReceiptNewDialogView;
import com.squareup.picasso.Picasso;

import io.reactivex.schedulers.Schedulers;
import logging.AppLogger;
import network.RestServiceFactory;
import transform.CircleCropTransform;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one past booking's details read from launch Intent extras, and lets the user add or remove
 * the trip's driver as a preferred driver.
 */
public class HistoryDetailsActivity extends BaseActivity implements View.OnClickListener, DUPrefDriverView.PrefConnector {

    private AlertDialog receiptDialog;
    @BindView(R.id.iv_trip_type)
    TextView mTripType;
    @BindView(R.id.tv_trip_type_details)
    AppCompatTextView tripTypeDetails;
    @BindView(R.id.iv_duplex_driver_photo)
    ImageView mDriverPhoto;
    @BindView(R.id.iv_duplex_driver_name)
    TextView mDriverName;
    @BindView(R.id.tv_trip_start_data)
    TextView mTripStartData;
    @BindView(R.id.tv_trip_start_address)
    TextView mTripStartAddress;
    @BindView(R.id.tv_trip_end_data)
    TextView mTripEndData;
    @BindView(R.id.tv_trip_end_address)
    TextView mTripEndAddress;
    @BindView(R.id.tv_usage_time)
    TextView mUsageTime;
    @BindView(R.id.tv_fare_breakup)
    AppCompatTextView mBreakupButton;

    @BindView(R.id.tv_date_time)
    AppCompatTextView dateTime;
    @BindView(R.id.duplex_trip_rating_history)
    RatingBar mRatingView;
    @BindView(R.id.iv_back_details)
    ImageView mBackButton;
    @BindView(R.id.iv_ic_down)
    ImageView duSecureIconBadge;
    @BindView(R.id.tv_fare_amount)
    AppCompatTextView mFare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.duPrefDriverView)
    DUPrefDriverView duPrefDriverView;

    @BindView(R.id.prefIndicator)
    AppCompatImageView prefIndicator;

    ImageView toolbarBackButton;
    ImageView toolbarActionIcon;
    TextView toolbarTitle;
    TextView toolbarHelpButton;

    private Context appContext;
    private String bookingId;
    private String bookingCityId;
    private Boolean isBookingState = false;
    private DriveURestServiceNew driveRestService;
    private String category = null;
    private String driverName;
    private String bookingTypeDisplay = null;

    private Boolean isPreferredDriver = false;
    private Boolean hasPreferredDriver = false;
    private String bookingStatus = null;
    private long driverId = 0;
    private Boolean isPickNow = false;


    private String driverRating;
    private boolean isInsured = false;
    private boolean isB2bUser = false;

    /**
     * Called by the receipt view's close callback; does nothing when no receipt has been opened or
     * it is already hidden.
     */
    private void dismissDialog() {
        if (receiptDialog != null) {
            if (receiptDialog.isShowing()) {
                receiptDialog.dismiss();
            }
        }
    }

    private void openHelpSection() {
        Intent i = new Intent(HistoryDetailsActivity.this, DUHelpSectionActivity.class);
        i.putExtra("DRIVE_STATE_KEY", bookingStatus);
        startActivity(i);
    }

    /**
     * bookingClass, numberFriends, carType and isRepeatable are taken but not read here; category
     * and this.bookingTypeDisplay must be non-null or this throws NullPointerException.
     */
    private void populateTripDetails(String tripType, String bookingClass, int numberFriends, String driverPhotoUrl,
                                     String driverName, String tripStartdata, String tripStartAddress, String tripEndData,
                                     String tripEndAddress, String usageTime, String fare, String carType, int rating, Boolean isRepeatable, String category) {
        String bookingTypeDisplay = this.bookingTypeDisplay.toLowerCase();

        // Outstation labels take precedence over party_package; any other tripType under
        // outstation shows "Round Trip".
        if (category.toLowerCase().equalsIgnoreCase("outstation".toLowerCase())) {
            tripTypeDetails.setVisibility(View.VISIBLE);
            if (tripType.equalsIgnoreCase("one_way_outstation")) {
                tripTypeDetails.setText(AppUtils.INSTANCE.capitalizeWords("One way"));
            } else {
                tripTypeDetails.setText("Round Trip");
            }
        } else if (tripType.equalsIgnoreCase("party_package")) {
            tripTypeDetails.setVisibility(View.VISIBLE);
            tripTypeDetails.setText("Party Package");
        } else {
            tripTypeDetails.setVisibility(View.GONE);
        }

        // For "package" category the label is fixed; otherwise a display type containing
        // "outstation" overrides the formatted label.
        if (!category.equalsIgnoreCase("package")) {
            mTripType.setText(AppUtils.INSTANCE.capitalizeWords(AppUtils.INSTANCE.formatTripData(bookingTypeDisplay)));
            if (bookingTypeDisplay.contains("outstation"))
                mTripType.setText(AppUtils.INSTANCE.capitalizeWords("outstation"));
        } else {
            mTripType.setText("Round Trip");
        }
        mTripType.setTypeface(FontUtil.getFontBold(appContext));

        // Image load errors are logged so a bad URL does not stop the rest of the screen from
        // filling in.
        if (driverPhotoUrl != null) {
            try {
                Picasso.get().load(driverPhotoUrl).transform(new CircleCropTransform()).into(mDriverPhoto);
            } catch (Exception e) {
                AppLogger.log("Exception %s", e.toString());
            }
        }
        if (driverName != null) {
            mDriverName.setText(StringUtil.toTitleCase(driverName));
            mDriverName.setTypeface(FontUtil.getFontBold(appContext));
        }
        if (tripStartdata != null) {
            mTripStartData.setText(tripStartdata);
            mTripStartData.setTypeface(FontUtil.getFontBold(appContext));
        }
        if (tripStartAddress != null) {
            mTripStartAddress.setText(tripStartAddress);
        }

        // Splits the start text into time, month and day; parts not parsed stay null
        String startTripTime = null;
        String month = null;
        String date = null;
        try {
            // Expects start text shaped like "...@ time on month.day" or "...@ time on month day";
            // lastIndexOf returns -1 when a marker is absent, which can throw, and the catch
            // leaves unparsed parts null.
            startTripTime = tripStartdata.substring(tripStartdata.lastIndexOf("@") + 1, tripStartdata.lastIndexOf("on"));
            date = tripStartdata.substring(tripStartdata.lastIndexOf(".") + 1);
            if (tripStartdata.contains(".")) {
                month = tripStartdata.substring(tripStartdata.lastIndexOf("on") + 2, tripStartdata.lastIndexOf("."));
                date = tripStartdata.substring(tripStartdata.lastIndexOf(".") + 1);
            } else {
                month = tripStartdata.substring(tripStartdata.lastIndexOf("on") + 2, tripStartdata.lastIndexOf(" "));
                date = tripStartdata.substring(tripStartdata.lastIndexOf(" ") + 1);
            }
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        // Parts that failed to parse print as the word "null" in the combined date text.
        if (tripStartdata != null) {
            dateTime.setText(date + " " + month + ", " + startTripTime);
        }

        if (tripEndData != null) {
            mTripEndData.setText(tripEndData);
            mTripEndData.setTypeface(FontUtil.getFontBold(appContext));
        }
        if (tripEndAddress != null) {
            mTripEndAddress.setText(tripEndAddress);

        }
        if (usageTime != null) {
            mUsageTime.setText("Duration: " + usageTime);
        }
        if (fare != null) {
            mFare.setText("\u20B9" + fare);
        }

        mRatingView.setRating(rating);
        duPrefDriverView.setPrefListener(this);
        // Uses the preferred-driver fields set in onCreate, so they must be read before this
        // method runs.
        duPrefDriverView.updateData(hasPreferredDriver, isPreferredDriver, driverId, driverName, driverRating);
    }

    /**
     * Non-success responses are ignored silently; on success the indicator shows and the add
     * control is disabled.
     */
    public void showPreferAddedMessage(BaseApiResponseObject baseApiResponseObject) {
        if (baseApiResponseObject.getStatus() == BaseApiResponseObject.Status.SUCCESS) {
            prefIndicator.setVisibility(View.VISIBLE);
            duPrefDriverView.toggleInteractionOnAddPref(false);
            ViewUtil.showMessage(this, String.format(getString(R.string.du_prefer_driver_added), driverName));
        }
    }

    /**
     * Mirror of the add case: hides the indicator and re-enables adding only on success.
     */
    public void showPreferRemovedMessage(BaseApiResponseObject baseApiResponseObject) {
        if (baseApiResponseObject.getStatus() == BaseApiResponseObject.Status.SUCCESS) {
            prefIndicator.setVisibility(View.GONE);
            duPrefDriverView.toggleInteractionOnAddPref(true);
            ViewUtil.showMessage(this, String.format(getString(R.string.du_prefer_driver_removed), driverName));
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the shared selected booking so other screens do not keep showing this trip.
        AppController.getAppControllerInstance().setSelectedBooking(null);
        finish();
        overridePendingTransition(R.anim.anim0, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.iv_back_details:
                onBackPressed();
                break;
            case R.id.tv_fare_breakup:
                // A new dialog is built on each tap and receiptDialog keeps only the latest one,
                // which dismissDialog closes.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(HistoryDetailsActivity.this, R.style.AlertDialogTheming_driveU));
                ReceiptNewDialogView receiptDialogView = new ReceiptNewDialogView(
                        appContext,
                        bookingId,
                        getResources().getString(R.string.payment_bill_winfo).toUpperCase(), () -> HistoryDetailsActivity.this.dismissDialog());
                builder.setView(receiptDialogView);

                receiptDialog = builder.create();
                receiptDialog.show();
                break;
            case R.id.toolbar_help_button:
                // B2B users go to chat support; others get the help screen with the current
                // booking status.
                if (isB2bUser)
                    CustomerSupportUtil.showFreshchatConversation(HistoryDetailsActivity.this, "b2b", "Customer Support");
                else
                    openHelpSection();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_details_1);
        // Binding must run right after setContentView so the @BindView fields are filled before
        // any use below.
        ButterKnife.bind(this);
        this.appContext = getApplicationContext();

        RestServiceFactory driveRestApiService = new RestServiceFactory();
        driveRestService = driveRestApiService.createService();

        toolbarBackButton = (ImageView) toolbar.findViewById(R.id.iv_back_details);
        toolbarActionIcon = (ImageView) toolbar.findViewById(R.id.iv_action_icon);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.tv_toolbar_title);
        toolbarHelpButton = (TextView) toolbar.findViewById(R.id.toolbar_help_button);
        toolbarActionIcon.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarHelpButton.setVisibility(View.VISIBLE);
        toolbarBackButton.setVisibility(View.VISIBLE);
        toolbarHelpButton.setText("Help");
        toolbarTitle.setText("View Details");
        String tripType = getIntent().getStringExtra("trip_type");
        String bookingClass = getIntent().getStringExtra("booking_class");
        int numberFriends = getIntent().getIntExtra("numberFriends", -1);
        String driverPhotoUrl = getIntent().getStringExtra("driver_photo_url");
        // This value is replaced a few lines later by the DRIVER_NAME_KEY_CONST extra, which wins
        // even when absent (null).
        driverName = getIntent().getStringExtra("driver_name");
        String tripStartData = getIntent().getStringExtra("trip_start_data");
        String tripStartAddress = getIntent().getStringExtra("trip_start_address");
        String tripEndData = getIntent().getStringExtra("trip_end_data");
        String tripEndAddress = getIntent().getStringExtra("trip_end_address");
        isInsured = getIntent().getBooleanExtra("is_insured", false);
        String usageTime = getIntent().getStringExtra("usage_time");
        String fare = getIntent().getStringExtra("fare");
        String carType = getIntent().getStringExtra("car_type");
        driverName = getIntent().getStringExtra("DRIVER_NAME_KEY_CONST");
        driverRating = getIntent().getStringExtra("DRIVER_RATING_CONST");
        driverId = getIntent().getLongExtra("DRIVER_ID_KEY_CONST", 0);
        hasPreferredDriver = getIntent().getBooleanExtra("HAS_PREFERRED_DRIVER_KEY_CONSTANT", false);
        isPreferredDriver = getIntent().getBooleanExtra("IS_PREFERRED_DRIVER_KEY_CONSTANT", false);
        // hasExtra guards keep the field defaults when an extra is missing.
        if (getIntent().hasExtra(AppConstants.INTENT_IS_B2B_USER)) {
            isB2bUser = getIntent().getBooleanExtra(AppConstants.INTENT_IS_B2B_USER, false);
        }

        if (getIntent().hasExtra("IS_PICK_NOW_DATA_KEY"))
            isPickNow = getIntent().getBooleanExtra("IS_PICK_NOW_DATA_KEY", false);

        if (getIntent().hasExtra("BOOKING_STATUS_KEY"))
            bookingStatus = getIntent().getStringExtra("BOOKING_STATUS_KEY");
        if (getIntent().hasExtra("CATEGORY_KEY"))
            category = getIntent().getStringExtra("CATEGORY_KEY");
        if (getIntent().hasExtra("BOOKING_TYPE_DISPLAY_KEY"))
            bookingTypeDisplay = getIntent().getStringExtra("BOOKING_TYPE_DISPLAY_KEY");

        int rating = getIntent().getIntExtra("rating", 0);
        Boolean isRepeatable = getIntent().getBooleanExtra("is_repeatable", false);
        bookingId = getIntent().getStringExtra("booking_id");
        bookingCityId = getIntent().getStringExtra("BOOKING_CITY_ID");
        isBookingState = getIntent().getBooleanExtra("is_booking_states", false);
        // The insured badge needs both the app-wide insurance flag and this booking being insured.
        if (AppController.getAppControllerInstance().getConfig().isInsuranceEnabled() && isInsured) {
            duSecureIconBadge.setVisibility(View.VISIBLE);
        } else {
            duSecureIconBadge.setVisibility(View.GONE);
        }
        // Runs only after every extra is read, since it depends on fields such as category and the
        // preferred-driver data.
        populateTripDetails(tripType, bookingClass, numberFriends, driverPhotoUrl, driverName, tripStartData,
                tripStartAddress, tripEndData, tripEndAddress, usageTime, fare, carType, rating, isRepeatable, category);
        mBreakupButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        toolbarHelpButton.setOnClickListener(this);
        toolbarHelpButton.setTextColor(Color.BLACK);
        toolbarHelpButton.setAllCaps(true);
    }

    /**
     * Errors from the preferred-driver calls are swallowed; the UI stays as it was.
     */
    public void onError(Throwable throwable) {
        Log.i("", "");
    }

    @Override
    public void onKnowMoreClicked() {
        startActivity(new Intent(this, DUPrefDriverActivty.class));
    }

    @Override
    public void onPreferDriverAdded(long driverId, @NotNull String driverName) {
        driveRestService.addPrefDriver(
                AppController.getAppControllerInstance().getUser2().getUserId(), bookingId, this.driverId + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::showPreferAddedMessage, this::onError);
    }

    @Override
    public void onPreferDriverRemoved(long driverId, @NotNull String driverName) {
        driveRestService.removePrefDriver(
                AppController.getAppControllerInstance().getUser2().getUserId(), this.driverId + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::showPreferRemovedMessage, this::onError);
    }
}
