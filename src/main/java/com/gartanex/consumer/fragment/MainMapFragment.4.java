package com.gartanex.consumer.fragment;

import android.animation.ValueAnimator;
import android.location.Location;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;

import app.websocket.ConnectivityListener;
import butterknife.BindView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.home.model.DUHomeScreenBookingTypesDataItem;
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse;
import com.gartanex.consumer.home.model.DUHomeScreenFeedData;
import com.gartanex.consumer.model.RecentLocation;
import com.gartanex.consumer.model.rest.FareEstimateCall;
import com.gartanex.consumer.model.rest.booking.FareEstimateResponse;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.TripType;
import com.gartanex.consumer.model.rest.location.BookingTypeButton;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.BookingButtonsView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.CarTypeView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import home.adapter.HomeFeedAdapter;
import logging.AppLogger;
import presenter.MapPresenter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Map home screen for booking a drive. It keeps the pickup and drop coordinates, the chosen trip
 * type and car, and the fare estimate state. Other classes reach its private state through the
 * static accessors, and the last instance is reachable through getInstance().
 */
public class MainMapFragment extends Fragment implements OnMapReadyCallback,
        CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener, HomeFeedAdapter.PresenterListener,
        ConnectivityListener {
    private static MainMapFragment instance;
    private String transmissionType;
    private boolean bookingFlowActive;
    private List<DUHomeScreenFeedData> feedData;
    private boolean bookingInProgress;
    private boolean bookingRequested;
    private boolean tipShown;
    private String addressLabel;
    private boolean bookingLoading;
    private boolean cancelPending;
    private String lastFareAddress;
    private boolean bookPending;
    private boolean datesSelected;
    private boolean isRoundTrip;
    private double routeDistance;
    private GoogleMap googleMap;
    private AppPreferences appPreferences;
    public AddressSearchView addressSearchView;
    private boolean bookingEnabled;
    private AppUtils appUtils;
    private Polyline routePolyline;

    @BindView(R.id.mBookingButtonsView)
    BookingButtonsView mBookingButtonsView;

    @BindView(R.id.transmission_view)
    CarTransmissionBarView mCarTransmissionBar;

    @BindView(R.id.car_type_view)
    CarTypeView mCarTypeView;

    @BindView(R.id.current_location_btn)
    public Button mCurrentLocation;

    @BindView(R.id.map_marker)
    MapPointerView mMapPointer;

    @BindView(R.id.review_details_view)
    ReviewDetailsView mReviewDetailsView;

    @BindView(R.id.ll_select_drive_details)
    LinearLayout mSelectDriveDetailsLayout;

    private List<FareEstimateCall> fareEstimateCalls;
    private BookingType bookingType;
    private MapPresenter mapPresenter;
    private boolean transmissionSelected;
    private boolean driveSelected;
    public String bookingTime;

    //calendar view
    private Collection<CalendarDay> selectedDates = new ArrayList<>();

    private boolean fareRequestInFlight = false;

    private boolean etaPending = false;

    public String carCategory = "classic";

    public String tripType = "";

    private String paymentMode = "cash";

    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;
    public double dropLat = 0.0;
    public double dropLng = 0.0;
    private int selectedBookingId = -1;
    private int durationHours = 0;
    private int durationMinutes = 0;

    /**
     * This ends the loading state and resets the pending flag and loader before acting. The
     * booking is continued only when isBooking is true.
     */
    private void onBookingRequested(boolean isBooking) {
        bookPending = false;
        bookingLoading = false;
        mBookingButtonsView.toggleButtonLoading(getString(2132018685), false);
        if (isBooking) {
            if (carCategory.equalsIgnoreCase(getString(2132018943))) {
                ViewUtil.showMessage(getActivity(), getString(2132018719));
            } else {
                validateAndBook();
            }
        }
    }

    private void validateAndBook() {
        // Round local trips, packages and party packages need only the pickup address. Every other
        // type also needs a non-empty destination address from the drawer activity.
        if ((tripType.equals("local") && isRoundTrip) || tripType.equals("package") || tripType.equals("party_package")) {
            if (addressSearchView.getAddress() != null
                    && !addressSearchView.getAddress().isEmpty()) {
                showDateTimeDialog(true, false, true);
            }
        } else {
            if (addressSearchView.getAddress() != null && addressSearchView.getAddress().isEmpty()) return;
            if (LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress().isEmpty()) return;
            showDateTimeDialog(true, false, true);
        }
    }

    static boolean isDriveSelected(MainMapFragment fragment) {
        return fragment.driveSelected;
    }

    private void addFavouriteAddress(String title, String line1, String line2, String address, int i, String metaData) {
        if (appUtils.isNetworkAvailable()) {
            AppController.getAppControllerInstance().getRestAdapter().getApiService()
                    .addFavAddress(AppController.getAppControllerInstance().getCurrentUser().getUserId(),
                            title, line1, line2, address, i, metaData, new AddFavouriteAddressCallback(this));
        }
    }

    private void selectCarType(final String selectedType) {
        mCarTypeView.selectCar(selectedType);
    }

    private void submitReview() {
        // Round trips enter review with only a pickup address. Other trips need a destination as
        // well, and only they re-enable interaction on the review screen.
        if (isRoundTrip) {
            if (addressSearchView.getAddress() != null
                    && !addressSearchView.getAddress().isEmpty()) {
                setReviewMode(true);
            }
        } else {
            if (addressSearchView.getAddress() != null && addressSearchView.getAddress().isEmpty()) return;
            if (LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress().isEmpty()) return;
            setReviewMode(true);
            mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put(getString(2132017435), getReferralText());
        data.put(getString(2132017424), getFormattedBookingType(null, true));
        data.put(getString(2132017564), getServiceTypeName());
        data.put(getString(2132017444), getDurationLabel());
        data.put(getString(2132017522), getPickupTypeLabel());
        data.put(getString(2132017431), getSelectedCarDetails());
        data.put(getString(2132017487), getPickupDateLabel());
        data.put(getString(2132017425), getBookingTypeLabel());
        data.put(getString(2132017441), getFirstName());
        data.put(getString(2132017418), getEtaHour());
        // A bulk booking count of -1 is reported as "--" instead of a number, here and in the
        // analytics call below.
        data.put(getString(2132017426), getBulkBookingCount() == -1 ? "--" : getBulkBookingCount());

        CleverTapAnalyticsUtil.INSTANCE.fireFirstReviewComplete(requireActivity(), getReferralText(), getFormattedBookingType(null, true), getServiceTypeName(), getDurationLabel(), getPickupTypeLabel(), getSelectedCarDetails(), getPickupDateLabel(), getBookingTypeLabel(), getFirstName(), getEtaHour(), getBulkBookingCount() == -1 ? "--" : getBulkBookingCount() + "");
    }

    static MapPresenter getMapPresenter(MainMapFragment fragment) {
        return fragment.mapPresenter;
    }

    private void showPickupMarker() {
        LatLng pickupLatLng = new LatLng(currentLatitude, currentLongitude);
        addMarker(pickupLatLng, 2131232170);
        // The bottom padding of 50 dp keeps the pickup marker clear of the lower edge of the map.
        setCameraPadding(pickupLatLng, 0, 0, 0, (int) ViewUtil.dpToPixel(50f, getResources()));
    }

    public static MainMapFragment getInstance() {
        return instance;
    }

    private void showPointerView() {
        mMapPointer.switchToPointerView();
    }

    private void moveCameraToCurrentLocation() {
        Location currentLocation;
        LatLng latLng;

        // The last device location is used first, then the location the app has stored. If neither
        // is available, a fixed default coordinate is used.
        currentLocation = AppController.getAppControllerInstance().getLastLocation();
        if (currentLocation != null) {
            latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().isHasSetLocationFlag() && AppController.getAppControllerInstance().getCurrentAppLatLng() != null) {
            latLng = new LatLng(AppController.getAppControllerInstance().getCurrentAppLatLng().latitude, AppController.getAppControllerInstance().getCurrentAppLatLng().longitude);
        } else {
            latLng = new LatLng(12.9695432, 77.5909733);
        }
        // The address lookup runs even when the map is not ready yet. Only the camera move waits
        // for a map.
        fetchAddress(latLng, Boolean.FALSE);
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
        }
    }

    static void setFeedData(MainMapFragment fragment, List feedList) {
        fragment.feedData = feedList;
    }

    private String getLocationLabel(boolean pickup) {
        return pickup ? "Pickup" : "Drop";
    }

    private void onTripTypesLoaded(Void ignored) {
        // When the booking type offers exactly one trip type, that trip type is started directly.
        // With none, outstation goes straight to booking and everything else takes the local flow.
        // With several, neither branch runs, and only the UI refresh and location tracking happen.
        if (bookingType != null && bookingType.getTripTypes() != null && bookingType.getTripTypes().size() == 1) {
            startOutstationBooking(((TripType) bookingType.getTripTypes().get(0)).getSlug());
        } else {
            if (bookingType == null || bookingType.getTripTypes() == null || bookingType.getTripTypes().size() <= 1) {
                if (tripType.equals("outstation")) {
                    proceedToBooking(false, false);
                } else {
                    proceedWithLocalBooking();
                }
            }
        }
        updateBookingUi();
        trackPickupLocation();
    }

    static void setReviewPending(MainMapFragment fragment, boolean bookingInProgress) {
        fragment.bookingInProgress = bookingInProgress;
    }

    /**
     * A new estimate is requested before the in-flight flag is cleared.
     */
    private void resetFareState(Void ignored) {
        requestFareEstimate();
        fareRequestInFlight = false;
    }

    /**
     * Only the first feed item is read. The coach marks of the first booking type whose slug
     * matches "outstation" are saved, and the search stops there even if that item has none.
     */
    private void saveOutstationOnboarding(DUHomeScreenDataResponse response) {
        if (response != null) {
            try {
                List<DUHomeScreenFeedData> feedList = response.getDUHomeScreenFeedData();
                if (feedList != null && !feedList.isEmpty()) {
                    List<DUHomeScreenBookingTypesDataItem> bookingTypes = feedList.get(0).getBookingTypes();
                    if (bookingTypes != null && !bookingTypes.isEmpty()) {
                        for (DUHomeScreenBookingTypesDataItem item : bookingTypes) {
                            if ("outstation".equalsIgnoreCase(item.getSlug())) {
                                if (item.getCoachMarks() != null) {
                                    appPreferences.saveOutstationTripTypeOnboarding(item.getCoachMarks());
                                }
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static void setEtaPending(MainMapFragment fragment, boolean etaPending) {
        fragment.etaPending = etaPending;
    }

    private void clearPendingFare(Void ignored) {
        requestFareEstimate();
        fareRequestInFlight = false;
    }

    private void saveRecentLocation() {
        List<RecentLocation> recentLocations = AppController.getAppControllerInstance().getRecentLocationsList();
        RecentLocation recentLocation = new RecentLocation(
                addressSearchView.getAddress(),
                addressLabel,
                new LatLng(currentLatitude, currentLongitude));

        if (!recentLocations.contains(recentLocation)) {
            // The oldest entry is dropped before adding once more than one is stored. A list of
            // two therefore stays at two, for example [a, b] plus c gives [b, c]. A location that
            // is already in the list is neither added nor saved again.
            if (recentLocations.size() > 1) {
                recentLocations.remove(0);
            }
            recentLocations.add(recentLocation);
            DataUtil.saveRecentLocations(getContext(), recentLocations);
        }
    }

    static void setBookingRequested(MainMapFragment fragment, boolean requested) {
        fragment.bookingRequested = requested;
    }

    private void animatePointer(MapPointerView mapPointer, boolean show) {
        try {

            if (show) {
                //bounce back animation for dropping pointer
                final Animation bounceUpAnim = AnimationUtils.loadAnimation(getContext(), 2130772085);
                bounceUpAnim.setDuration(400L);
                bounceUpAnim.setInterpolator(new BounceInterpolator());
                mapPointer.setVisibility(View.VISIBLE);
                mapPointer.startAnimation(bounceUpAnim);

            } else {
                final Animation upAnim = AnimationUtils.loadAnimation(getContext(), 2130772086);
                upAnim.setDuration(400L);
                mapPointer.startAnimation(upAnim);

                // The pointer is hidden only after 400 ms, the same length as the up animation, so
                // the animation can play before the view disappears.
                new Handler().postDelayed(() -> hidePointer(mapPointer), 400L);

            }

        } catch (Exception e) {
            Log.e("Tag", "Exception occured " + e.getMessage());
        }

    }

    private void onBookingButtonClicked(BookingTypeButton selectedButton) {
        if (selectedButton.getButtonSlug().equals(getString(2132018685))) {
            if (!bookingLoading) {
                if (carCategory.equalsIgnoreCase(getString(2132018943))) {
                    ViewUtil.showMessage(getActivity(), getString(2132018719));
                } else {
                    validateAndBook();
                }

            } else {
                // While a booking is loading, the tap is not acted on. The button shows a loader
                // and bookPending records the tap, so onBookingRequested can carry it out once
                // loading ends.
                mBookingButtonsView.toggleButtonLoading(getString(2132018685), true);
                bookPending = true;
            }
        } else if (selectedButton.getButtonSlug().equals(getString(2132018686))) {
            if (!bookingLoading) {

                if (getTripTypeSlug().equalsIgnoreCase("party_package"))
                    startPartyPackageBooking();
                else
                    startRegularBooking();
                // The chosen dates are cleared after starting a booking, so the next flow begins
                // with no dates selected.
                handleBookingTap();
                datesSelected = false;
                selectedDates.clear();
            } else {
                mBookingButtonsView.toggleButtonLoading(getString(2132018686), true);
                // In the same way, a cancel-side tap during loading is recorded in cancelPending
                // instead of being run.
                cancelPending = true;
            }
        }
    }

    private void applyCarSelection(final String selectedCarType) {
        // This expects the form "transmission - car", with exactly one dash. Any other shape
        // leaves the selection unchanged. For "A - B/C" the transmission is "A" and the car is
        // "B", because text from the first slash onward is cut.
        String transmissionCarType[] = selectedCarType.split("-");
        if (transmissionCarType.length == 2) {
            final String transmission = transmissionCarType[0].trim();
            mCarTransmissionBar.isOptionSelected = true;
            mCarTransmissionBar.selectTransmission(transmission);
            transmissionType = transmission;
            String carType = transmissionCarType[1].trim();
            if (carType.contains("/")) {
                carType = carType.substring(0, carType.indexOf("/"));
            }
            final String cartTypeString = carType;
            // The car is selected 500 ms later rather than at once, after the transmission bar has
            // been updated.
            new Handler().postDelayed(() -> selectCarType(cartTypeString), 500L);
            transmissionSelected = true;
        }
    }

    static void setBookingLoading(MainMapFragment fragment, boolean loading) {
        fragment.bookingLoading = loading;
    }

    private void animateDriveDetails(boolean showDrivwDetails) {
        if (showDrivwDetails) {
            final Animation slideDownAnim = AnimationUtils.loadAnimation(LaunchBaseDrawerActivity.getInstance(), 2130772020);
            slideDownAnim.setDuration(300L);
            mSelectDriveDetailsLayout.setVisibility(View.VISIBLE);
            mSelectDriveDetailsLayout.startAnimation(slideDownAnim);
        } else {
            final Animation slideUpAnim = AnimationUtils.loadAnimation(LaunchBaseDrawerActivity.getInstance(), 2130772019);
            slideUpAnim.setDuration(300L);
            mSelectDriveDetailsLayout.startAnimation(slideUpAnim);
            // The layout is hidden after 300 ms, matching the slide-up duration.
            new Handler().postDelayed(() -> hideSelectDriveDetails(), 300L);

        }
    }

    private void onRecenterClicked(Void ignored) {

        // Outside the booking flow the button recentres on the device. Inside it, the button fits
        // the existing markers instead.
        if (!bookingFlowActive) {
            fetchCurrentLocation(true);
            mCurrentLocation.setBackgroundResource(2131755016);
        } else {
            focusMarkers();
        }
    }

    public void refreshLocation() {
        // A refresh happens only when a location has been set, the location flag is on, and GPS is
        // enabled.
        if (AppController.getAppControllerInstance().isHasSetLocation() && AppController.getAppControllerInstance().isHasSetLocationFlag() && com.gartanex.consumer.util.misc.AppUtils.INSTANCE.isGPSEnabled(getContext())) {
            fetchCurrentLocation(true);
            fetchNearestDriver(AppController.getAppControllerInstance().getCurrentAppFormattedAddress(), AppController.getAppControllerInstance().getCurrentAppLatLng(), true);
        }
    }


    /**
     * Retrieves the duration from the time Picker and makes a fare estimate request with it.
     */
    public void fetchFareEstimate(String fareEstimate, boolean isNearest) {
        fetchFareEstimateWithFlags(fareEstimate, isNearest, false);
    }

    public void fetchFareEstimateWithFlags(String fareEstimate, final boolean isNearest, boolean bulkBooking) {
        String tripTypeHit = "one_way_outstation";
        int[] durations;
        // With no duration text, the request goes out with zero hours and zero minutes.
        if (fareEstimate != null && !fareEstimate.isEmpty()) {
            if (tripType.equals("local")) {
                // Local trips are parsed with the round or one-way slug, and one-way outstation
                // with its own slug. Every other trip type passes its own name through unchanged.
                durations = StringUtil.getEstimatedUsageMetrics(isRoundTrip ? "round_trip" : "one_way_trip", fareEstimate);
            } else if (tripType.equals("outstation") && !isRoundTrip) {
                durations = StringUtil.getEstimatedUsageMetrics("one_way_outstation", fareEstimate);
            } else {
                durations = StringUtil.getEstimatedUsageMetrics(tripType, fareEstimate);
            }

        } else {
            durations = new int[]{0, 0};
        }

        lastFareAddress = fareEstimate;
        if (tripType.equalsIgnoreCase("outstation") && isRoundTrip) {
            // A round outstation trip folds both values into one hour count and zeroes the second.
            // The first value counts as 24 of the second, so {2, 5} becomes {53, 0}. This runs
            // after lastFareAddress is stored, so the folded value is what gets recorded and sent.
            durations[0] = (durations[0] * 24) + durations[1];
            durations[1] = 0;
        }
        durationHours = durations[0];
        durationMinutes = durations[1];

        // Each request is queued here so the response handler can tell whether an answer belongs
        // to the newest request.
        fareEstimateCalls.add(new FareEstimateCall(durationHours, durationMinutes));

        // The bulk flag is sent only when tripType is literally "one_way_trip" and the nearest
        // estimate is wanted.
        boolean isBulk = tripType.equalsIgnoreCase("one_way_trip") && isNearest;

        // This picks the slug sent to the server. It mirrors the parsing choice above, except that
        // any type containing "party_package" is collapsed to that slug.
        if (tripType.equals("local")) {
            tripTypeHit = isRoundTrip ? "round_trip" : "one_way_trip";
        } else if (tripType.equals("outstation") && !isRoundTrip) {
            tripTypeHit = "one_way_outstation";
        } else if (tripType.contains("party_package")) {
            tripTypeHit = "party_package";
        } else {
            tripTypeHit = tripType;
        }
        AppController.getRestAdapter().getApiService().getFareEstimate(selectedBookingId,
                durations[0], durations[1], carCategory, tripTypeHit, bookingTime, currentLatitude, currentLongitude, dropLat, dropLng, isBulk, new Callback<FareEstimateResponse>() {
                    private void updateFareText(ValueAnimator valueAnimator) {
                        String rupee = "\u20b9";
                        rupee += valueAnimator.getAnimatedValue().toString();
                        mReviewDetailsView.updateFareEstimateText(rupee);
                    }

                    @Override
                    public void success(final FareEstimateResponse fareEstimate, Response response) {
                        if (response.getStatus() == 200) {
                            try {
                                if (fareEstimate
                                        .getStatus()
                                        .equalsIgnoreCase("success")) {

                                    //if the response estimate corresponds to the last
                                    //request sent, then update the views
                                    FareEstimateCall call;
                                    try {
                                        // The newest queued call is the reference. Older responses
                                        // that arrive late do not match it and are dropped unless
                                        // isNearest is set.
                                        call = (FareEstimateCall) MainMapFragment.getFareEstimates(MainMapFragment.this)
                                                .get(MainMapFragment.getFareEstimates(MainMapFragment.this).size() - 1);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        call = new FareEstimateCall(0, 0);
                                    }
                                    // The response must carry the same hours and minutes as the
                                    // last request. A nearest-driver estimate is always accepted,
                                    // because the server chooses the duration in that case.
                                    if (call.equals(new FareEstimateCall(fareEstimate.getNumHours(), fareEstimate.getNumMinutes())) || isNearest) {

                                        mReviewDetailsView.toggleProgressLoader(false);
                                        // The rupee sign is stripped so the fare can be parsed as
                                        // a whole number. Anything that still fails to parse, such
                                        // as a range or a decimal, shows as 0.
                                        String fatext = fareEstimate.getFareRange().replaceAll("\u20b9", "");
                                        int intText = 0;
                                        try {
                                            intText = Integer.parseInt(fatext);
                                        } catch (NumberFormatException ex) {
                                            intText = 0;
                                        }
                                        MainMapFragment.setSelectedTabIndex(MainMapFragment.this, intText);
                                        // The fare counts up from 0 to the parsed value over 200
                                        // ms, and each frame rewrites the text with the rupee sign
                                        // in front.
                                        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, intText);
                                        valueAnimator.setDuration(200);
                                        valueAnimator.addUpdateListener(animation -> updateFareText(animation));
                                        valueAnimator.start();
                                        // The queue is emptied once a response is accepted, so
                                        // later responses are compared only against requests made
                                        // after this point.
                                        MainMapFragment.getFareEstimates(MainMapFragment.this).clear();
                                        mReviewDetailsView.setReceipt(DataUtil.convertFareDetailsToReceipt(fareEstimate.getFareDetails()));

                                        // Only a nearest-driver estimate overwrites the selected
                                        // hour and minute, because only then did the server pick
                                        // the duration.
                                        if (isNearest) {
                                            MainMapFragment.setEstimatedTime(MainMapFragment.this, StringUtil
                                                    .getEstimatedUsageTimeFromServerMetrics(
                                                            fareEstimate.getNumHours(),
                                                            fareEstimate.getNumMinutes()));
                                            mReviewDetailsView.onEtaLoadingComplete(
                                                    fareEstimate.getNumHours(),
                                                    fareEstimate.getNumMinutes());
                                            MainMapFragment.setSelectedHour(MainMapFragment.this, fareEstimate.getNumHours());
                                            MainMapFragment.setSelectedMinute(MainMapFragment.this, fareEstimate.getNumMinutes());
                                        }
                                        if (MainMapFragment.isServiceAvailableAccess(MainMapFragment.this)) {
                                            MainMapFragment.showRules(MainMapFragment.this, fareEstimate, tripType);
                                            MainMapFragment.setPendingSchedule(MainMapFragment.this, false);
                                        }

                                        if (MainMapFragment.isDriveSelected(MainMapFragment.this)) {
                                            MainMapFragment.trackBooking(MainMapFragment.this);
                                        }

                                    }
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();

                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        AppLogger.log("FareEstimate: %s", error.toString());

                    }
                });
    }

    public BookingType getBookingType() {
        return bookingType;
    }

    public void setBookingEnabled(boolean bookingEnabled) {
        this.bookingEnabled = bookingEnabled;
    }


    public String getPaymentMethod() {
        // The drawer activity's payment mode takes precedence. The local default applies only when
        // that activity has no instance.
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            return LaunchBaseDrawerActivity.getInstance().paymentMode;
        }
        return paymentMode;
    }

    public void setLocationFollowing(boolean locationFollowing) {
        this.bookingFlowActive = locationFollowing;
    }


    public void updateActiveDrives() {
        //Show Active drives on home screen
        if (AppController.getAppControllerInstance().getActiveCardsResponse() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives() > 0) {
            LaunchBaseDrawerActivity.getInstance().isBookingInProgress = false;
            LaunchBaseDrawerActivity.getInstance().setFragmentVisible(true);
            LaunchBaseDrawerActivity.getInstance().handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
        } else {
            LaunchBaseDrawerActivity.getInstance().isBookingInProgress = false;
            LaunchBaseDrawerActivity.getInstance().setFragmentVisible(true);
            // With no active drives, cards are shown only when there is a pending action with a
            // non-empty booking id.
            if (AppController.getAppControllerInstance().getActiveCardsResponse() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions().getBookingId() != null && !AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions().getBookingId().equalsIgnoreCase("") && !AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions().getBookingId().isEmpty()) {
                LaunchBaseDrawerActivity.getInstance().handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
            }
        }
    }

    /**
     * Local trips map to the round or one-way slug, and a package counts as a round trip. Any
     * other type is returned as stored.
     */
    public String getTripTypeSlug() {
        if (tripType.equals("local")) {
            if (isRoundTrip) {
                return "round_trip";
            } else {
                return "one_way_trip";
            }
        } else if (tripType.equals("package")) {
            return "round_trip";
        } else {
            return tripType;
        }
    }

    public void setTripMode(String slug_tripType) {
        this.tripType = slug_tripType;
    }

    @Override
    public void onConnectivityChanged(String message) {
        Log.e("MainMap", "Getting called:: " + message);
    }
}
