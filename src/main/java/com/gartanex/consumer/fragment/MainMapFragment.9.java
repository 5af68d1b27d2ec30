package com.gartanex.consumer.fragment;

import home.adapter.HomeFeedAdapter;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.HomeScreenAdapter;
import butterknife.BindView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.DUPaymentBaseActivity;
import com.gartanex.consumer.activity.DUSearchActivity;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.ReturnTripActionEvent;
import com.gartanex.consumer.model.home.Data;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.ReturnTripPromoCode;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.CarTypeView;
import com.gartanex.consumer.view.DUSelfDeclarationView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.ReplaceAddressDialogView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import app.websocket.ConnectivityListener;
import location.LocationDetails;
import logging.AppLogger;
import app.viewmodel.DUHomeScreenViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MainMapFragment extends Fragment implements OnMapReadyCallback, CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener, HomeFeedAdapter.PresenterListener, ConnectivityListener {

    public static final int REQ_CODE_SEARCH = 102;
    public boolean etaSuppressed = false;
    public String tripType = "";
    public OutStationDestinationData outstationDestination;
    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;
    public double dropLat = 0.0;
    public double dropLng = 0.0;
    public String carCategory = "classic";
    @BindView
    public RelativeLayout mBottomArea;
    @BindView
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView
    public Button mCurrentLocation;
    @BindView
    RelativeLayout etaLayout;
    @BindView
    public DUHireDriverServiceView hireDriverServiceView;
    public AddressSearchView addressSearchView;
    public SupportMapFragment mapFragment;
    @BindView
    public RecyclerView homeDataList;
    public String bookingTime;
    public String pickupAddressText = "";
    public String currentAddress = "";
    Handler mainHandler = new Handler(Looper.getMainLooper());
    TapTargetSequence secondTapSequence = null;
    private boolean isCarSelected;
    private Collection<CalendarDay> selectedDates = new ArrayList<>();
    private boolean datesSelected;
    private int bulkCount;
    TapTargetSequence firstTapSequence = null;
    private AlertDialog alertDialog;
    AlertDialog onboardingDialog = null;
    private boolean fareRequestInFlight = false;
    private boolean detached;
    private BookingType bookingType2;
    private String carType;
    private String transmissionType;
    private String promoCode;
    private String referralText = "";
    private String etaLabel = "";
    private String addressLabel;
    private String pickupAddress;
    private boolean isRoundTrip;
    private boolean etaPending2;
    private String etaText;
    private boolean bookingFlowActive;
    private double destinationLongitude;
    private com.gartanex.consumer.model.rest.packages.Package selectedPackage;
    private Trace performanceTrace;
    @BindView
    ReviewDetailsView mReviewDetailsView;
    @BindView
    RecyclerView shimmerRecyclerView;
    @BindView
    CarTypeView mCarTypeView;
    @BindView
    MapPointerView mMapPointer;
    private OutstationCitiesView outstationCitiesView;
    private String paymentMode = "cash";
    private DUHomeScreenViewModel mapPresenter;
    private boolean bookingEnabled;
    private boolean locationUpdatePending;
    private GoogleMap googleMap;
    private List<Marker> markers;


    /**
     * Reports "0" when there is no active-cards response or it has no total, so callers always get
     * a numeric string.
     */
    public String getActiveDrivesCount() {
        String count;
        if (AppController.getAppControllerInstance().getActiveCardsResponse() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives() != null) {
            count = String.valueOf(AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives());
        } else {
            count = String.valueOf(0);
        }
        return count;
    }

    public boolean isOutstation() {
        // equalsIgnoreCase throws if tripType is null. tripType starts as "".
        if (tripType.equalsIgnoreCase("outstation")) {
            return true;
        } else {
            return false;
        }
    }

    public void showLoadingView() {
        mMapPointer.switchToLoadingView();
    }

    /**
     * Reads etaPending2, not isRoundTrip. isPackageModeOn is the method that reads isRoundTrip.
     */
    public boolean isRoundTripSet() {
        return etaPending2;
    }

    /**
     * alertDialog is overwritten each time this runs. Both buttons dismiss the dialog through
     * getFavoriteDialog, not through the local reference.
     */
    public void showReplaceAddressDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        ReplaceAddressDialogView replaceDialog = new ReplaceAddressDialogView(getContext(), new ReplaceAddressDialogView.ActionListener() {
            @Override
            public void onYesPressed() {
                MainMapFragment.getFavoriteDialog(MainMapFragment.this).dismiss();
                addressSearchView.saveAddress();
            }

            @Override
            public void onNoPressed() {
                MainMapFragment.getFavoriteDialog(MainMapFragment.this).dismiss();
            }
        });
        alertDialogBuilder.setView(replaceDialog);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * A null or empty promo code is reported as "N/A".
     */
    public String getPromoCodeOrNa() {
        String promoCode;
        if (this.promoCode != null && !this.promoCode.isEmpty()) {
            promoCode = this.promoCode;
        } else {
            promoCode = "N/A";
        }
        return promoCode;
    }

    /**
     * Reads isRoundTrip, not any package field. setPackage stores the package separately.
     */
    public boolean isPackageModeOn() {
        return isRoundTrip;
    }

    public void setPackage(com.gartanex.consumer.model.rest.packages.Package p) {
        selectedPackage = p;
    }

    /**
     * Forwards to the MyDrivesFragment instance only while that fragment is added. Otherwise the
     * return-trip dialog is silently not shown.
     */
    public void sendRepeatBooking(String str, String str2, RepeatBooking repeatBooking, ReturnTripActionEvent returnTrip, ReturnTripPromoCode returnTripPromoCode) {
        if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isAdded()) {
            MyDrivesFragment.getInstance().showReturnTripDialog(str, str2, repeatBooking, returnTrip, returnTripPromoCode);
        }
    }

    /**
     * Returns true when the booking time falls inside the operational window of the nearest-driver
     * response. The window may wrap past midnight: with a start of 22:00:00 and an end of
     * 06:00:00, a booking at 23:30 or at 05:00 is in range, and one at 12:00 is not.
     */
    public boolean isWithinOperationalHours(final String dateString) {
        // Starts as false, so any path that sets nothing reports the time as outside the window.
        boolean inRange = false;
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        DateFormat time = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Calendar openingTime = Calendar.getInstance();
        Calendar closingTime = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(StringUtil.getServerReadyDateTime(dateString)));
            // Both operational bounds are parsed with the "hh:mm:ss" pattern, which reads a
            // 12-hour clock. An hour of 13 to 23 parses only if SimpleDateFormat stays lenient.
            Date _openingTime = time.parse(AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeStart());
            Date _closingTime = time.parse(AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeEnd());
            openingTime.set(Calendar.HOUR_OF_DAY, _openingTime.getHours());
            openingTime.set(Calendar.MINUTE, _openingTime.getMinutes());
            openingTime.set(Calendar.SECOND, _openingTime.getSeconds());

            closingTime.set(Calendar.HOUR_OF_DAY, _closingTime.getHours());
            closingTime.set(Calendar.MINUTE, _closingTime.getMinutes());
            closingTime.set(Calendar.SECOND, _closingTime.getSeconds());

            //Checking the 24 hour section here.
            if (isTimeBefore(openingTime, closingTime)) {
                // isTimeBefore compares against the opening and closing instants on today's date,
                // since openingTime and closingTime start from Calendar.getInstance() and only
                // their hour, minute and second are replaced. The booking time keeps its own date,
                // so the result depends on how isTimeBefore treats the date part.
                if (isTimeBefore(openingTime, calendar)
                        && isTimeBefore(calendar, closingTime)) {
                    // true, the time in string is within the range of start
                    // and end time.
                    inRange = true;
                }
            } else {

                // The operational hours wrap past midnight, so the time only
                // has to be after the opening time or before the closing time.
                if (isTimeBefore(openingTime, calendar) || isTimeBefore(calendar, closingTime)) {
                    inRange = true;
                }
            }

        } catch (ParseException e) {
            AppLogger.log("@@@@@@@@@@" + e.toString());
            e.printStackTrace();
        }
        return inRange;
    }

    public void sendBookingAnalytics() {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(getString(R.string.ct_key_trip_type), getReferralText());
        eventMap.put(getString(R.string.ct_key_return_date), "");
        eventMap.put(getString(R.string.ct_key_booking_type), getFormattedBookingType(selectedPackage != null ? selectedPackage.getDisplayName() : null, true));
        eventMap.put(getString(R.string.ct_key_service_type), getServiceTypeName());
        eventMap.put(getString(R.string.ct_key_pickup_date), getPickupDate());
        eventMap.put(getString(R.string.ct_key_pickup_type), getPickupTypeLabel());
        eventMap.put(getString(R.string.ct_key_pickup_time), getPickupTime());
        eventMap.put(getString(R.string.ct_place_booked_key), getPlaceBooked());
        eventMap.put(getString(R.string.ct_key_payment_mode), getPaymentMethod());
        eventMap.put(getString(R.string.ct_key_customer_name), getFirstName());
        eventMap.put(getString(R.string.ct_key_pickup_hour), getEtaHour());
        eventMap.put(getString(R.string.ct_key_promo_code), getPromoCodeOrNa());
        eventMap.put(getString(R.string.ct_key_date_booking_type), getBookingTypeLabel());
        // getBulkBookingCount is evaluated twice. A -1 result means this is not a bulk booking and
        // is reported as "--".
        eventMap.put(getString(R.string.ct_key_no_of_bookings), getBulkBookingCount() != -1 ? getBulkBookingCount() : "--");
        eventMap.put(getString(R.string.ct_key_estimated_fare), getFareEstimate2());
        eventMap.put(getString(R.string.ct_key_duKeep_Secure_Enabled), bookingEnabled ? "Yes" : "No");
        AppController.getCleverTapApi().pushEvent(getString(R.string.ct_booking_service), eventMap);
        // The analytics event is pushed before submitBooking, so the event is sent even if the
        // submission that follows fails.
        submitBooking(null);
    }

    /**
     * A previous onboarding dialog still on screen is dismissed first, so only one stays visible.
     * The new dialog cannot be cancelled, so the user must answer it.
     */
    public void showSelfDeclarationDialog() {
        if (onboardingDialog != null && onboardingDialog.isShowing()) {
            onboardingDialog.dismiss();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        DUSelfDeclarationView selfDeclarationView = new DUSelfDeclarationView(getContext(),(MainMapFragment.this::onSelfDeclarationAccepted));
        alertDialogBuilder.setView(selfDeclarationView);
        alertDialogBuilder.setCancelable(false);
        onboardingDialog = alertDialogBuilder.create();
        onboardingDialog.show();
    }

    /**
     * Returns -1, not 0, when dates were not picked as a bulk booking. The analytics map turns -1
     * into "--".
     */
    public int getBulkBookingCount() {
        if (selectedDates != null && datesSelected) {
            return selectedDates.size();
        }
        return -1;
    }

    public String getBookingTypeLabel() {
        return datesSelected ? "Bulk Booking" : "Single Booking";
    }

    /**
     * Applies the wallet only while this fragment is added. Any exception, such as a null wallet,
     * is logged and dropped, so paymentMode keeps its previous value.
     */
    public void updatePaymentWallet(com.gartanex.consumer.model.wallet.PrepaidWallet prepaidWallet) {
        try {
            if (isAdded()) {
                paymentMode = prepaidWallet.getPaymentSlug();
                mReviewDetailsView.updatePaymentMethod(prepaidWallet);
            }
        } catch (Exception e) {
            AppLogger.log("Null Pointer Exception with MainMapFragment");
        }
    }

    /**
     * Hides the real list and fills the placeholder list with four Data items, indexed 0 to 3, for
     * the loading state.
     */
    public void showShimmerList() {
        homeDataList.setVisibility(View.GONE);
        shimmerRecyclerView.setVisibility(View.VISIBLE);
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Data> datas = new ArrayList<>();
        datas.add(new Data(0));
        datas.add(new Data(1));
        datas.add(new Data(2));
        datas.add(new Data(3));
        HomeScreenAdapter homeScreenAdapter = new HomeScreenAdapter(getContext(),datas);
        shimmerRecyclerView.setAdapter(homeScreenAdapter);
    }

    /**
     * Returns the hour of bookingTime as two digits, for example "9:45" after the first space
     * becomes "09". It returns "--" when there is no space-separated time part. bookingTime must
     * not be null, because split is called on it directly.
     */
    public String getEtaHour() {
        String eta;
        String[] dateValues = bookingTime.split(" ");
        if (dateValues.length > 1) {
            String[] timeValues = dateValues[1].split(":");
            if (timeValues.length > 0) {
                // Pads only a single-digit hour, so "7" becomes "07" and "17" is left unchanged.
                if (timeValues[0].length() < 2) {
                    eta = "0" + timeValues[0];
                } else {
                    eta = timeValues[0];
                }
            } else {
                eta = "--";
            }
        } else {
            eta = "--";
        }
        return eta;
    }

    public void openPaymentScreen() {
        Intent paymentIntent = new Intent(getActivity(),DUPaymentBaseActivity.class);
        paymentIntent.putExtra("active_wallet", paymentMode);
        paymentIntent.putExtra("is_repeat_booking", false);
        paymentIntent.putExtra("PAYMENT_SCREEN_INTENT", "review");
        startActivity(paymentIntent);
    }

    public void showTapTargetSequence() {
        if (isAdded()) {
            List<TapTarget> targets = new ArrayList<>();
            // targets is created empty just above, so targets.size() > 0 never holds and this
            // block, with the sequence it builds, never runs as written.
            if (secondTapSequence == null && firstTapSequence == null && targets.size() > 0) {
                secondTapSequence = new TapTargetSequence(getActivity())
                        .targets(targets)
                        .listener(new TapTargetSequence.Listener() {
                            @Override
                            public void onSequenceFinish() {
                                secondTapSequence = null;
                            }

                            @Override
                            public void onSequenceStep(TapTarget tapTarget, boolean targetClicked) {

                            }

                            @Override
                            public void onSequenceCanceled(TapTarget tapTarget) {

                            }
                        });
                secondTapSequence.a(true);
                secondTapSequence.d();
            }
        }
    }


    public String getSelectedCarDetails() {
        return carType;
    }

    @Override
    public void onRefreshRequested() {
        String address;
        if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
            address = AppController.getAppControllerInstance().getCurrentAppFormattedAddress();
        } else {
            address = currentAddress;
        }

        mapPresenter.fetchDriverServiceInterest(currentLatitude, currentLongitude, address);
    }

    public String getTripType() {
        return tripType;
    }

    /**
     * Does nothing unless the fragment is added. Without a set location or service at the nearest
     * driver, the search opens in no-service mode and carries no trip extras. The result goes to
     * the activity, not this fragment, under REQ_CODE_SEARCH.
     */
    public void openSearchScreen(String tripType, boolean isRoundTrip, boolean isPreReviewScreenEdit, String addressTag, BookingType bookingType) {

        if (this.isAdded()) {
            Intent intent = new Intent(getActivity(),(DUSearchActivity.class));
            if (AppController.getAppControllerInstance() != null
                    && AppController.getAppControllerInstance().isHasSetLocationFlag()
                    && AppController.getAppControllerInstance().getNearestDriverResponse().getHasService())
            {
                intent.putExtra("trip_type", tripType);
                // The round-trip flag is sent only for outstation trips.
                if (tripType.equalsIgnoreCase("outstation")) {
                    intent.putExtra("ISROUND_TRIP_DATA", isRoundTrip);
                }
                // Serializes the field bookingType2, not the bookingType parameter.
                intent.putExtra("INTENT_TRIP_BOOKING_TYPE", new Gson().toJson(bookingType2));
                if(isPreReviewScreenEdit) {
                    intent.putExtra("PRE_REVIEW_EDIT_KEY", true);
                    intent.putExtra("SEARCH_TYPE_FLAG",addressTag);
                    intent.putExtra("SRC_CITY_ID", LaunchBaseDrawerActivity.getInstance().pendingAddress);
                    intent.putExtra("DEST_CITY_ID", LaunchBaseDrawerActivity.getInstance().destinationCityId);
                    // Only PICKUP_FLAG and DROP_FLAG attach prefilled search data. Any other tag
                    // sends just the flag.
                    if(addressTag.equalsIgnoreCase("PICKUP_FLAG")){
                        LocationDetails pickupAddress = new LocationDetails(LaunchBaseDrawerActivity.getInstance().getAddressSearchView().getAddress(),new LatLng(currentLatitude, currentLongitude),addressLabel);
                        intent.putExtra("SEARCH_DATA_FLAG", new Gson().toJson(pickupAddress));
                    }else if(addressTag.equalsIgnoreCase("DROP_FLAG")){
                        LocationDetails destinationAddress = new LocationDetails(LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress(),new LatLng(dropLat, dropLng),addressLabel);
                        intent.putExtra("SEARCH_DATA_FLAG",new Gson().toJson(destinationAddress));
                    }
                }
            } else
            {
                intent.putExtra("SEARCH_NO_SERVICE_AREA", true);
            }
            getActivity().startActivityForResult(intent, REQ_CODE_SEARCH);
        }
    }


    /**
     * A locked camera disables the bottom sheet, and an unlocked one enables it. The source
     * argument is not used.
     */
    public void setCameraLocked(String source, boolean isCameraLocked) {
        if (isCameraLocked) {
            setBottomSheetEnabled(false);
        } else {
            setBottomSheetEnabled(true);
        }
    }

    public String getReferralText() {
        return referralText;
    }

    /**
     * Switches the screen from the home feed to the map for reviewing pickup and drop before
     * booking.
     */
    public void showPreReviewScreen(String tripType) {
        mapFragment.getView().setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        // The hire-driver view is hidden only when that service exists.
        if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
            hireDriverServiceView.setVisibility(View.GONE);
        }
        mBottomArea.setVisibility(View.VISIBLE);
        bookingFlowActive = true;
        scheduleDelayedRefresh();
        setBottomSheetEnabled(true);
        getInstance().showHomeScreen();
        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getPickupSearchLabel());
        setGesturesEnabled(true);
        updateMyLocationEnabled(false);
        addressSearchView.showFavorite(false);
        addressSearchView.setPreReviewScreenVisible(true);
        LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setVisibility(View.VISIBLE);
        setMapPointerVisible(true);
        // setAddressSearchMode is called a second time, so the label from the trip-type slug
        // replaces the pickup search label set earlier.
        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getTripTypeSlug());

        // The car type UI is refreshed 850 ms later, after the views above have changed.
        new Handler().postDelayed(this::updateCarTypeUi, 850);

        LatLng source = new LatLng(currentLatitude, currentLongitude);
        LatLng destination = new LatLng(dropLat, dropLng);

        addMarker(source, R.drawable.ic_src);
        // Moves markers.get(0), the first existing marker, to the destination only when more than
        // one marker exists. Otherwise it adds a new destination marker. markers must be non-null
        // here.
        if (markers.size() > 1 && markers.get(0) != null) {

            moveMarker(markers.get(0), destination, false);

        } else {
            addMarker(destination, R.drawable.du_dest_marker);
        }
        fareRequestInFlight = false;
        // Adds 50 dp of bottom padding so the source marker is not hidden under the bottom area.
        moveCameraWithPadding(source, 0, 0, 0, (int) ViewUtil.dpToPixel(50, getResources()));
        mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        etaText = "";
        focusMarkers();
        trackDetailsEvent();
        mCurrentLocation.setVisibility(View.VISIBLE);
    }

    /**
     * detached follows the review mode flag. Entering review clears any promo code and resets the
     * payment method from the preferred one. Leaving review restores the car selection and the map
     * state after the fade-out.
     */
    public void setReviewMode(boolean isReviewMode) {
        detached = isReviewMode;
        if (isReviewMode) {
            mReviewDetailsView.refreshDuSecureSwitch();
            if (promoCode != null && !promoCode.isEmpty()) {
                promoCode = "";
            }
            mReviewDetailsView.clearPromoCode();
            mReviewDetailsView.setVisibility(View.VISIBLE);
            isCarSelected = true;
            Car selectedCar = mCarTypeView.getSelectedCar();
            // Overwrites the selected car's transmission before building the label, so carType
            // reads "<transmission> - <value>".
            selectedCar.setCarTransmission(transmissionType);
            carType = selectedCar.getCarTransmission() + " - " + selectedCar.getCarValue();
            mReviewDetailsView.setCarType(carType);
            if (AppController.getAppControllerInstance().getUserConfig() != null && AppController.getAppControllerInstance().getUserConfig().getPreferredPaymentMode() != null) {
                String prevPaymentMethod = AppController.getAppControllerInstance().getUserConfig().getPreferredPaymentMode();
                updatePaymentWallet(new com.gartanex.consumer.model.wallet.PrepaidWallet(0, StringUtil.getWalletDisplayNameFromSlug(Collections.emptyList(), prevPaymentMethod), prevPaymentMethod, 0, false, false, null));
            }
            // bookingType2 must be non-null here. Unless the ETA is suppressed and the booking
            // type shows an ETA, etaLabel is used; with a current ETA of 7 the text is "In 7
            // mins".
            String etaDisplay = !etaSuppressed && bookingType2.getShowEta() ? "In " + bookingType2.getCurrentEta() + " mins" : etaLabel;
            // Pass the selected car and ETA to the parent activity
            LaunchBaseDrawerActivity.getInstance().setPickupReviewMode(true, etaDisplay, selectedCar, carCategory);
            mCurrentLocation.setVisibility(View.GONE);
            animateDriveDetails(false);

            // Screen type 1 is package, 2 is party_package, and every other trip type uses 0.
            if (tripType.equals("package")) {
                mReviewDetailsView.setScreenType(1);
            } else if (tripType.equals("party_package")) {
                mReviewDetailsView.setScreenType(2);
            } else {
                mReviewDetailsView.setScreenType(0);

            }

            mReviewDetailsView.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            mReviewDetailsView.toggleElementClickability(true);

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mReviewDetailsView.animateBottomSection(true);

                            mReviewDetailsView.toggleProgressLoader(true);
                            // A one-way outstation trip passes the destination's minimum time. A
                            // null destination is caught and the screen is not entered.
                            if (tripType.equals("outstation") && !MainMapFragment.getOutstation(MainMapFragment.this)) {

                                try {
                                    mReviewDetailsView.enterReviewScreen("one_way_outstation", false,
                                            outstationDestination.getMinimum_time());
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                mReviewDetailsView.enterReviewScreen(tripType, MainMapFragment.getOutstation(MainMapFragment.this));
                            }
                            // The ETA becomes visible 2 s after the review screen is entered.
                            new Handler().postDelayed(() -> MainMapFragment.setEtaVisible(MainMapFragment.this, true), 2000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });


        } else {
            applyCarSelection(carType);
            mReviewDetailsView.setCarType(carType);
            // The view is set to GONE before the fade-out runs, so the alpha animation is not
            // seen. Its end listener still does the cleanup.
            mReviewDetailsView.setVisibility(View.GONE);
            mReviewDetailsView.animateBottomSection(false);
            mReviewDetailsView.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            mReviewDetailsView.closePackageSliderIfOpened();
                            mReviewDetailsView.resetPackageElements();
                            MainMapFragment.applyBookingState(MainMapFragment.this, true);
                            mCurrentLocation.setVisibility(View.VISIBLE);
                            mReviewDetailsView.toggleElementClickability(false);
                            mReviewDetailsView.exitReviewScreen();

                            updateBottomArea();

                            // Hides the ETA when the service types do not show one, when no
                            // location is set, or when the location or destination state says so.
                            if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes())
                                    || !AppController.getAppControllerInstance().isHasSetLocationFlag()
                                    || MainMapFragment.getLocationReady(MainMapFragment.this) || MainMapFragment.getDestinationConfirmed(MainMapFragment.this))
                                etaLayout.setVisibility(View.GONE);

                            //Updates all the markers if we have a pre review screen or a home screen.
                            if (AppController.getAppControllerInstance().isHasSetLocationFlag() && AppController.getAppControllerInstance().isHasSetLocation() && MainMapFragment.getGoogleMap(MainMapFragment.this) != null && !MainMapFragment.getDestinationConfirmed(MainMapFragment.this) && !MainMapFragment.getLocationReady(MainMapFragment.this)) {

                                refreshLocation();
                                updateMyLocationEnabled(false);
                                scheduleMapPointerUpdate();
                            }
                            if (MainMapFragment.getDestinationName(MainMapFragment.this) != null && !MainMapFragment.getDestinationName(MainMapFragment.this).isEmpty()) {
                                MainMapFragment.assignPromoCode(MainMapFragment.this, "");
                                mReviewDetailsView.clearPromoCode();
                            }
                            // Clears ETA suppression so the next review screen can show the ETA
                            // again.
                            etaSuppressed = false;
                            MainMapFragment.triggerLocationEvent(MainMapFragment.this);
                            MainMapFragment.setEtaVisible(MainMapFragment.this, false);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

}
