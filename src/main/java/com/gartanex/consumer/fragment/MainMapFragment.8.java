package com.gartanex.consumer.fragment;

import home.adapter.HomeFeedAdapter;
import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse;
import com.gartanex.consumer.home.model.DUHomeScreenFeedData;
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView;
import com.gartanex.consumer.model.DefaultResponse;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.TabBarOrder;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.rest.DURestServiceNew;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.General;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.ReviewDetailsView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import map.MapHostCallback;
import repository.HomeScreenRepository;
import app.viewmodel.DUHomeScreenViewModel;
import app.websocket.ConnectivityListener;

public class MainMapFragment extends Fragment
        implements OnMapReadyCallback, CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener,
        HomeFeedAdapter.PresenterListener, ConnectivityListener {

    public static final String TAG = MainMapFragment.class.getSimpleName();

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.shimmer_recycler_view_new)
    RecyclerView shimmerRecyclerView;

    @BindView(R.id.home_data_list)
    public RecyclerView homeDataList;

    @BindView(R.id.main_map_layout)
    RelativeLayout mMainMapLayout;

    @BindView(R.id.hire_driver_service_view)
    public DUHireDriverServiceView hireDriverServiceView;

    @BindView(R.id.map_pointer)
    MapPointerView mMapPointer;

    @BindView(R.id.pickup_pointer)
    MapPointerView mPickupPointer;

    @BindView(R.id.destination_pointer)
    MapPointerView mDestinationPointer;

    @BindView(R.id.review_details_view)
    ReviewDetailsView mReviewDetailsView;

    @BindView(R.id.current_location)
    public Button mCurrentLocation;

    private DUHomeScreenViewModel homeScreenViewModel;
    private AlertDialog alertDialog;
    private AppPreferences appPreferences;
    private HomeFeedAdapter feedAdapter;
    private boolean isBulkBooking;
    private int bulkCount;
    private String pickupAddress;
    private boolean datesSelected;
    private boolean isRoundTrip;
    private boolean fareRequestInFlight = false;
    private LatLng centerLocation;
    private boolean locationSet = false;
    private BookingType bookingType2;
    private com.gartanex.consumer.model.rest.packages.Package selectedPackage;
    private String transmissionType;
    public String bookingTime;
    public OutStationDestinationData outstationDestination;
    private String etaText;
    public String carCategory = "classic";
    private String carType;
    public String tripType = "";
    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;

    public double dropLat = 0.0;
    public double dropLng = 0.0;


    private double pickupLatitude;
    private double pickupLongitude;
    private double destinationLatitude;
    private double destinationLongitude;

    private NearestDriverResponse nearestDriverResponse;
    private boolean isPickupSelecting;
    private boolean isPickupMode;
    private int selectedBookingId = -1;
    private boolean bookingEnabled;
    private boolean bookingFlowActive;
    public String bookingNote = "";

    private OutstationCitiesView outstationCitiesView;
    private int currentCityId;
    public AddressSearchView addressSearchView;
    private boolean cancelPending;

    private GoogleMap googleMap;

    MapHostCallback cityStore;

    public String currentAddress = "";


    public void loadHomeScreenData(boolean forceRedirect, boolean isRefreshCall) {
        mCurrentLocation.setVisibility(View.GONE);
        homeScreenViewModel = new DUHomeScreenViewModel(new HomeScreenRepository(DURestServiceNew.create()));
        LatLng latLng = AppController.getAppControllerInstance().getCurrentAppLatLng();

        if (latLng != null) {
            currentLatitude = latLng.latitude;
            currentLongitude = latLng.longitude;
            fetchAddress(latLng, false);
        } else {
            LatLng fallback = new LatLng(currentLatitude, currentLongitude);
            fetchAddress(fallback, false);
        }
        homeScreenViewModel.fetchHomeScreenData(currentLatitude, currentLongitude);
        homeScreenViewModel.getHomeScreenData().observe(getViewLifecycleOwner(), new Observer<DUHomeScreenDataResponse>() {
            @Override
            public void onChanged(DUHomeScreenDataResponse duHomeScreenDataResponse) {
                setRetryCount(MainMapFragment.this, 0);
                AppController.getAppControllerInstance().setHomeScreenData(duHomeScreenDataResponse);
                List<TabBarOrder> tabBarOrder = AppController.getAppControllerInstance().getHomeScreenData().getTabBarOrder();
                if (tabBarOrder != null && !tabBarOrder.isEmpty()) {
                    UserConfigResponse userConfig = AppController.getAppControllerInstance().getUserConfig();
                    userConfig.setTabBarOrder(tabBarOrder); // Update tab bar order in user config
                    MainMapFragment.getPreferences(MainMapFragment.this).saveUserConfig(userConfig);
                    ArrayList<String> tabNames = new ArrayList<>();
                    for (int i = 0; i < AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().size(); i++) {
                        tabNames.add(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(i).getName());
                    }
                    LaunchBaseDrawerActivity.getInstance().bottomNavSource = tabNames.toString().replace("[", "").replace("]", "");
                }
                if (tabBarOrder != null && !tabBarOrder.isEmpty()) {
                    LaunchBaseDrawerActivity.getInstance().setupTabBar(tabBarOrder);
                }
                if (isRefreshCall) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                handleHomeData(MainMapFragment.this, duHomeScreenDataResponse);
                if (AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getScreen().equals("non_serviceable_area")) {
                    shimmerRecyclerView.setVisibility(View.GONE);
                    homeDataList.setVisibility(View.VISIBLE);
                    LaunchBaseDrawerActivity.getInstance().setLoaderVisible(true);
                    getPreferences(MainMapFragment.this).updateTriggerPostHogVariant(false);
                } else if (getPreferences(MainMapFragment.this).triggerPostHogVariant()) {
                    if (PostHogDelegate.isDSHPVariant1()) {
                        Boolean showDefaultZeroZeroOnLaunch = AppController.getAppControllerInstance().getUserConfig().getDefaultHomeVariant();
                        if (showDefaultZeroZeroOnLaunch != null && showDefaultZeroZeroOnLaunch) {
                            homeDataList.setVisibility(View.VISIBLE);
                            LaunchBaseDrawerActivity.getInstance().setLoaderVisible(!LaunchBaseDrawerActivity.getInstance().hasHireDriverService);
                        } else {
                            homeDataList.setVisibility(View.GONE);
                            LaunchBaseDrawerActivity.getInstance().stopActiveCardsPolling();
                        }
                    } else {
                        shimmerRecyclerView.setVisibility(View.GONE);
                        homeDataList.setVisibility(View.VISIBLE);
                    }
                    triggerUpdate(MainMapFragment.this);
                    getPreferences(MainMapFragment.this).updateTriggerPostHogVariant(false);
                } else {
                    shimmerRecyclerView.setVisibility(View.GONE);
                    homeDataList.setVisibility(View.VISIBLE);
                    if (!LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                        LaunchBaseDrawerActivity.getInstance().setLoaderVisible(true);
                    }
                }


                AppController.getAppControllerInstance().getCarsList().clear();
                AppController.getAppControllerInstance().setCars((ArrayList) duHomeScreenDataResponse.getCars());

                getPresenter(MainMapFragment.this).setFeedData(duHomeScreenDataResponse.getDUHomeScreenFeedData(), getLocationHelper(MainMapFragment.this));
                setFeedData(MainMapFragment.this, duHomeScreenDataResponse.getDUHomeScreenFeedData());

                cityStore.onCityIdReceived(duHomeScreenDataResponse.getCityId());

                if (forceRedirect || LaunchBaseDrawerActivity.getInstance().cityCode.equals("drivers")) {
                    LaunchBaseDrawerActivity.getInstance().cityCode = "";
                    hireDriverServiceView.showProgressBar();
                    LaunchBaseDrawerActivity.getInstance().hideLoader();
                    if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
                        hireDriverServiceView.setAddress(AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
                    } else {
                        hireDriverServiceView.setAddress(currentAddress);
                    }
                    Log.e("Coming", "Coming in launch base 2");
                }

                if (AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getScreen().equals("non_serviceable_area")) {
                    if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
                        hireDriverServiceView.setAddress(AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
                    } else {
                        hireDriverServiceView.setAddress(currentAddress);
                    }
                    hireDriverServiceView.setupHireDriverView(AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0),
                            true, false,
                            AppController.getAppControllerInstance().getHomeScreenData(),
                            AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(1),
                            getLocationHelper(MainMapFragment.this));
                } else {
                    General.INSTANCE.setDriverIcon(requireContext(),
                            AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getDriverIcon());
                    new Handler().postDelayed(() -> {
                        if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
                            hireDriverServiceView.setAddress(AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
                        } else {
                            hireDriverServiceView.setAddress(currentAddress);
                        }
                        hireDriverServiceView.setupHireDriverView(AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0), false,
                                false,
                                AppController.getAppControllerInstance().getHomeScreenData(),
                                AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(1),
                                getLocationHelper(MainMapFragment.this));
                    }, 1000);
                }
                if (LaunchBaseDrawerActivity.getInstance().hasDeeplink) {
                    Log.e("MainMap", "Deeplink page:: " + LaunchBaseDrawerActivity.getInstance().lastTabIndex2);
                    LaunchBaseDrawerActivity.getInstance().handleHomeAction(LaunchBaseDrawerActivity.getInstance().lastTabIndex2, duHomeScreenDataResponse);
                    LaunchBaseDrawerActivity.getInstance().hasDeeplink = false;
                } else if (getPreferences(MainMapFragment.this).isInstalledRedirectionEnabled()) {
                    LaunchBaseDrawerActivity.getInstance().handleHomeAction(LaunchBaseDrawerActivity.getInstance().lastTabIndex2, duHomeScreenDataResponse);
                }
                if (duHomeScreenDataResponse.getServiceFeedback() != null && duHomeScreenDataResponse.getServiceFeedback().getTitle() != null) {
                    if (LaunchBaseDrawerActivity.getInstance().lastTabIndex2 != 37) {
                        showFeedbackAccess(MainMapFragment.this, duHomeScreenDataResponse.getServiceFeedback());
                    }
                } else if (!getPreferences(MainMapFragment.this).getOnboardingStatus() && LaunchBaseDrawerActivity.getInstance().homeScreenEntered) {
                    if (!AppController.getAppControllerInstance().isShown()) {
                        AppUtils.showInAppPlayStoreReview(requireActivity(), getLocationHelper(MainMapFragment.this), duHomeScreenDataResponse.getShowAppRating());
                        AppController.getAppControllerInstance().setRatingShown(true);
                    }
                }
                if (LaunchBaseDrawerActivity.getInstance() != null) {
                    LaunchBaseDrawerActivity.getInstance().homeScreenEntered = false;
                }
            }
        });
        homeScreenViewModel.getDefaultResponse().observe(getViewLifecycleOwner(), new Observer<DefaultResponse>() {
            @Override
            public void onChanged(DefaultResponse defaultResponse) {
                if (getFeedList(MainMapFragment.this) != null && !getFeedList(MainMapFragment.this).isEmpty()) {
                    if (defaultResponse.getStatus().equals("success")) {
                        for (int i = 0; i < getFeedList(MainMapFragment.this).size(); i++) {
                            if (((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).getScreen().equals("non_serviceable_area")) {
                                ((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).setTitle(defaultResponse.getMessage());
                                ((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).setShowNotifyButton(false);
                                if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                                    hireDriverServiceView.showMessage(defaultResponse.getMessage(), false);
                                }
                                break;
                            }
                        }
                    } else {
                        AppUtils.showSnackBar(mMainMapLayout.getRootView(), "Request Failed", 1);
                        for (int i = 0; i < getFeedList(MainMapFragment.this).size(); i++) {
                            if (((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).getScreen().equals("non_serviceable_area")) {
                                ((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).setShowNotifyButton(true);
                                if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                                    hireDriverServiceView.showMessage(defaultResponse.getMessage(), true);
                                }
                                break;
                            }
                        }
                    }
                }
                getPresenter(MainMapFragment.this).setFeedData(getFeedList(MainMapFragment.this), getLocationHelper(MainMapFragment.this));
            }
        });
    }

    public void setShimmerVisible(Boolean isVisible) {
        if (isVisible) {
            shimmerRecyclerView.setVisibility(View.VISIBLE);
        } else {
            shimmerRecyclerView.setVisibility(View.GONE);
        }
    }

    public void setupHomeList() {
        feedAdapter = new HomeFeedAdapter(this);
        homeDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeDataList.setAdapter(feedAdapter);
    }

    public void selectPickupOrDrop(boolean pickupRequired) {
        isPickupSelecting = true;
        isPickupMode = pickupRequired;
        setMarkersVisible(false);

        if (pickupRequired) {
            mPickupPointer.switchToDetailsView();
            animatePointer(mPickupPointer, true);
            fareRequestInFlight = true;
            if (currentLatitude != 0 && currentLongitude != 0) {
                animateCameraTo(new LatLng(currentLatitude, currentLongitude));
                pickupLatitude = currentLatitude;
                pickupLongitude = currentLongitude;
            }
            String address = LaunchBaseDrawerActivity.getInstance().getAddressSearchView().getAddress();
            LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(address);
        } else {
            mDestinationPointer.switchToDetailsView();
            animatePointer(mDestinationPointer, true);
            fareRequestInFlight = true;
            if (dropLat != 0 && dropLng != 0) {
                animateCameraTo(new LatLng(dropLat, dropLng));
                destinationLatitude = dropLat;
                destinationLongitude = dropLng;
            } else {
                destinationLatitude = currentLatitude;
                destinationLongitude = currentLongitude;
            }
            String address = LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress();
            if (address != null && !address.isEmpty()) {
                LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(address);
            } else {
                LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(LaunchBaseDrawerActivity.getInstance().getAddressSearchView().getAddress());
            }
        }
        trackToggleEvent(pickupRequired);
    }

    public void trackToggleEvent(boolean isPickup) {
        HashMap<String, Object> metaProps = new HashMap<>();
        metaProps.put(getString(2132017435), getReferralText());
        metaProps.put(getString(2132017513), getLocationLabel(isPickup));
        AppController.getCleverTapApi().pushEvent(getString(2132017510), metaProps);
    }

    public void showDetailsViewState() {
        setAddressBarsVisible(false);
        LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout()
                .animate()
                .translationY(0)
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator());
        mMapPointer.switchToDetailsView();
        mMapPointer.setClickable(true);
        LaunchBaseDrawerActivity.getInstance().setFragmentVisible(Boolean.TRUE);
        LaunchBaseDrawerActivity.getInstance().setRouteFragment(AppController.getAppControllerInstance().getActiveCardsResponse());
    }

    public void showPointerViewState() {
        setAddressBarsVisible(true);
        LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout()
                .animate()
                .translationY(-ViewUtil.dpToPixel(35.0f, getResources()))
                .setStartDelay(300)
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator());
        mMapPointer.switchToPointerView();
        mMapPointer.setClickable(false);
        LaunchBaseDrawerActivity.getInstance().setFragmentVisible(Boolean.FALSE);
    }

    public void proceedToBooking(boolean autofill, boolean showNewWindowCompose) {
        if (!autofill && tripType.equals("outstation") && !isRoundTrip) {
            if (!nearestDriverResponse.getHasService()) {
                ViewUtil.showMessage(getActivity(), getString(2132018402));
                return;
            }
            if (nearestDriverResponse.getOneWayOutstationDestinations().isEmpty()) {
                ViewUtil.showMessage(getActivity(), getString(2132018401));
                return;
            }
        }
        if (!bookingFlowActive) {
            new Handler().postDelayed(this::finishBookingFlow, 300);
            new Handler().postDelayed(() -> startBookingFlow(autofill, showNewWindowCompose), 500);
        } else {
            if (!autofill && tripType.equals("outstation") && !isRoundTrip) {
                showEtaPanel(true);
            } else {
                LaunchBaseDrawerActivity.getInstance().enterLocationSearch(autofill);
            }
            animateDriveDetails(false);
        }

        trackProceedEvent(autofill);
    }

    public boolean isCityUnchanged() {
        // Only a known current city id is compared
        return currentCityId > 0 && (currentCityId == selectedBookingId);
    }

    public void moveMapToLocation(@NonNull LatLng latLng) {
        fetchAddress(latLng, false);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        mMapPointer.switchToDetailsView();
    }

    @Override
    public void onCarTypeChanged(String selectedCarType) {
        showReviewScreen();
    }

    public void trackBookingEvent(boolean autofill, String vehicleData) {
        HashMap<String, Object> metaProps = new HashMap<>();
        metaProps.put(getString(2132017424), getFormattedBookingType(null, false));
        metaProps.put(getString(2132017513), getLocationLabel(autofill));
        metaProps.put(getString(2132017558), getPickupSourceInfo());
        metaProps.put(getString(2132017577), vehicleData);
        AppController.getCleverTapApi().pushEvent(getString(2132017512), metaProps);
    }

    public boolean isNearCurrentLocation() {
        boolean nearby = true;

        float[] results = new float[1];
        if (centerLocation != null) {
            Location.distanceBetween(currentLatitude, currentLongitude, centerLocation.latitude, centerLocation.longitude, results);
        }
        if (results[0] < 100) {
            nearby = true;
        } else {
            nearby = false;
        }
        return nearby;
    }

    public void hideDriverMarkers() {
        setDriverMarkersVisible(false);
    }

    public void showReviewScreen() {
        bookingFlowActive = true;
        scheduleDelayedRefresh();

        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getAddressHint());
        addressSearchView.isDottedLine(true);
        addressSearchView.showFavorite(false);
        addressSearchView.setPreReviewScreenVisible(true);
        LaunchBaseDrawerActivity.getInstance().showDestinationSearch2();
        prepareReviewScreen();
        new Handler().postDelayed(() -> {
            hideSearchOverlay();
        }, 500);
        animateDriveDetails(true);
        carType = getCarTypeName();
        applyCarSelection(carType);
        mReviewDetailsView.setCarType(carType);
        mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        etaText = "";
        trackDetailsEvent();
    }

    public void trackPickupLocation() {
        HashMap metaProps = new HashMap<>();
        metaProps.put(getString(2132017570), LaunchBaseDrawerActivity.getInstance().pickupStatus);
        metaProps.put(getString(2132017435), getReferralText());
        metaProps.put(getString(2132017424), bookingType2 != null ? getFormattedBookingType(null, false) : "N/A");
        metaProps.put(getString(2132017564), getServiceTypeName());
        metaProps.put(getString(2132017487), getPickupCityName());
        metaProps.put(getString(2132017401), getActiveDrivesCount());
        metaProps.put(getString(2132017509), getSelectedAddress());
        metaProps.put(getString(2132017440), isNearCurrentLocation() ? "Yes" : "No");
        metaProps.put(getString(2132017439), isCityUnchanged() ? "Yes" : "No");

        CleverTapAnalyticsUtil.INSTANCE.fireSetPickupLocationEvent(
                requireActivity(),
                getReferralText(),
                bookingType2 != null ? getFormattedBookingType(null, false) : "N/A",
                getServiceTypeName(),
                getPickupCityName(),
                getActiveDrivesCount(),
                getSelectedAddress(),
                isNearCurrentLocation() ? "Yes" : "No",
                isCityUnchanged() ? "Yes" : "No"
        );
    }

    public void onNoOpAction() {

    }

    public void refreshDuBalance() {
        mReviewDetailsView.refreshDuMoneyBalance();
    }

    public void openBookingSheet() {
        // Get the booking type slug based on trip type
        String bookingTypeSlug = tripType.equals("package") ? selectedPackage.getSlug() : getTripTypeSlug();

        // Create and setup the bottom sheet
        PromoCodeBottomSheet promoCodeBottomSheet = new PromoCodeBottomSheet();
        Bundle args = new Bundle();
        args.putDouble("latitude", currentLatitude);
        args.putDouble("longitude", currentLongitude);
        args.putString("FRAG_BOOKING_TYPE", bookingTypeSlug);
        args.putString("CATEGORY_KEY", "booking");
        args.putString("date_and_time", bookingTime);
        args.putString("FRAG_SERVICE_TYPE", carCategory);
        args.putInt("city_id", selectedBookingId);
        promoCodeBottomSheet.setArguments(args);
        promoCodeBottomSheet.setCancelable(false);
        promoCodeBottomSheet.show(getChildFragmentManager(), PromoCodeBottomSheet.Companion.getTag());
    }
}
