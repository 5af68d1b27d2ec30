package com.gartanex.consumer.fragment;

import home.adapter.HomeFeedAdapter;
import address.AddressResolver;
import behavior.BehavioralSetting;
import app.websocket.ConnectivityListener;
import host.MapHostCallback;
import logging.AppLogger;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.home.DUHomeLocationSearchActivity;
import com.gartanex.consumer.home.model.entity.Banner;
import com.gartanex.consumer.home.model.entity.CustomBannersData;
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo;
import com.gartanex.consumer.model.news.NewsItem;
import com.gartanex.consumer.model.rest.FareEstimateCall;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.CacheManager;
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.CarTypeView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.ReviewDetailsView;
import java.util.ArrayList;
import java.util.List;

public class MainMapFragment extends Fragment implements OnMapReadyCallback,CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener, HomeFeedAdapter.PresenterListener, ConnectivityListener {

    private static final String CLASSIC = "classic";
    private static final String PACKAGE = "package";
    private static final String LOCAL = "local";
    private static final String OUTSTATION = "outstation";
    private static final int MAX_ZOOM_LEVEL = 16;

    private static MainMapFragment instance;

    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;
    public boolean dropEnabled = true;
    public SupportMapFragment mapFragment;
    private GoogleMap googleMap;

    public String tripType = "";
    public String carCategory = CLASSIC;

    @BindView(R.id.map_pointer)
    MapPointerView mDestinationPointer;

    @BindView(R.id.map_transmission_bar)
    CarTransmissionBarView mCarTransmissionBar;

    @BindView(R.id.car_type_view)
    CarTypeView mCarTypeView;

    @BindView(R.id.map_review_screen_details_view)
    ReviewDetailsView mReviewDetailsView;

    @BindView(R.id.current_location)
    public Button mCurrentLocation;

    @BindView(R.id.hire_driver_service_view)
    public DUHireDriverServiceView hireDriverServiceView;

    private String etaText;
    private int retryCount;

    private LatLng cameraTarget;
    private String subLocality;
    @BindView(R.id.eta_layout)
    RelativeLayout etaLayout;
    private int durationHours = 0;
    private int durationMinutes = 0;
    private String paymentMode = "cash";
    private LatLng centerLocation;
    private String pendingNote = "";
    private List<Marker> markers;
    private List<FareEstimateCall> fareEstimateCalls;
    private boolean driveDetailsShown;
    private Marker currentMarker;
    public boolean isActive = true;
    private Handler handler;
    private boolean bookingFlowActive;
    private String pickupAddress;

    B2BOtherDetailsPojo b2bDetails;
    private boolean isBulkBooking;
    private boolean isLocationReady;

    private boolean fareRequestInFlight = false;
    private boolean eventFired = false;

    /**
     * Current service type
     */
    private BookingType bookingType2;
    private NearestDriverResponse nearestDriverResponse;

    private AppPreferences appPreferences;
    private AddressResolver addressResolver;
    private AppUtils appUtils;
    public AddressSearchView addressSearchView;

    private double destinationLongitude;
    public OutStationDestinationData outstationDestination;
    private boolean isRoundTrip;
    private boolean focusFirstMarker;

    @BindView(R.id.home_data_list)
    public RecyclerView homeDataList;

