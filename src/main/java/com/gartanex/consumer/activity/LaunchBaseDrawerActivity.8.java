package com.gartanex.consumer.activity;

import models.BookingCancellationEvent;
import models.LocationDetails;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.BookingTypeHandler;
import app.binding.LocationSearchBinding;
import butterknife.BindView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.TabBarOrder;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.PaymentResultWithDataListener;
import callbacks.MapHostCallback;
import base.BaseActivity;
import location.GpsLocationManager;

import java.util.ArrayList;
import java.util.List;

import keys.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host activity for the home map, tab bar and address search. It routes results from the search,
 * GPS and B2B screens into MainMapFragment and unwinds those layered states on back press.
 */
public class LaunchBaseDrawerActivity extends BaseActivity implements
        TouchableWrapper.UpdateMapAfterUserInteraction, GpsLocationManager.AddressSelectionListener,
        PaymentResultWithDataListener, MapHostCallback, BookingTypeHandler.MapInteractionListener,
        SurveyClickListener {

    @BindView
    public RelativeLayout fullLayout;
    @BindView
    TradeGothicTextView pickupReview;
    @BindView
    TradeGothicTextView dropReview;
    @BindView
    EditText destinationEditText;
    @BindView
    OutstationCitiesView outstationCitiesView;
    private LocationSearchBinding binding;
    private GpsLocationManager locationProvider;
    private LatLng currentLatLng;
    private TextView title, subTitile;
    private ImageView backButton;
    String pendingText;
    View contentView;
    public boolean isBookingInProgress = false;
    public String bookingId3 = "";
    public String carTypeLabel = "";
    boolean isDestinationSet = false;
    private String currentAddress2 = null;
    public String pendingAddress = null;
    public String destinationCityId=null;
    public String previousSourceCityId=null;
    boolean isFavouritesLoaded = false;
    public int lastTabIndex2 =-1;
    int pendingTabIndex = 0;
    private boolean addressBarsHidden;
    private boolean isDropValid;
    private boolean addressSearchActive;
    private boolean isDropReviewHidden;
    public boolean renbeLioOpened;
    private boolean isDestinationPicker;
    private boolean isDestinationSearch;
    private boolean isCouponApplied;
    public String pickupStatus, dropStatus;
    public boolean isBookingFlow;
    private int currentTabType;
    public String bottomNavSource;
    public boolean hasHireDriverService;
    public boolean homeScreenEntered;
    private Boolean isConfigReturn;
    ArrayList<String> fragmentBackStack;
    Fragment blackFragment,referralFragment,currentFragment;
    private boolean addressSelectionInProgress;
    private BookingTypeHandler tabBarAdapter;
    /**
     * Marks only the first tab whose screen name contains "home" as selected. Tabs already flagged
     * selected are left as they are. The grid gets one column per tab, so all tabs share a single
     * row; an empty list would make a zero-span GridLayoutManager, which throws.
     */
    public void setupTabBar(final List<TabBarOrder> tabBarOrders) {
        for (TabBarOrder tabBarOrder : tabBarOrders) {
            if (tabBarOrder.getScreenName() != null && tabBarOrder.getScreenName().contains("home")) {
                tabBarOrder.setSelected(true);
                break;
            }
        }

        // Initialize the adapter with the data
        tabBarAdapter.getDiffer().submitList(tabBarOrders);

        binding.cityRecycler.setItemAnimator(new DefaultItemAnimator());
        // Span count equals the tab count, e.g. 4 tabs give 4 equal columns in one row.
        binding.cityRecycler.setLayoutManager(new GridLayoutManager(this, tabBarOrders.size()));
        binding.cityRecycler.setAdapter(tabBarAdapter);
    }

    /**
     * Pins font scale to 1 so the system font size setting does not resize layouts. scaledDensity
     * is rebuilt from density, e.g. density 2.0 gives scaledDensity 2.0.
     */
    public void resetFontScale(Configuration configuration) {
        float fontScale = 1f;
        configuration.fontScale = fontScale;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Metrics are refreshed from the display before scaledDensity is overwritten, so density
        // reflects the current screen.
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Swaps in a fresh MainMapFragment and marks the address bars as shown again.
     */
    public void showHomeScreen(){
        showToolbarState();
        replaceFragment(createMainMapFragment());

        addressBarsHidden = false;

        setFragmentVisible(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Only on success are location updates requested and the map
        // told GPS is on.
        if (requestCode == 1546) {
            if(resultCode == -1) {
                locationProvider.requestLocation();
                MainMapFragment.getInstance().onGpsEnabled();
            } else
                ViewUtil.showMessage(LaunchBaseDrawerActivity.this, "Please enable GPS to get current location");
        } else if (requestCode == 792) {
            MainMapFragment.getInstance().onSettingsReturned();
        } else if (requestCode == 102) {
            // Result of the location search screen. A null Intent is ignored, so a cancelled
            // search changes nothing.
            if (data != null) {
                Gson gson = new Gson();
                // REVERT_BACK means the user backed out of search. The tab bar is restored, except
                // while the hire-driver service view owns the bottom of the screen.
                if (data.hasExtra("REVERT_BACK")) {
                    binding.cityRecycler.setVisibility(View.VISIBLE);
                    if(hasHireDriverService){
                        binding.cityRecycler.setVisibility(View.GONE);
                    }
                    Log.e("Launch base", "coming here::");
                    return;
                } else {
                    binding.cityRecycler.setVisibility(View.GONE);
                    if(data.hasExtra("SRC_CITY_ID")) {
                        // The old source city is kept so a later pickup change can be compared
                        // against it. It is only overwritten when a prior value exists.
                        if(pendingAddress!=null){
                            previousSourceCityId=pendingAddress;
                        }
                        Log.e("Launch base", "coming here:: 1");
                        pendingAddress = data.getStringExtra("SRC_CITY_ID");
                    }
                    if(data.hasExtra("DEST_CITY_ID")) {
                        Log.e("Launch base", "coming here:: 2");
                        destinationCityId = data.getStringExtra("DEST_CITY_ID");
                    }
                    if(data.hasExtra("INTENT_TRIP_BOOKING_TYPE")) {
                        Log.e("Launch base", "coming here:: 3");
                        BookingType bookingType = new Gson().fromJson(data.getStringExtra("INTENT_TRIP_BOOKING_TYPE"), BookingType.class);
                        MainMapFragment.getInstance().applyBookingType(bookingType);
                    }
                    boolean isRoundTrip = false;
                    if (data.hasExtra("ISROUND_TRIP_DATA")) {
                        Log.e("Launch base", "coming here:: 4");
                        isRoundTrip = data.getBooleanExtra("ISROUND_TRIP_DATA", false);
                    }
                    // Without PRE_REVIEW_EDIT_KEY this is a fresh pick/drop selection. With it,
                    // only one end of an existing review is being edited, and SEARCH_TYPE_FLAG
                    // says which end.
                    if (!data.hasExtra("PRE_REVIEW_EDIT_KEY")) {
                        LocationDetails dropLocationDetails = null;
                        LocationDetails pickUpDataDetails = null;
                        if (data.hasExtra("pick")) {
                            pickUpDataDetails = gson.fromJson(data.getStringExtra("pick"), LocationDetails.class);
                        }
                        if (data.hasExtra("drop")) {
                            dropLocationDetails = gson.fromJson(data.getStringExtra("drop"), LocationDetails.class);
                        }
                        String tripType = data.getStringExtra("trip_type");
                        OutStationDestinationData selectedDestinationData = null;
                        if(data.hasExtra("ONEWAY_DESTINATION_DATA_KEY")) {
                            selectedDestinationData = data.getParcelableExtra("ONEWAY_DESTINATION_DATA_KEY");
                        }
                        currentAddress2=data.getStringExtra("trip_type");
                        MainMapFragment.getInstance().fromHireDriverVariant= data.getBooleanExtra("from_HireDriver_Variant1", false);
                        applyPickupAndDropAddresses(tripType, dropLocationDetails, pickUpDataDetails, isRoundTrip, selectedDestinationData);
                        Log.e("Launch base", "coming here:: 5");
                    } else {
                        currentAddress2=data.getStringExtra("trip_type");
                        String flag = data.getStringExtra("SEARCH_TYPE_FLAG");
                        LocationDetails locationDetails = null;
                        if( data.hasExtra("SEARCH_DATA_FLAG")){
                            locationDetails = new Gson().fromJson(data.getStringExtra("SEARCH_DATA_FLAG"), LocationDetails.class);
                            Log.e("Launch base", "coming here:: 6");
                        }
                        // flag is read without a null check. A missing SEARCH_TYPE_FLAG throws
                        // here, outside the try blocks.
                        if (flag.equalsIgnoreCase("PICKUP_FLAG")) {
                            // Any failure, such as a null locationDetails or a missing marker, is
                            // swallowed silently. State updated before the failing line stays
                            // applied.
                            try {
                                MainMapFragment.getInstance().pickupAddressView.setAddress(locationDetails.getAddress());
                                pickupReview.setText(locationDetails.getAddress());
                                MainMapFragment.getInstance().pickupLatitude = locationDetails.getLatLng().latitude;
                                MainMapFragment.getInstance().pickupLongitude = locationDetails.getLatLng().longitude;
                                AppController.getAppControllerInstance().setPickupAddress(locationDetails.getAddress());
                                AppController.getAppControllerInstance().setPickupLatLng(new LatLng(locationDetails.getLatLng().latitude, locationDetails.getLatLng().longitude));
                                AppController.getAppControllerInstance().setPickupShortAddress(StringUtil.getLastPartsOfAddress(locationDetails.getAddress(), 3));
                                // Marker 0 is the pickup marker and marker 1 the drop marker. The
                                // moveMarker calls depend on that order.
                                MainMapFragment.getInstance().moveMarker(
                                        MainMapFragment.getInstance().getMarkers().get(0),
                                        new LatLng(locationDetails.getLatLng().latitude, locationDetails.getLatLng().longitude),
                                        true,
                                        false
                                );

                                // A new source city on a one-way outstation trip clears the drop
                                if(pendingAddress!=null && previousSourceCityId!=null){
                                    // Round trips keep their drop, because they return to the same
                                    // source.
                                    if(!isRoundTrip&&currentAddress2.equalsIgnoreCase("outstation")) {
                                        if (!pendingAddress.equalsIgnoreCase(previousSourceCityId)) {
                                            getDestinationAddressSearchView().setAddress("");
                                            dropReview.setText("");
                                            MainMapFragment.getInstance().dropLatitude = 0;
                                            MainMapFragment.getInstance().dropLongitude = 0;
                                            MainMapFragment.getInstance().outstationDestination=null;
                                            // The size check only proves marker 0 exists.
                                            // removeMarkerAt(1) relies on a drop marker being
                                            // present as well.
                                            if (MainMapFragment.getInstance().getMarkers().size() > 0) {
                                                MainMapFragment.getInstance().removeMarkerAt(1);
                                                MainMapFragment.getInstance().removeRoutePolyline();
                                                MainMapFragment.getInstance().setBookingType (currentAddress2);
                                            }
                                        }
                                    }
                                }
                                MainMapFragment.getInstance().trackPickupLocation();
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                dropReview.setText(locationDetails.getAddress());
                                getDestinationAddressSearchView().setAddress(locationDetails.getAddress());
                                MainMapFragment.getInstance().dropLatitude = locationDetails.getLatLng().latitude;
                                MainMapFragment.getInstance().dropLongitude = locationDetails.getLatLng().longitude;
                                MainMapFragment.getInstance().moveMarker(
                                        MainMapFragment.getInstance().getMarkers().get(1),
                                        new LatLng(locationDetails.getLatLng().latitude, locationDetails.getLatLng().longitude),
                                        false,
                                        false
                                );
                                // An outstation one-way drop also carries its destination data. It
                                // is stored on the map and the booking type is reapplied so the
                                // route and fare reflect it.
                                if(data.hasExtra("ONEWAY_DESTINATION_DATA_KEY")) {
                                    OutStationDestinationData selectedLocation = data.getParcelableExtra("ONEWAY_DESTINATION_DATA_KEY");
                                    MainMapFragment.getInstance().outstationDestination=selectedLocation;
                                    MainMapFragment.getInstance().setBookingType (currentAddress2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        else if (requestCode == 1202) {
            // A B2B details result is applied only while the map fragment is attached. Otherwise
            // it is dropped.
            if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isAdded()) {
                if (resultCode == RESULT_OK) {
                    B2BOtherDetailsPojo otherDetailsPojo =
                            new Gson().fromJson(data.getStringExtra("B2B_OTHER_DETAILS_DATA"), B2BOtherDetailsPojo.class);
                    MainMapFragment.getInstance().setB2BOtherDetails(otherDetailsPojo);
                }
            }
        }
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back navigation unwinds the innermost active state first: the config return, the hire-driver
     * view, the fragment tab stack, then the search and review modes, and finally it exits.
     */
    @Override
    public void onBackPressed() {
        LaunchBaseDrawerActivity activity = this;

        // isConfigReturn is a boxed Boolean, so a null value throws on unboxing. After finish()
        // the method still runs on into the checks below.
        if (isConfigReturn) {
            // Go back to the config screen as a fresh task
            isConfigReturn = false;
            Intent intent = new Intent(this, ConfigScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        if (hasHireDriverService) {
            MainMapFragment.getInstance().homeDataList.setVisibility(View.VISIBLE);
            MainMapFragment.getInstance().hireDriverServiceView.resetSelection();
            MainMapFragment.getInstance().fromHireDriverVariant = false;
            if (homeScreenEntered){
                CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationOpenedEvent(
                        AppController.getAppControllerInstance().isNewUser()?"Yes":"No",
                        AppController.getAppControllerInstance().getHomeScreenData().getCityName(),
                        bottomNavSource,
                        "",
                        "Home Screen"
                );
                CleverTapAnalyticsUtil.INSTANCE.fireHomeScreenViewed(
                        AppController.getAppControllerInstance().isNewUser()?"Yes":"No",
                        "",
                        AppController.getAppControllerInstance().getHomeScreenData().getCityName()
                );
                homeScreenEntered = false;
            } else if (PostHogDelegate.isDSHPVariant1()) {
                CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationOpenedEvent(
                        AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                        AppController.getAppControllerInstance().getHomeScreenData().getCityName(),
                        bottomNavSource,
                        "",
                        "Home Screen"
                );

            }
        }

        // Closing the hire-driver view marks home, banner and services for refresh and reselects
        // the current tab. It consumes the back press.
        if (this.hasHireDriverService && !addressSearchActive && !isDropReviewHidden) {
            MainMapFragment.getInstance().hireDriverServiceView.setVisibility(View.GONE);
            MainMapFragment.getInstance().hireDriverServiceView.collapseView();
            MainMapFragment.getInstance().hireDriverHidden = true;
            MainMapFragment.getInstance().hireDriverServiceView.clearSelectedService();
            MainMapFragment.getInstance().homeRefreshPending = true;
            MainMapFragment.getInstance().bannerRefreshPending = true;
            MainMapFragment.getInstance().servicesRefreshPending = true;
            binding.cityRecycler.setVisibility(View.VISIBLE);
            if(AppController.getAppControllerInstance().getUserConfig() != null){
                if(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder() != null){
                    // List.get throws for an index out of range instead of returning null, so
                    // currentTabType must be a valid index into the tab order.
                    if(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(this.currentTabType) != null) {
                        tabBarAdapter.selectTab(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(this.currentTabType));
                    }
                }
            }

            this.hasHireDriverService = false;
            return;
        }
        else if (!this.fragmentBackStack.isEmpty()) {
            // With two or more stacked tab fragments, back jumps to a fixed tab rather than
            // popping one step. Coming from the all-services screen leads to home. Otherwise the
            // target tab depends on whether the tab order has exactly 4 entries.
            if (this.fragmentBackStack.size() >= 2) {
                if (this.fragmentBackStack.get(0) != null && fragmentBackStack.get(0).equals("DUAllServicesScreenFragment") ) {
                    this.fragmentBackStack.clear();
                    tabBarAdapter.selectHomeTab();
                } else {
                    fragmentBackStack.clear();
                    if(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().size()==4){
                        tabBarAdapter.selectTab(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(2));
                    }
                    else {
                        if(currentFragment==blackFragment || currentFragment==referralFragment)
                        tabBarAdapter.selectTab(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(0));
                        else tabBarAdapter.selectTab(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(3));
                    }
                }
            }else {
                tabBarAdapter.selectPreviousTab();
            }
            return;
        } else {
            if (!getRatingDoneFlag()) {
                this.isFavouritesLoaded = false;
                setLocationAvailable(true);
                ViewUtil.toggleSoftInput(this, this.destinationEditText, false);

                if (this.outstationCitiesView.getVisibility() == View.VISIBLE) {
                    MainMapFragment.getInstance().hideOutstationCities(true, addressSearchActive);
                } else if (this.isCouponApplied && !this.isDestinationPicker && !this.addressSearchActive) {
                    Log.e("Launch Base:: ", "Coming here@@ 5");
                    // Leaving during an address selection stops the app handler and ends the whole
                    // process instead of returning to the map.
                    if (this.addressSelectionInProgress) {
                        AppController.getAppControllerInstance().stopHandler();
                        this.moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    } else {
                        this.resetSearchState();
                        this.setFragmentVisible(true);
                        this.handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
                    }
                } else if (this.isCouponApplied && this.addressSearchActive && !this.isDestinationPicker) {
                    Log.e("Launch Base:: ", "Coming here@@ 4");
                    this.exitAddressSearch();
                } else if (this.isDestinationPicker) {
                    Log.e("Launch Base:: ", "Coming here@@ 3");
                    this.toggleAddressSearch(false, this.isDestinationSearch);
                } else if (this.addressSearchActive && !this.isDropReviewHidden) {

                    MainMapFragment.getInstance().mapFragment.getView().setVisibility(View.GONE);
                    MainMapFragment.getInstance().swipeRefreshLayout.setVisibility(View.VISIBLE);
                    if(this.hasHireDriverService) {
                        Log.e("Coming", "Coming in launch base 1");
                        MainMapFragment.getInstance().hireDriverServiceView.setVisibility(View.VISIBLE);
                    }
                    fullLayout.setVisibility(View.GONE);
                    this.addressSearchActive = false;
                    hideReviewBars();

                    MainMapFragment.getInstance().mCurrentLocation.setVisibility(View.GONE);
                    MainMapFragment.getInstance().onPositionSelected(0);
                    MainMapFragment.getInstance().updateBottomArea();
                    pickupStatus = "--";
                    dropStatus = "--";

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            currentLatLng != null) {

                        // The GPS fix is used only when GPS is on and a fix exists. Otherwise the
                        // app's last known location is used.
                        LatLng latLng1 = (AppUtils.INSTANCE.isGPSEnabled(this) && AppController.getAppControllerInstance().getLatLng() != null)
                                ? AppController.getAppControllerInstance().getLatLng()
                                : AppController.getAppControllerInstance().getCurrentAppLatLng();
                        AppController.getAppControllerInstance().setPickupLatLng(latLng1);
                    }
                    // The 1 s delay lets the view changes above settle before the current location
                    // is re-selected.
                    new Handler().postDelayed(() -> clickCurrentLocation(), 1000);

                    Log.e("Launch Base:: ", "Coming here@@ 2");
                    binding.cityRecycler.setVisibility(View.VISIBLE);
                    // The hire-driver view takes the place of the tab bar, so the two are never
                    // visible together.
                    if(hasHireDriverService){
                        MainMapFragment.getInstance().hireDriverServiceView.setVisibility(View.VISIBLE);
                        binding.cityRecycler.setVisibility(View.GONE);
                    }
                } else if (isDropReviewHidden) {
                    MainMapFragment.getInstance().showPickupMarker(true);
                    MainMapFragment.getInstance().showDropMarker(false);

                    MainMapFragment.getInstance().restoreMapView();
                    showReviewBars2();
                    MainMapFragment.getInstance().mBottomArea.setVisibility(View.VISIBLE);
                    MainMapFragment.getInstance().setReviewMode(false);
                    MainMapFragment.getInstance().mCurrentLocation.setVisibility(View.GONE);
                    Log.e("Launch Base:: ", "Coming here@@ 1");
                } else {
                    // From the visible home map, back closes every activity in this task.
                    if (getSupportFragmentManager().findFragmentByTag(MainMapFragment.TAG) != null && getSupportFragmentManager().findFragmentByTag(MainMapFragment.TAG).isVisible()) {
                        finishAffinity();
                    } else if (addressBarsHidden || this.isDropValid) {
                        Log.e("Launch Base:: ", "Coming here@@");
                        binding.cityRecycler.setVisibility(View.VISIBLE);
                        if (hasHireDriverService) {
                            binding.cityRecycler.setVisibility(View.GONE);
                        }
                        showHomeScreen();
                    }else {
                        finish();
                    }
                }
                // Runs after every back press that reaches the rating branch, including ones that
                // finish the activity.
                new Handler().postDelayed(activity::resetAddressSearch, 1000);
            }
        }
    }

    /**
     * Sticky subscription, so a cancellation posted before this activity registered is still
     * shown. The event is removed once shown so it appears only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBookingCancellationEvent(BookingCancellationEvent event) {
        if (event.getMessage() != null) {
            LaunchBaseDrawerActivity activity = this;

            // The alert sits above the tab bar: its height in dp plus a 16 dp gap. For example, a
            // bar 56 dp tall gives 72. When the hire-driver view hides the bar, a fixed 24 is used
            // instead.
            int distance = !activity.hasHireDriverService ? AppUtils.toDp(activity.binding.cityRecycler.getHeight(), activity) + 16 : 24;

            AppUtils.showFocusedAlertMessage(activity, event.getMessage(), 3500L, distance, null, "Okay");
            EventBus.getDefault().removeStickyEvent(BookingCancellationEvent.class);
        }
    }
}
