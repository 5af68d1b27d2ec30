/*
 * Shows one booking's details, such as trip type, date and time, addresses, car and transmission,
 * fare estimate, wallet balance, usage time and booking id, in an inflated layout. Each setter
 * stores the value in a field that its getter returns and writes it into the matching bound view,
 * so getters give back the last value set, not what the view currently shows. setTripType also
 * switches which blocks are shown, and setCarType picks a transmission picture. build forces a
 * redraw and relayout once the setters have run.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.FontUtil;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class TripDetailsView extends RelativeLayout {
    /**
     * Public bound views can be changed directly by other classes; the rest are package-visible so
     * the binding class in this package can assign them.
     */
    @BindView(R.id.trip_type)
    public TextView tripTypeTextView;
    @BindView(R.id.trip_date_time)
    public TextView tripDateAndTimeTextView;
    @BindView(R.id.trip_start_address)
    public TextView tripStartAddressTextView;
    @BindView(R.id.trip_end_address)
    public TextView tripEndAddressTextView;
    @BindView(R.id.car_transmission_model_text)
    public TextView carTransmissionTypeTextView;
    @BindView(R.id.fare_estimation)
    public TextView fareEstimateTextView;
    @BindView(R.id.wallet_balance)
    public TextView walletBalanceTextView;
    @BindView(R.id.vertical_connector)
    public View verticalConnector;
    @BindView(R.id.usage_time_block)
    public LinearLayout usageTimeBlock;
    @BindView(R.id.usage_time)
    public TextView usageTimeTextView;
    @BindView(R.id.end_address_block)
    public LinearLayout endAddressBlock;
    @BindView(R.id.car_transmission_image)
    public ImageView carTransmissionImageView;
    @BindView(R.id.booking_id)
    TextView bookingIdTextView;
    @BindView(R.id.usage_information)
    LinearLayout usageInfo;
    @BindView(R.id.progress_eta)
    DilatingDotsProgressBar progressEta;
    @BindView(R.id.change_button)
    TextView changeButton;
    @BindView(R.id.eta_info)
    TextView etaInfo;

    @BindView(R.id.go_cashless_text)
    TextView goCashlessText;
    @BindView(R.id.wallet_balance_divider)
    TextView walletBalanceDivider;
    private String mTripType;
    private String mTripDateAndTime;
    private String mTripStartAddress;
    private String mTripEndAddress;
    private String mTripEstimateFare;
    private String mWalletBalance;
    private String mBookingId;
    private String mCarType;
    private String mUsageTime;
    private Context mcontext;

    public TripDetailsView(Context context) {
        super(context);
        init(context);
    }

    public TripDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TripDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Keeps the context, inflates the layout into this view and binds the fields, then sets fonts;
     * the font calls need the binding done first or the fields would be null.
     */
    private void init(Context context) {
        mcontext = context;
        inflate(getContext(), R.layout.view_trip_details, this);
        ButterKnife.bind(this);
        goCashlessText.setTypeface(FontUtil.getFontHandwriting(getContext()));
        walletBalanceDivider.setTypeface(FontUtil.getFontBold(getContext()));
        walletBalanceTextView.setTypeface(FontUtil.getFontBold(getContext()));
        changeButton.setTypeface(FontUtil.getFontBold(getContext()));
    }

    /**
     * invalidate schedules a redraw and requestLayout a new measure and layout pass, so changes
     * made by the setters take effect in size as well as content.
     */
    public void build() {
        invalidate();
        requestLayout();
    }


    public String getBookingId() {
        return mBookingId;
    }

    public void setBookingId(String bookingId) {
        this.mBookingId = bookingId;
        // For an id of 42 the text reads "BookingResponse ID: 42".
        bookingIdTextView.setText("BookingResponse ID: " + mBookingId);
    }

    public String getCarTransmissionType() {
        return mCarType;
    }

    /**
     * The second argument is the transmission label. It is lowercased and checked for "manual"
     * before "automatic", so a label containing both shows the manual picture, "Semi-Automatic"
     * shows the automatic one and anything else the generic one. The text joins the unchanged
     * label and the car type, e.g. "Manual - Sedan".
     */
    public void setCarType(String carType, String manual) {
        this.mCarType = carType;
        String transmission = manual.toLowerCase();
        if (transmission.contains("manual")) {
            carTransmissionImageView.setImageResource(R.drawable.car_manual_image_5x);
        } else if (transmission.contains("automatic")) {
            carTransmissionImageView.setImageResource(R.drawable.car_automatic_image_5x);
        } else {
            carTransmissionImageView.setImageResource(R.drawable.car_others_image_5x);
        }
        carTransmissionTypeTextView.setText(manual + " - " + mCarType);
    }

    public void changeBookingOptionsToOngoing() {

    }

    public String getTripDateAndTime() {
        return mTripDateAndTime;
    }

    public void setTripDateAndTime(String tripDateAndTime) {
        this.mTripDateAndTime = tripDateAndTime;
        tripDateAndTimeTextView.setText(mTripDateAndTime);
    }

    public String getTripEndAddress() {
        return mTripEndAddress;
    }

    public void setTripEndAddress(String tripEndAddress) {
        this.mTripEndAddress = tripEndAddress;
        tripEndAddressTextView.setText(mTripEndAddress);
    }

    public String getTripEstimateFare() {
        return mTripEstimateFare;
    }

    public void setTripEstimateFare(String tripEstimateFare) {
        this.mTripEstimateFare = tripEstimateFare;
        fareEstimateTextView.setText(mTripEstimateFare);
    }

    public String getTripStartAddress() {
        return mTripStartAddress;
    }

    public void setTripStartAddress(String tripStartAddress) {
        this.mTripStartAddress = tripStartAddress;
        tripStartAddressTextView.setText(mTripStartAddress);
    }

    public String getTripType() {
        return mTripType;
    }

    /**
     * Matches the type case-insensitively against "Round Way" and "One Way", showing anything else
     * as "OutStation". Round Way hides the end address and connector and lets the start address
     * use three lines. One Way shows the end address, hides usage info, shows and starts the ETA
     * dots and makes the usage block unclickable. The other branches do not reset usage info, ETA
     * views, clickability or max lines, so those stay as an earlier call left them.
     */
    public void setTripType(String tripType) {
        this.mTripType = tripType;
        if (mTripType.equalsIgnoreCase("Round Way")) {
            verticalConnector.setVisibility(INVISIBLE);
            endAddressBlock.setVisibility(GONE);
            tripTypeTextView.setText("Round Trip");
            tripStartAddressTextView.setMaxLines(3);
        } else if (mTripType.equalsIgnoreCase("One Way")) {
            verticalConnector.setVisibility(VISIBLE);
            endAddressBlock.setVisibility(VISIBLE);
            usageInfo.setVisibility(GONE);
            etaInfo.setVisibility(VISIBLE);
            progressEta.setVisibility(VISIBLE);
            progressEta.show();
            tripTypeTextView.setText("One Way");
            usageTimeBlock.setClickable(false);
        } else {
            verticalConnector.setVisibility(VISIBLE);
            endAddressBlock.setVisibility(VISIBLE);
            tripTypeTextView.setText("OutStation");
        }
        // Applied after every branch so the label is bold whichever type was set.
        tripTypeTextView.setTypeface(FontUtil.getFontBold(getContext()));
    }

    public String getUsageTime() {
        return mUsageTime;
    }

    public void setUsageTime(String usageTime) {
        this.mUsageTime = usageTime;
        usageTimeTextView.setText(mUsageTime);
    }

    public String getWalletBalance() {
        return mWalletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.mWalletBalance = walletBalance;
        walletBalanceTextView.setText(mWalletBalance);
    }

    @OnClick(R.id.trip_start_address)
    public void onMeetUpClicked() {
    }

    @OnClick(R.id.trip_end_address)
    public void onendClicked() {
    }
}