    private BehavioralSetting behavioralSetting;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.docked_bottom_area)
    public RelativeLayout mBottomArea;

    private OutstationCitiesView outstationCitiesView;
    private Trace performanceTrace;

    MapHostCallback cityStore;

    public void showPartyPackageReviewScreen() {
        // Only the party_package trip type gets its extra setup. The remaining review-screen steps
        // run for every trip type.
        if (tripType.equals("party_package")) {
            setupPartyPackageTrip();
        }
        setGesturesEnabled(true);
        updateMyLocationEnabled(false);
        getInstance().removeCurrentMarker();
        // The flag is set before the delayed refresh is scheduled, so the refresh sees the booking
        // flow as active.
        bookingFlowActive = true;
        scheduleDelayedRefresh();
        setBottomSheetEnabled(true);
        LaunchBaseDrawerActivity.getInstance().showReviewHeader(true, getReviewHeaderTitle());
        addressSearchView.showFavorite(false);
        addressSearchView.setPreReviewScreenVisible(true);
        LaunchBaseDrawerActivity.getInstance().getDestinationSearchView().setTextHint(R.string.where_are_you_going);
        LaunchBaseDrawerActivity.getInstance().getDestinationSearchView().setVisibility(View.GONE);
        setMapPointerVisible(true);
        // The car type UI update waits 500 ms, after the marker and camera changes below have been
        // applied.
        new Handler().postDelayed(this::updateCarTypeUiAsync, 500);
        LatLng myLatLng = new LatLng(currentLatitude, currentLongitude);
        addMarker(myLatLng, R.drawable.pickup_pin_animated);
        // The 50 dp bottom padding keeps the pickup marker clear of the bottom area. For example,
        // it becomes 150 px on a 3x density screen.
        moveCameraWithPadding(myLatLng, 0, 0, 0, (int) ViewUtil.dpToPixel(50, getResources()));
        mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        // The ETA text is cleared so a value from the previous screen is not shown before a new
        // ETA arrives.
        etaText = "";
        trackDetailsEvent();
    }

    /**
     * Opens the location search screen for picking a place outside the service area.
     */
    @Override
    public void onSearchLocationRequested() {
        Intent intent = new Intent(getActivity(), DUHomeLocationSearchActivity.class);
        intent.putExtra("SEARCH_NO_SERVICE_AREA", true);
        intent.putExtra("FROM_MAIN_MAP", "FROM_MAIN_MAP");
        intent.putExtra("Source", "Home Screen");
        // Request code 102 identifies this search result when it returns to the host activity.
        getActivity().startActivityForResult(intent, 102);
    }

    public String getDestinationName() {
        // A one-way outstation trip shows the city name when one is set. Otherwise the pending
        // note is used, and "N/A" is returned when both are absent.
        if (tripType.equals(OUTSTATION) && !isRoundTrip) {
            if (null != outstationDestination) {
                return outstationDestination.getName();
            }
        }
        if (!pendingNote.isEmpty()) {
            return pendingNote;
        }
        return "N/A";
    }

    public void showReviewScreen() {
        // The map is made visible and the home feed is hidden before the review setup starts, so
        // the camera and marker calls act on a visible map.
        mapFragment.getView().setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
            hireDriverServiceView.setVisibility(View.GONE);
        }
        mBottomArea.setVisibility(View.VISIBLE);
        // Package trips and local round trips share the package setup.
        if (tripType.equals(PACKAGE) || (tripType.equals(LOCAL) && isRoundTrip)) {
            setupPackageTrip();
        }
        setGesturesEnabled(true);
        updateMyLocationEnabled(false);
        getInstance().removeCurrentMarker();
        bookingFlowActive = true;
        scheduleDelayedRefresh();
        setBottomSheetEnabled(true);
        LaunchBaseDrawerActivity.getInstance().showReviewHeader(true, getReviewHeaderTitle());
        addressSearchView.showFavorite(false);
        addressSearchView.setPreReviewScreenVisible(true);
        LaunchBaseDrawerActivity.getInstance().getDestinationSearchView().setVisibility(View.GONE);
        setMapPointerVisible(true);
        new Handler().postDelayed(this::updateCarTypeLater, 500);
        LatLng myLatLng = new LatLng(currentLatitude, currentLongitude);
        addMarker(myLatLng, R.drawable.pickup_pin_animated);
        moveCameraWithPadding(myLatLng, 0, 0, 0, (int) ViewUtil.dpToPixel(50, getResources()));
        mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        etaText = "";
        trackDetailsEvent();
        mCurrentLocation.setVisibility(View.VISIBLE);
        focusMarkers();
        // Clearing the in-flight flag at the end lets a fresh fare request start from the review
        // screen.
        fareRequestInFlight = false;
    }

    public void setB2BOtherDetails(B2BOtherDetailsPojo b2BOtherDetailsPojo) {
        this.b2bDetails = b2BOtherDetailsPojo;
        // The details are kept here and also passed to the review view, so both hold the same
        // object.
        mReviewDetailsView.setB2BOtherDetailsPojo(b2BOtherDetailsPojo);
    }

    /**
     * Returns "Yes" when the user's du Wallet has a positive balance, otherwise "No".
     */
    public String getHasWalletBalance() {
        double duWalletBalance = DataUtil.getDuWalletBalance(AppController.getAppControllerInstance().getUserConfig());
        return duWalletBalance > 0 ? "Yes" : "No";
    }

    public void updateReviewTripType() {
        // Outstation round trips and every other trip type fall through to the raw tripType
        // string.
        if (tripType.equals(OUTSTATION) && !isRoundTrip) {
            mReviewDetailsView.setTripType("one_way_outstation");
        } else if (tripType.equals(LOCAL)) {
            if (isRoundTrip) {
                mReviewDetailsView.setTripType("round_trip");
            } else {
                mReviewDetailsView.setTripType("one_way_trip");
            }
        } else {
            mReviewDetailsView.setTripType(tripType);
        }
    }

    /**
     * Replaces the given marker with a new pickup or drop marker at the target position.
     */
    public void replaceMarker(Marker mMarkerTo, LatLng mTarget, boolean drop) {
        // The old marker is removed from the map before the new one is added. The markers list
        // must already hold slots 0 and 1, otherwise set() throws.
        mMarkerTo.remove();
        // When drop is true, slot 0 gets the pickup icon and the drive details are marked as not
        // shown. When it is false, slot 1 gets the destination icon and the camera no longer
        // prefers the first marker.
        if (drop) {
            mMarkerTo = googleMap.addMarker(new MarkerOptions().position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.pickup_pin_animated)));
            markers.set(0, mMarkerTo);
            driveDetailsShown = false;
        } else {
            mMarkerTo = googleMap.addMarker(new MarkerOptions().position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_pin_icon_image)));
            markers.set(1, mMarkerTo);
            focusFirstMarker = false;
        }
        focusMarkers();
    }

    public String getEstimatedUsageTime() {
        // Package trips have no usage estimate. Other types format the stored hours and minutes.
        if (tripType.equals(PACKAGE)) {
            return "N/A";
        }
        return StringUtil.getEstimatedUsageTimeFromServerMetrics(durationHours, durationMinutes);
    }

    public void replaceCenteredMarker(Marker mMarkerTo, LatLng mTarget, boolean drop, Boolean mFareRequestInFlight) {
        mMarkerTo.remove();
        if (drop) {
            // An anchor of 0.5/0.5 centres the icon on the position rather than resting its bottom
            // edge there.
            mMarkerTo = googleMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.pickup_pin_animated)));
            markers.set(0, mMarkerTo);
            driveDetailsShown = false;
        } else {
            mMarkerTo = googleMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_pin_icon_image)));
            markers.set(1, mMarkerTo);
            focusFirstMarker = false;
        }
        // A null mFareRequestInFlight throws a NullPointerException on unboxing here, after the
        // marker has already been replaced.
        fareRequestInFlight = mFareRequestInFlight;
        focusMarkers();
    }

    public String getCurrentEta() {
        try {
            // A null bookingType2 or any failure in its getters gives "N/A". A booking type with
            // ETA hidden gives "--".
            if (bookingType2.getShowEta()) {
                return String.valueOf(bookingType2.getCurrentEta());
            } else {
                return "--";
            }
        } catch (Exception e) {

        }
        return "N/A";
    }

    // removes the pickup (0) or drop marker and moves the camera to the one that is left
    public void removeMarker(int i) {
        // Slot 0 is pickup and slot 1 is drop. Removing pickup removes it from the map but leaves
        // it in the list, so the list size and the drop's index stay the same.
        if (i == 0) {
            markers.get(0).remove();
            if (markers.size() > 1) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        markers.get(1).getPosition(), MAX_ZOOM_LEVEL));
            }
            driveDetailsShown = true;
        } else {
            // With only one marker, a request to remove the drop does nothing to the markers or
            // the camera. The route line is still cleared below.
            if (markers.size() > 1) {
                markers.get(1).remove();
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        markers.get(0).getPosition(), MAX_ZOOM_LEVEL));
                focusFirstMarker = true;
            }
        }
        removeRoutePolyline2();
    }

    public void updateBookingType() {
        // This is recomputed from the latest nearest-driver response, the car category and the
        // trip type. It needs re-running after any of them change.
        bookingType2 = DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, tripType);
    }

    public RelativeLayout getEtaLayout() {
        return etaLayout;
    }

    public void removeCurrentMarker() {
        if (currentMarker!=null)
            currentMarker.remove();
    }

    public void setBookingType(BookingType mServiceType) {
        bookingType2 = mServiceType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The static instance is set here, so getInstance() callers see this fragment only after
        // the activity is created.
        instance = this;
        LaunchBaseDrawerActivity.getInstance().mapFragmentCreated = true;
        appUtils = new AppUtils(getContext());
        // The marker and fare lists are created here. Marker methods called before
        // onActivityCreated would find them null.
        markers = new ArrayList<>();
        fareEstimateCalls = new ArrayList<>();
        addressSearchView = LaunchBaseDrawerActivity.getInstance().getAddressSearchView();
        mDestinationPointer.setPointerLabel(getString(2132018899));
        handler = new Handler();
        // The fine location permission is sampled once here. A grant made later is not reflected
        // until this runs again.
        AppController.getAppControllerInstance().setLocationPermissionGranted(
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        isBulkBooking = AppController.getAppControllerInstance().getUserConfig().isBulkBookingEnabled();
        this.appPreferences = new AppPreferences(getActivity());
        addressResolver = new AddressResolver(getActivity(), this.appPreferences);
        performanceTrace = FirebasePerformance.getInstance().newTrace("User moved marker");
        mCarTransmissionBar.setTransmissionTypes(AppController.getAppControllerInstance().getAppConfig().getGearTypesV1());
        mCarTransmissionBar.setActionListener(this);
        // Without arguments, cameraTarget stays null and the address view is left untouched, even
        // when the app controller holds a location.
        if (getArguments() != null) {
            // values cached in the app controller win over the fragment arguments
            if (AppController.getAppControllerInstance().getCurrentAppLatLng() != null) {
                cameraTarget = AppController.getAppControllerInstance().getCurrentAppLatLng();
            } else {
                cameraTarget = getArguments().getParcelable("latlng");
            }
            if (AppController.getAppControllerInstance().getCurrentSubLocality() != null) {
                subLocality = AppController.getAppControllerInstance().getCurrentSubLocality();
            } else {
                subLocality = getArguments().getString("subLocality");
            }
            String formattedAddress = AppController.getAppControllerInstance().getCurrentFormattedAddress() != null
                    ? AppController.getAppControllerInstance().getCurrentFormattedAddress()
                    : getArguments().getString("formatted_address");
            addressSearchView.setGettingAddressMode(false);
            addressSearchView.setAddress(formattedAddress);
        }
        mReviewDetailsView.toggleReviewScreenElementsInteraction(false);
        mReviewDetailsView.toggleElementClickability(false);
        AppPreferences gcmPreferences = new AppPreferences(getActivity(), "showGCM");
        bindClickListeners();
        // The map is initialised only while the fragment is attached. Otherwise no map callbacks
        // will arrive.
        if (isAdded()) {
            initMapFragment();
        }
        // Pointer animations run only when the GCM flag is off. With it on, the promo and
        // notification banners are hidden instead.
        if (!gcmPreferences.getGCMShow()) {
            startPointerAnimations();
        } else {
            LaunchBaseDrawerActivity.getInstance().getPromoBanner().setVisibility(View.GONE);
            LaunchBaseDrawerActivity.getInstance().getNotificationBanner().setVisibility(View.GONE);
        }
        initViews();
        if (AppController.getAppControllerInstance().getServiceAreaResponse() != null
                && AppController.getAppControllerInstance().getServiceAreaResponse().getHasService() != null
                && AppController.getAppControllerInstance().getServiceAreaResponse().getHasService()) {
            updateActiveDrives();
        } else {
            LaunchBaseDrawerActivity.getInstance().isServiceAvailable = false;
        }
        showReferralMessage();
        isActive = true;
        mCarTypeView.setOnTouchListener(this::markLocationReady);
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            paymentMode = LaunchBaseDrawerActivity.getInstance().getPaymentMode();
        }
        // If cameraTarget is null, the coordinates keep their previous values, 0.0 on a fresh
        // fragment, and centerLocation stays unset.
        if (cameraTarget != null) {
            currentLatitude = cameraTarget.latitude;
            currentLongitude = cameraTarget.longitude;
            centerLocation = new LatLng(currentLatitude, currentLongitude);
        }
        // When no location was cached, the coordinates above, possibly 0.0/0.0, become the
        // app-wide current location.
        if (AppController.getAppControllerInstance().getCurrentAppLatLng() == null) {
            AppController.getAppControllerInstance().setCurrentAppLatLng(new LatLng(currentLatitude, currentLongitude));
        }
        showShimmerList();
        setupHomeList();
        loadHomeScreenData(false, false);
        swipeRefreshLayout.setOnRefreshListener(this::refreshMapCamera);
        homeDataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MainMapFragment fragment = MainMapFragment.this;
                // The layout manager state is saved on every scroll state change, not only when
                // scrolling settles.
                MainMapFragment.setSavedState(fragment, fragment.homeDataList.getLayoutManager().onSaveInstanceState());
            }

            // Fires view analytics once per newly reached, fully visible feed item
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) homeDataList.getLayoutManager();
                int lastVisiblePosition;
                if (layoutManager != null) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                } else {
                    lastVisiblePosition = -1;
                }
                // retryCount holds the highest fully visible feed position already reported, so an
                // item is reported only the first time the list reaches past it. Scrolling back up
                // never fires again. For example, with retryCount at 3, a jump to position 5
                // reports 5 only, and position 4 is never reported.
                if (lastVisiblePosition != -1
                        && MainMapFragment.getRetryCount(MainMapFragment.this) < lastVisiblePosition) {
                    // This is stored before the lookups below, so a position whose analytics
                    // lookup throws is still counted as done and is not retried.
                    MainMapFragment.setRetryCount(MainMapFragment.this, lastVisiblePosition);
                    // Any missing feed entry, empty banner list or adapter mismatch lands in the
                    // catch. Scrolling itself is never interrupted by analytics.
                    try {
                        int itemViewType = MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition);
                        int newsPosition = 0;
                        // From here on, retryCount equals lastVisiblePosition, so the feed data is
                        // indexed by the adapter position. This assumes one feed entry per adapter
                        // row.
                        if (itemViewType == 4) {
                            Banner banner = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getBanners().get(0);
                            // The reported position is one-based. Adapter position 4 is sent as 5.
                            // Only the first banner of the row is reported.
                            CleverTapAnalyticsUtil.INSTANCE.fireBannerViewedEvent(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), banner.getName(), 1,
                                    AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData()
                                            .get(MainMapFragment.getRetryCount(MainMapFragment.this)).getHeading(),
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1, banner.getBannerWidgetType(),
                                    banner.getCampaign(), banner.getAdsetId(), banner.getAd(),
                                    banner.getAdvertisingId());
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 6) {
                            CustomBannersData data = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getCustomBanners().get(0);
                            // View types 6, 7 and 8 differ only in the variation label sent, and
                            // only the first custom banner of the row is reported.
                            CleverTapAnalyticsUtil.INSTANCE.fireSmartCardViewedEvent(ClevertapEventsPayloadDelegate.getNewUserStatus(),
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), data.getTaskId(), 1, "Variation1",
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1);
                            Log.e("pos", "Variation 1 " + MainMapFragment.getRetryCount(MainMapFragment.this));
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 7) {
                            CustomBannersData data = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getCustomBanners().get(0);
                            CleverTapAnalyticsUtil.INSTANCE.fireSmartCardViewedEvent(ClevertapEventsPayloadDelegate.getNewUserStatus(),
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), data.getTaskId(), 1, "Variation2",
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1);
                            Log.e("pos", "Variation 2 " + MainMapFragment.getRetryCount(MainMapFragment.this));
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 8) {
                            CustomBannersData data = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getCustomBanners().get(0);
                            CleverTapAnalyticsUtil.INSTANCE.fireSmartCardViewedEvent(ClevertapEventsPayloadDelegate.getNewUserStatus(),
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), data.getTaskId(), 1, "Variation4",
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1);
                            Log.e("pos", "Variation 4 " + MainMapFragment.getRetryCount(MainMapFragment.this));
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 10) {
                            NewsAnalyticsUtil.INSTANCE.fireNewsContentWidgetViewedEvent("News");
                            // newsPosition starts at 0 and is incremented before each event, so
                            // news impressions are numbered from 1 in list order.
                            for (NewsItem item : AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this)).getNews()) {
                                newsPosition++;
                                NewsAnalyticsUtil.INSTANCE.fireNewsContentImpressionEvent(item.getId(), newsPosition,
                                        item.getCategoryName(), item.getCategoryId(), "Home", -1, "", null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The superclass call runs after the analytics, whether or not an event fired.
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement MapHostCallback. If it does not, attaching fails
            // with a ClassCastException that carries the original message.
            this.cityStore = (MapHostCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.toString());
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Location gettingLocation = new Location("cameraLocation");
        gettingLocation.setLatitude(cameraPosition.target.latitude);
        gettingLocation.setLongitude(cameraPosition.target.longitude);
        try {
            Location selectedLocation = new Location("selectedLocationByUser");
            // A null cameraTarget throws here before the button background is set. The exception
            // is only logged, so camera moves then leave the button as it was.
            selectedLocation.setLatitude(cameraTarget.latitude);
            selectedLocation.setLongitude(cameraTarget.longitude);
            mCurrentLocation.setBackgroundResource(R.drawable.location_back);

        } catch (Exception exc) {
            AppLogger.log("Exception %s", exc.toString() + "");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_map, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {

        // The child map fragment is told about destroy and low memory before this fragment's own
        // superclass call.
        if (mapFragment != null) {
            mapFragment.onDestroy();
        }
        // The cache is released on every destroy of this fragment, including destroys caused by
        // configuration changes.
        CacheManager.releaseCache();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        if (mapFragment != null) {
            mapFragment.onLowMemory();
        }
        super.onLowMemory();
    }


}
