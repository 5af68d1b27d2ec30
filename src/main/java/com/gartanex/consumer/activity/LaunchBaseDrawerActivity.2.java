package com.gartanex.consumer.activity;

import events.PickLaterEvent;
import events.LocationDetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import base.BaseActivity;
import app.adapters.BookingTypeHandler;
import callbacks.MapHostCallback;
import app.binding.LocationSearchBinding;
import gps.GpsLocationManager;
import app.viewmodel.DUHomeScreenViewModel;
import butterknife.BindView;
import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.AutocompleteRecyclerViewAdapter;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.fragment.MyDrivesFragment;
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse;
import com.gartanex.consumer.model.Favourite;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.RecentLocation;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.TabBarOrder;
import com.gartanex.consumer.model.rest.dalreRio.Booking;
import com.gartanex.consumer.util.ActivityManager;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BusProvider;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;

public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction,
        GpsLocationManager.AddressSelectionListener, PaymentResultWithDataListener , MapHostCallback, BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    private static final long ADDRESS_ANIM_DURATION = 200L;

    private LaunchBaseDrawerActivity activityRef;
    private boolean isDestinationSearch;
    private boolean isDestinationPicker;
    private boolean addressSearchActive;
    private boolean addressSelectionInProgress;
    private boolean isPaymentPending;
    private static LaunchBaseDrawerActivity instance;
    private DUHomeScreenViewModel bookingController;
    public String source;
    private AlertDialog alertDialog;
    @BindView
    View shadowView;
    @BindView
    LinearLayout reviewDetailsToolbar;
    @BindView
    TradeGothicTextView dropReview;
    @BindView
    TradeGothicTextView pickupReview;
    @BindView
    LinearLayout pickupReviewBar;
    @BindView
    LinearLayout dropReviewBar;
    @BindView
    RelativeLayout addressBarsLayout;
    public boolean renbeLioOpened;

    private boolean addressBarsShown;

    @BindView
    AddressSearchView addressSearchView;

    @BindView
    DestinationAddressSearchView destinationAddressSearchView;

    @BindView
    EditText destinationEditText;

    @BindView
    Toolbar toolbar;
    @BindView
    TextView helpButton;
    @BindView
    RelativeLayout layoutTop;

    private boolean addressBarsHidden;

    private TextView titleView;

    private TextView subtitleView;
    private LocationSearchBinding binding;

    public String bookingId3 = "";
    public String carTypeLabel ="";
    public String addOptionalFare = "";
    public String changeBookingType = "";
    public String couponCode = "";
    public String openSecondaryContact = "";
    public String driverName= "";
    public String advanceTokenExtra ="";
    public String driverPreference = "";
    public String currentCity = "";
    public String bookingReference = "";
    public String pageTitle = "";
    private String carType = "";
    private String etaText = "";
    int pendingTabIndex = 0;
    private String categoryId = "";
    private String dropZone = "";
    private String labelId = "";
    private ImageView backButton;
    private Bundle fragmentArguments = new Bundle();
    View overlayView;

    private boolean isCouponApplied;
    public String currentAddress;
    public String providerName;
    int activeDrivesTtl;
    private AutocompleteRecyclerViewAdapter autocompleteAdapter;
    private AppUtils appUtils;
    private AppPreferences appPreferences;

    private int getIntExtraOrDefault(Intent intent, String key, int defaultValue) {
        if (intent == null) return defaultValue;
        Bundle extras = intent.getExtras();
        if (extras == null) return defaultValue;
        return extras.getInt(key, defaultValue);
    }

    private void openAppSettings() {
        appUtils.openSettings();
    }

    private static void postCityIdToBus() {
        BusProvider.getBus().post(AppController.getAppControllerInstance().getSelectedCity().getCityId());
    }

    private String getStringExtraOrEmpty(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value != null ? value : "";
    }

    private static void broadcastCityId() {
        BusProvider.getBus().post(AppController.getAppControllerInstance().getSelectedCity().getCityId());
    }

    private static void publishCityId() {
        BusProvider.getBus().post(AppController.getAppControllerInstance().getSelectedCity().getCityId());
    }

    private void openBookingTracking(boolean navigateBack, boolean isFromHome, String bookingId, String trackDetail) {
        setSummaryVisibleFlag(false);
        Intent intent = new Intent(this, BookingTrackingV3Activity.class);
        intent.putExtra("from", navigateBack);

        if (isFromHome) {
            intent.putExtra("source", "home");
        }

        intent.putExtra("booking_id", bookingId);
        intent.putExtra("track_detail", trackDetail);
        intent.putExtra("add_optional_fare", addOptionalFare);
        intent.putExtra("change_booking_type", changeBookingType);
        intent.putExtra("driver_photo", couponCode);
        intent.putExtra("should_open_secondary_contact", openSecondaryContact);
        intent.putExtra("should_open_share", driverName);
        intent.putExtra("should_open_advance_token", advanceTokenExtra);
        intent.putExtra("driver_preference", driverPreference);
        intent.putExtra("open_pet", currentCity);
        intent.putExtra("open_language", bookingReference);

        startActivity(intent);
        overridePendingTransition(R.anim.right_to_center, R.anim.center_to_right);
        bookingId3 = null;
    }

    // Booking tracking opened from the hire-driver flow.
    private void openBookingTrackingFromHireDriver(boolean navigateBack, boolean isFromHome, boolean isFromHireDriver, String bookingId, String trackDetail){
        setSummaryVisibleFlag(false);
        Intent intent = new Intent(this, BookingTrackingV3Activity.class);
        intent.putExtra("from", navigateBack);
        if(isFromHome){
            intent.putExtra("source","home");
        }
        intent.putExtra("from_HireDriver_Variant1",isFromHireDriver);
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("track_detail", trackDetail);
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_center, R.anim.center_to_right);
        bookingId3= null;
    }

    private void hideAddressBarsAndShowMap(boolean isPickupFocusedInitially) {
        setPickAddressOverlayVisible(false);
        addressBarsLayout.animate().alpha(0.0f).setDuration(200L);
        layoutTop.animate()
                .translationY(-layoutTop.getHeight())
                .setDuration(200L);
        MainMapFragment.getInstance().selectPickupOrDrop(isPickupFocusedInitially);
    }

    private void showToolbarState() {
        toolbar.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        backButton.setImageResource(R.drawable.home);
        backButton.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.GONE);
        updatePassIcon();
    }

    private void toggleAddressSearch(boolean showSearch, boolean isPickupFocusedInitially) {
        if (showSearch) {
            ViewUtil.toggleSoftInput(this, destinationEditText, false);
            isDestinationPicker = true;
            addressBarsShown = false;
            setAddressBarsVisible(false);
            setSearchOverlayVisible(true);
            new Handler().postDelayed(() -> hideAddressBarsAndShowMap(isPickupFocusedInitially), 300L);
        } else {
            isDestinationPicker = false;
            addressBarsShown = true;
            setPickAddressOverlayVisible(true);
            layoutTop.animate().translationY(0f).setDuration(ADDRESS_ANIM_DURATION);
            setSearchOverlayVisible(false);
            MainMapFragment.getInstance().resetPointer(isPickupFocusedInitially);
            addressBarsLayout.animate().alpha(1.0f).setDuration(ADDRESS_ANIM_DURATION);
            new Handler().postDelayed(this::showAddressBars, ADDRESS_ANIM_DURATION);
        }
    }

    private FragmentTransaction beginFragmentTransaction() {
            return this.getSupportFragmentManager().beginTransaction();
    }

    private void showAddressBars() {
        setAddressBarsVisible(true);
    }
    public static LaunchBaseDrawerActivity getInstance() {
        return instance;
    }
    private void openHistoryDetails(Booking order) {
        Intent i = new Intent(this, HistoryDetailsActivity.class);
        i.putExtra("trip_type", order.getBookingDetails().getBookingType());
        i.putExtra("booking_class", order.getBookingDetails().getServiceType());
        if (order.getBookingDetails().getServiceType().equalsIgnoreCase(AppConstants.SERVICE_TYPE_SHARE)) {
            i.putExtra("numberFriends", order.getShareBookingDetails().getNumFriends());
        }
        i.putExtra("BOOKING_TYPE_DISPLAY_KEY", order.getBookingDetails().getBookingTypeDisplay());
        i.putExtra("CATEGORY_KEY", order.getBookingDetails().getCategory());
        i.putExtra("BOOKING_STATUS_KEY", order.getBookingDetails().getBookingStatus());
        i.putExtra("driver_photo_url", order.getDriverDetails().getPhotoUrl());
        i.putExtra("driver_name", order.getDriverDetails().getDriverName());
        i.putExtra("trip_start_data", order.getTripDetails().getTripStartedAt());
        i.putExtra("trip_start_address", order.getPickupDetails().getPickupAddress());
        i.putExtra("trip_end_data", order.getTripDetails().getTripEndedAt());
        i.putExtra("trip_end_address", order.getDropDetails().getDropAddress());
        i.putExtra("usage_time", order.getTripDetails().getUsageTime());
        i.putExtra("fare", String.valueOf(order.getPayableFare()));
        i.putExtra("car_type", order.getBookingDetails().getCarType());
        i.putExtra("rating", order.getBookingDetails().getBookingRating());
        i.putExtra("booking_id", order.getBookingDetails().getBookingId());
        i.putExtra("is_repeatable", order.isRepeatable());
        i.putExtra("is_insured", order.isInsured());
        i.putExtra("BOOKING_CITY_ID", "" + order.getBookingDetails().getCityId());
        i.putExtra("IS_PREFERRED_DRIVER_KEY_CONSTANT", order.getDriverDetails().getPreferredDriver());
        i.putExtra("HAS_PREFERRED_DRIVER_KEY_CONSTANT", order.getBookingDetails().getUserHasGalmeRix());
        i.putExtra("DRIVER_ID_KEY_CONST", Long.valueOf(order.getDriverDetails().getDriverId()));
        i.putExtra("DRIVER_NAME_KEY_CONST", order.getDriverDetails().getDriverName());
        i.putExtra("DRIVER_RATING_CONST", "" + order.getBookingDetails().getBookingRating());
        i.putExtra("IS_PICK_NOW_DATA_KEY", order.isPickNow());
        i.putExtra(AppConstants.INTENT_IS_B2B_USER, order.getIsB2B());
        startActivity(i);
        overridePendingTransition(R.anim.right_to_center, R.anim.center_to_right);
    }

    private void openMitaVoFromTabBar() {
        ArrayList<String> list =new ArrayList<String>();
        for (TabBarOrder tabBarOrder  : AppController.getAppControllerInstance().getUserConfig().getTabBarOrder()) {
            if (tabBarOrder.getScreenName() == null || !tabBarOrder.getScreenName().contains("car_wash")) {
                continue;
            }

            if (tabBarOrder.getCarType() != null && tabBarOrder.getCategoryId() != null) {
                String sourceAnalytics = "notification";
                if (source != null && source.equals("email")) {
                    sourceAnalytics = "email";
                }
                ActivityManager.openMitaVoActivity(
                        this,
                        tabBarOrder.getCarType(),
                        tabBarOrder.getCategoryId(),
                        sourceAnalytics
                );
            }
            break;
        }
    }

    private void fetchNewBookingDetails(PickLaterEvent pickLaterEvent) {
        AppController.getDriveURestAdapter().getApiService().getNewBookingDetails(pickLaterEvent.getBookingId(), new BookingCallbackTwo(this));
    }

    private void showMyDrives() {
        if(AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo){
            Log.e("Coming here","Coming in here 4");
            openMitaVoHome();
        }
        else {
            setFragmentVisible(false);
            setHomeSelected(false);
            Fragment myDrivesFragment = new MyDrivesFragment();
            myDrivesFragment.setArguments(fragmentArguments);
            backButton.setVisibility(View.GONE);

            titleView.setText(AppConstants.BOOKING_PAGE_TITLE);
            titleView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            subtitleView.setVisibility(View.GONE);
            replaceFragment(myDrivesFragment);
            addressBarsHidden = true;
        }
    }

    private void selectFavourite(Favourite favourite) {
        addressSelectionInProgress = false;
        boolean pickupSelected = addressSearchActive;
        if(!isDestinationSearch && !pickupSelected){
            isPaymentPending = true;
        }
        onBackPressed();
        String address = favourite.getAddress();
        LatLng latLng = favourite.getLatLng();
        if (isDestinationSearch) {
            MainMapFragment.getInstance().applyLocationResult(address, favourite.getSubLocality(), latLng, true, pickupSelected, true, false);
        } else {
            MainMapFragment.getInstance().applyLocationResult(address, favourite.getSubLocality(), latLng, false, pickupSelected, true, false);
        }
        MainMapFragment.getInstance().trackBookingEvent(isDestinationSearch, "Favourite");
    }


    /**
     * Show the map home screen with its toolbar.
     */
    private void showHomeMap(boolean isFreshStart) {
        helpButton.setVisibility(View.GONE);
        MainMapFragment homeMapFragment = createMainMapFragment();
        // Replace the fragment in the container.
        replaceFragment(homeMapFragment);

        setFragmentVisible(true);
        showToolbarState();

        if (isFreshStart) {
            setHomeSelected(true);
        }
        addressBarsHidden = false;
    }

    private void selectRecentLocation(RecentLocation recentLocation) {
        addressSelectionInProgress = false;
        boolean pickupSelected = addressSearchActive;
        if(!isDestinationSearch && !pickupSelected){
            isPaymentPending = true;
        }
        onBackPressed();
        String address = recentLocation.getAddress();
        LatLng latLng = recentLocation.getLatLng();
        if (isDestinationSearch) {
            MainMapFragment.getInstance().applyLocationResult(address, recentLocation.getSubLocality(), latLng, true, pickupSelected, true, false);
        } else {
            MainMapFragment.getInstance().applyLocationResult(address, recentLocation.getSubLocality(), latLng, false, pickupSelected, true, false);
        }
        MainMapFragment.getInstance().trackBookingEvent(isDestinationSearch, "Favourite");
    }

    private MainMapFragment createMainMapFragment() {
        MainMapFragment mapFragment = new MainMapFragment();
        if (getIntent() != null) {
            LatLng currentLatLng = getIntent().getParcelableExtra("latlng");
            String subLocality = getIntent().getStringExtra("subLocality");
            String formattedAddress = getIntent().getStringExtra("formatted_address");
            Bundle bundle = new Bundle();
            bundle.putParcelable("latlng", currentLatLng);
            bundle.putString("subLocality", subLocality);
            bundle.putString("formatted_address", formattedAddress);
            mapFragment.setArguments(bundle);
        }
        return mapFragment;
    }

    private void openPaymentsDetails() {
        Intent i = new Intent(this, MoreDetailsActivity.class);
        i.putExtra("MORE_ITEM_CLICKED", "Payments");
        startActivity(i);
    }
    private void openProfileFromNotification() {
        Intent i = new Intent(this, MoreDetailsActivity.class);
        i.putExtra("MORE_ITEM_CLICKED", "Profile");
        i.putExtra("source", "notification");
        i.putExtra("provider_name", providerName);
        startActivity(i);
    }

    private void hideAddressBarsLayout() {
        addressBarsLayout.setVisibility(View.GONE);
    }
    private void showReviewDetailsToolbar() {
        reviewDetailsToolbar.setVisibility(View.VISIBLE);
    }

    private void showReviewBars() {
        addressBarsLayout.animate().alpha(0.0f).setDuration(500);
        new Handler().postDelayed(this::hideAddressBarsLayout, 500);

        // Start the show animation for the review bars
        this.pickupReview.setText(this.addressSearchView.getAddress());
        this.pickupReviewBar.setVisibility(View.VISIBLE);
        if (!this.destinationAddressSearchView.getAddressTextViewTxt().isEmpty()) {
            this.dropReview.setText(this.destinationAddressSearchView.getAddress());
            this.dropReviewBar.setVisibility(View.VISIBLE);
        }
        new Handler().postDelayed(this::showReviewDetailsToolbar, 300);
    }

    private void resetAddressBars() {
        addressBarsLayout.setVisibility(View.GONE);
        addressBarsLayout.animate().alpha(1.0f).setDuration(300);
    }
    private void resetAddressBarsAgain() {
        addressBarsLayout.setVisibility(View.GONE);
        addressBarsLayout.animate().alpha(1.0f).setDuration(300);
    }

    private void showDestinationSearch() {
        destinationAddressSearchView.setVisibility(View.VISIBLE);
    }

    private void updatePassIcon() {
        if (AppController.getAppControllerInstance() == null || AppController.getAppControllerInstance().getUserConfig() == null || AppController.getAppControllerInstance().getUserConfig().getPassConfig() == null) {
            backButton.setImageResource(R.drawable.home);
        } else if (AppController.getAppControllerInstance().getUserConfig().getPassConfig().getPassStatus() == 1) {
            // User has a Pass: show Pass icon
            backButton.setImageResource(R.drawable.ic_rhm_pass_home_icon);
        } else {
            // No Pass: show default icon
            backButton.setImageResource(R.drawable.home);
        }
    }

    private void showDefaultHome() {
        if (PostHogDelegate.isDSHPVariant1()) {
            applyHomeVariant();
        } else {
            binding.cityRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void applyHomeVariant() {
        Boolean showCityRecycler = AppController.getAppControllerInstance().getUserConfig().getDefaultHomeVariant();
        if (showCityRecycler != null && showCityRecycler) {
            binding.cityRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.cityRecycler.setVisibility(View.GONE);
        }

        LatLng currentLocation = null;
        if (AppController.getAppControllerInstance().getCurrentAppLatLng() != null) {
            currentLocation = AppController.getAppControllerInstance().getCurrentAppLatLng();
        } else {
            currentLocation = getIntent().getParcelableExtra("latlng");
        }

        double latitude = 12.9695432;
        double longitude = 77.5909733;
        if (currentLocation != null){
            latitude = currentLocation.latitude;
            longitude = currentLocation.longitude;
        }

        bookingController.fetchHomeScreenData(latitude, longitude);
        observeHomeScreenData();
    }

    private void observeHomeScreenData() {
        bookingController.getHomeScreenData().observe(this, new Observer<DUHomeScreenDataResponse>() {
            @Override
            public void onChanged(DUHomeScreenDataResponse duHomeScreenDataResponse) {
                if(MainMapFragment.getInstance()!= null && MainMapFragment.getInstance().hireDriverServiceView!= null){
                    MainMapFragment.getInstance().hireDriverServiceView.refreshServices();

                }

                if(AppController.getAppControllerInstance().getCurrentAppFormattedAddress()!= null && !AppController.getAppControllerInstance().getCurrentAppFormattedAddress().isEmpty()){
                    currentAddress = AppController.getAppControllerInstance().getCurrentAppFormattedAddress();
                }else if( getIntent().getStringExtra("formatted_address")!= null){
                    currentAddress = getIntent().getStringExtra("formatted_address");
                }
                AppController.getAppControllerInstance().setHomeScreenData(duHomeScreenDataResponse);
                AppController.getAppControllerInstance().getCarsList().clear();
                AppController.getAppControllerInstance().setCarsList((ArrayList) duHomeScreenDataResponse.getCars());

            }
        });
    }

    private String getBookingTypeDisplayName(String bookingType) {
        if (bookingType.equalsIgnoreCase("One Way") || bookingType.equalsIgnoreCase("one_way_trip")) return "One Way";
        if (bookingType.equalsIgnoreCase("round_trip")) return "Round Trip";
        if (bookingType.equalsIgnoreCase("party_package")) {
            BookingType partyPackage = new BookingType();
            partyPackage.setSlug("party_package");

            int index = AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().indexOf(partyPackage);
            return index >= 0 ?
                    AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().get(index).getName()
                    : "Party Package";
        }
        return bookingType;
    }
    private void setActiveDrivesTtlToMinute() {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval(60000); // millisecond
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = 60;
    }

    private void storeActiveDrivesTtlAgain(ActiveCardsResponse response) {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval((response.getActiveDrivesTtl()) * 1000);
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = response.getActiveDrivesTtl();
    }

    static AlertDialog getAlertDialog(LaunchBaseDrawerActivity obj) {
        return obj.alertDialog;
    }

    private void hideDestinationViewA() {
        setDestinationViewVisible(false);
    }
    private void hideDestinationViewB() {
        setDestinationViewVisible(false);
    }

    private void scheduleDeferredNavigation() {
        ViewUtil.dpToPixel(45f, getResources());
        if (AppController.getAppControllerInstance().isSearchScreenOpen() && getPickNowFlag()) {
            Boolean walletFlag = getWalletEnabledFlag();
            if (walletFlag) {
                new Handler().postDelayed(this::hideDestinationViewA, 500);
            }
        } else if (getWalletEnabledFlag()) {
            new Handler().postDelayed(this::hideDestinationViewB, 500);
        }
    }
    static LocationSearchBinding getHomeBinding(LaunchBaseDrawerActivity obj) {
        return obj.binding;
    }
    static boolean isOneWayState(LaunchBaseDrawerActivity obj) {
        return obj.isDestinationSearch;
    }
    static AppPreferences getAppPreferences(LaunchBaseDrawerActivity obj) {
        return obj.appPreferences;
    }
    static LaunchBaseDrawerActivity getParentActivity(LaunchBaseDrawerActivity obj) {
        return obj.activityRef;
    }

    private void storeActiveDrivesTtl(ActiveCardsResponse response) {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval((response.getActiveDrivesTtl()) * 1000);
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = response.getActiveDrivesTtl();
    }

    private void applyPickupAndDropAddresses(String bookingType, LocationDetails drop, LocationDetails pickup, boolean isReturn, OutStationDestinationData outStationDestinationData) {
        if (pickup != null) {
            MainMapFragment.getInstance().addressSearchView.setAddress(pickup.getAddress());
            MainMapFragment.getInstance().currentLatitude = pickup.getLatLng().latitude;
            MainMapFragment.getInstance().currentLongitude = pickup.getLatLng().longitude;
            AppController.getAppControllerInstance().setPickupAddress(pickup.getAddress());
            AppController.getAppControllerInstance().setPickupLatLng(new LatLng(pickup.getLatLng().latitude,pickup.getLatLng().longitude));
            MainMapFragment.getInstance().setLastDropAddress(StringUtil.getLastPartsOfAddress(pickup.getAddress(), 3));
            AppController.getAppControllerInstance().setPickupShortAddress(StringUtil.getLastPartsOfAddress(pickup.getAddress(),3));
            MainMapFragment.getInstance().trackPickupLocation();
        }
        if ((bookingType.equalsIgnoreCase("One Way") || bookingType.equalsIgnoreCase("outstation")) && drop != null) {
                getDestinationAddressSearchView().setAddress(drop.getAddress());
                MainMapFragment.getInstance().dropLat = drop.getLatLng().latitude;
                MainMapFragment.getInstance().dropLng = drop.getLatLng().longitude;
            }
        if (bookingType.equalsIgnoreCase("outstation") && !isReturn) {
            MainMapFragment.getInstance().outstationDestination = outStationDestinationData;
        }
        addressSearchActive = true;
        MainMapFragment.getInstance().onAddressesApplied();
        new Handler().postDelayed(() -> openBookingFlow(bookingType), 80L);
    }
    private void setDefaultActiveDrivesTtl() {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval(60000); // millisecond
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = 60;
    }


    private void openMitaVoDeepLink(String categoryId){

        Intent i = new Intent(LaunchBaseDrawerActivity.this, DUMitaVoBaseActivity.class);
        i.putExtra("is_deeplink",true);
        i.putExtra("page", categoryId);
        if(!carType.equals("")){
            i.putExtra("car_type", Integer.parseInt(carType));
        }else{
            i.putExtra("car_type", "");
        }
        if(!this.categoryId.equals("")){
            i.putExtra("category_id", Integer.parseInt(this.categoryId));
        }else{
            i.putExtra("category_id", "");
        }
        i.putExtra("product_id", etaText);
        i.putExtra("source", "CleverTap");
        startActivity(i);
    }
}
