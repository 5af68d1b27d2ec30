package com.gartanex.consumer.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.fragment.SummaryFragment;
import com.gartanex.consumer.home.model.DUHomeScreenFeedData;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.model.rest.config.TabBarOrder;
import com.gartanex.consumer.util.ActivityManager;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.util.misc.ProfileDetailsAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.razorpay.PaymentResultWithDataListener;

import base.BaseActivity;
import app.adapters.BookingTypeHandler;
import checks.NullChecks;
import app.binding.LocationSearchBinding;
import location.GpsLocationManager;
import tabs.AccountsTabController;
import tabs.AllServicesTabController;
import tabs.MapHostCallback;
import app.viewmodel.DUHomeScreenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction,
        GpsLocationManager.AddressSelectionListener, PaymentResultWithDataListener, MapHostCallback,
        BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    private ImageView backButton;
    private TextView titleView;
    private boolean isPickupSelection;
    private boolean pendingActiveCards;
    private boolean isAddressSearchOpen;
    private DUHomeScreenViewModel bookingController;
    @BindView
    AddressSearchView addressSearchView;
    @BindView
    DestinationAddressSearchView destinationAddressSearchView;
    @BindView
    EditText destinationEditText;
    String extraSource;
    private LatLng currentLatLng;
    @BindView
    ConstraintLayout lottieViewLayout;
    private AppPreferences appPreferences;
    private LocationSearchBinding binding;
    AccountsTabController accountsTabController;
    private LaunchBaseDrawerActivity launchActivity;
    AllServicesTabController allServicesTabController;
    public boolean isBookingInProgress = false;
    public String bookingId3 = "";
    public String carTypeLabel = "";
    public String driverPreference = "";
    boolean isInitialized = false;
    private int lastTabIndex = -1;
    public int lastTabIndex2 = -1;
    View overlayView;
    private boolean isMapLoaded;
    private boolean isLocationFetched;
    private boolean isDestinationEditing;
    private boolean isEditAddress;
    private boolean isDestinationSelected;
    private int selectedTabPosition;
    public String bottomNavSource;
    private boolean isAwayFromTab;
    public boolean isHireDriverShown;
    public boolean isTabClickPending;
    private Boolean pendingResult;
    ArrayList<String> fragmentBackStack;
    Fragment homeFragment;
    Fragment allServicesFragment;
    Fragment accountsFragment;
    Fragment blackFragment;
    Fragment referralFragment;
    Fragment currentFragment;
    private BookingTypeHandler tabBarAdapter;

    // Static accessors used by callbacks that run outside this class.
    static void setPendingResult(LaunchBaseDrawerActivity activity, Boolean result) {
        activity.pendingResult = result;
    }

    private void restoreMapView() {
        setMapVisible(Boolean.FALSE);
        onResumeHook();
    }

    private void openCarServices() {
        startActivity(new Intent(this, DUCarServicesNewActivity.class));
    }

    static void callUpdateSearchQuery(LaunchBaseDrawerActivity activity, String query, boolean flag) {
        activity.updateSearchQuery(query, flag);
    }

    private void showSummaryUnavailableMessage() {
        // The message is shown only when no summary fragment instance exists.
        if (SummaryFragment.getInstance() == null) {
            ViewUtil.showMessage(this, getResources().getString(2132017276));
        }
    }

    private void openDriveUBlack(String source) {
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "DriveU Black");
        intent.putExtra("source", source);
        startActivity(intent);
    }

    static void callProcessSearchInput(LaunchBaseDrawerActivity activity, String text) {
        activity.processSearchInput(text);
    }

    private void reloadTabBar() {
        tabBarAdapter.reload();
    }

    private void openCoinsFromDeepLink() {
        // The city is reported only when user details and a non-empty city exist; otherwise "N/A"
        // is sent.
        CleverTapAnalyticsUtil.fireOpenedCoins(AppController.getInstance().isLoggedIn() ? "Yes" : "No", "Deeplink",
                AppController.getInstance().getUserDetails() != null && AppController.getInstance().getUserDetails().getCity() != null
                && !AppController.getInstance().getUserDetails().getCity().isEmpty() ? AppController.getInstance().getUserDetails().getCity() : "N/A");
        startActivity(new Intent(this, DUCoinsActivity.class));
    }

    static void callFetchAutocomplete(LaunchBaseDrawerActivity activity, String text) {
        activity.fetchAutocomplete(text);
    }

    // Hides the keyboard when the destination field is touched; the touch is not consumed.
    private boolean onDestinationTouch(View view, MotionEvent event) {
        ViewUtil.toggleSoftInput(this, destinationEditText, false);
        // Returning false lets the EditText still handle the touch, for example to place the
        // cursor.
        return false;
    }

    private void openPayments() {
        Intent intent = new Intent(this, DUPaymentBaseActivity.class);
        intent.putExtra("PAYMENT_SCREEN_INTENT", "more");
        startActivity(intent);
    }

    static void callLoadUtmParams(LaunchBaseDrawerActivity activity, boolean flag) {
        activity.loadUtmParams(flag);
    }

    private void resetDestinationSearch() {
        animateLocationSections(false);
        isDestinationEditing = false;
        setPickAddressOverlayVisible(false);
        animateAddressBars(false);
        // Clearing the destination text and route comes first; bottom views are restored after 300
        // ms, and the map state is reset after 500 ms only when no destination was chosen, so the
        // two animations do not overlap.
        destinationEditText.setText("");
        showRouteView(false);
        new Handler().postDelayed(() -> restoreBottomViews(), 300L);
        if (!isDestinationSelected) {
            new Handler().postDelayed(() -> resetMapState(), 500L);
        }
        // The map fragment must receive the selection flag before it is cleared here; clearing it
        // first would always report false.
        MainMapFragment.getInstance().setDestinationSelected(isDestinationSelected);
        isDestinationSelected = false;
        // Active cards that were deferred while search was open are shown now, but only once the
        // home view is visible again.
        if (pendingActiveCards && MainMapFragment.getInstance().isHomeVisible()) {
            handleActiveCards(AppController.getInstance().getActiveCardsResponse());
        }
    }

    private void applySelectedAddress(AutoCompleteAddress autocompleteAddress) {
        isAddressSearchOpen = false;

        // The edit flag is copied before onBackPressed so that later branches use the mode that
        // was in effect when the address was picked.
        boolean isEdit = isEditAddress;

        // A new destination (neither an edit nor a pickup) is confirmed on the map before the
        // search screen is closed.
        if (!isEdit && !isPickupSelection) {
            MainMapFragment.getInstance().setAddressConfirmed(true);
        }
        onBackPressed();

        if (isEdit) {
            if (isPickupSelection)
                addressSearchView.setAddress(autocompleteAddress.getDescription());
            else
                destinationAddressSearchView.setAddress(autocompleteAddress.getDescription());
            if (MainMapFragment.getInstance() != null)
                MainMapFragment.getInstance().setAddressEdited(true);
        }
        if (!isPickupSelection && !isEdit) {
            isDestinationSelected = true;
            String tripName = MainMapFragment.getInstance().getSelectedTripType();
            destinationAddressSearchView.setAddress(autocompleteAddress.getDescription());
            // Only the two known trip types get a label; any other or null trip type keeps the
            // existing label.
            if (tripName != null) {
                if (tripName.equalsIgnoreCase("one_way_trip")) {
                    MainMapFragment.getInstance().setTripTypeLabel("One Way");
                } else if (tripName.equalsIgnoreCase("outstation")) {
                    MainMapFragment.getInstance().setTripTypeLabel("Outstation");
                }
            }
        }

        if (!isEdit && isPickupSelection) {
            addressSearchView.setAddress(autocompleteAddress.getDescription());
            MainMapFragment.getInstance().getBookingView().switchToLoadingView();
        }
        onAddressSelected(autocompleteAddress, isEdit);
        // The flag is set to true only for the duration of onAddressSelected, so that call can see
        // that a fresh destination was chosen.
        isDestinationSelected = false;
        MainMapFragment.getInstance().trackAddressSelection(isPickupSelection, "Result");
    }

    private void onTabSelected(String screenName) {
        String appUpdate = "app_update";
        List<TabBarOrder> tabBarOrder = AppController.getInstance().getAppConfig().getTabBarOrder();
        // Starts at 0 and is used as the scan cursor by the referral and du_black cases; after
        // their scan it holds the matching index or -1 when the tab is not in the order.
        int tabIndex = 0;
        // Records the tab's index in the configured order into lastTabIndex; if the screen name is
        // absent, lastTabIndex keeps its previous value rather than being reset.
        for (int index = 0; index < tabBarOrder.size(); index++) {
            if (screenName.equals(tabBarOrder.get(index).getScreenName())) {
                lastTabIndex = index;
                break;
            }
        }
        switch (screenName) {
            case "accounts":
                isTabClickPending = false;
                if (AppController.getInstance().getActiveDialog() != null) {
                    AppController.getInstance().getActiveDialog().dismiss();
                }
                // Uses the non-short-circuit '&', so isAwayFromTab is read even when the position
                // test fails; the result matches '&&' because both sides are plain booleans.
                // Reselecting Accounts while already on it (position 3 and not away) only tells
                // the controller, with no new back-stack entry and no "opened" event.
                if (selectedTabPosition == 3 & !isAwayFromTab) {
                    accountsTabController.onTabReselected();
                } else {
                    fragmentBackStack.add(0, accountsFragment.getTag());
                    // Analytics failures, including nulls from missing home-screen or account
                    // config data, are caught and logged so they never block tab navigation.
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData() != null ? AppController.getInstance().getHomeScreenData().getCityName() : "", bottomNavSource, "",
                                "Accounts");
                        // The account action event fires only for the "app_update" banner; any
                        // other banner screen sends the DU Black "black_update" event instead.
                        if (NullChecks.isNotNull(AppController.getInstance().getAccountsConfig().getBannerData())) {
                            if (AppController.getInstance().getAccountsConfig().getBannerData().getScreenName().equals("app_update")) {
                                util.fireAccountActionViewedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                        AppController.getInstance().getHomeScreenData().getCityName(),
                                        !AppController.getInstance().getAccountsConfig().getBannerData().getScreenName().equals("app_update")
                                        ? "black_update" : appUpdate);
                            } else {
                                util.fireDuBlackActionViewedEvent("black_update");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes"
                            : "No", AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Accounts");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showSecondaryFragment();
                // The "account opened" profile event fires only when arriving from another
                // fragment, so repeat taps on Accounts are not counted twice.
                if (currentFragment != accountsFragment) {
                    ProfileDetailsAnalyticsUtil.accountOpened(ClevertapEventsPayloadDelegate.getUserNameStatus(),
                            ClevertapEventsPayloadDelegate.getUserEmailStatus(),
                            ClevertapEventsPayloadDelegate.getNewUserStatus(),
                            ClevertapEventsPayloadDelegate.getCityName());
                }
                currentFragment = accountsFragment;
                binding.toolbarLayout.setVisibility(View.VISIBLE);
                // With a four-entry tab bar Accounts sits at position 3, with any other size it is
                // taken to be position 4; this assumes Accounts is the last tab.
                if (AppController.getInstance().getAppConfig().getTabBarOrder().size() == 4) {
                    selectedTabPosition = 3;
                } else {
                    selectedTabPosition = 4;
                }
                if (AppController.getInstance().getActiveDialog() != null) {
                    AppController.getInstance().getActiveDialog().dismiss();
                }
                break;
            case "referral":
                {
                    isTabClickPending = false;
                    isAwayFromTab = true;
                    fragmentBackStack.add(0, referralFragment.getTag());
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Referral");
                        util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Referral");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showThirdFragment();
                    List<TabBarOrder> currentTabOrder = AppController.getInstance().getAppConfig().getTabBarOrder();
                    // Linear search of the current tab order for this screen name. Example: order
                    // [home, all_services, referral, accounts] gives tabIndex 2; a name not
                    // present gives -1, which becomes selectedTabPosition.
                    while (true) {
                        if (tabIndex >= currentTabOrder.size()) {
                            tabIndex = -1;
                            break;
                        }
                        if (screenName.equals(currentTabOrder.get(tabIndex).getScreenName())) {
                            break;
                        }
                        tabIndex++;
                    }
                    selectedTabPosition = tabIndex;
                    break;
                }
            case "car_service_new":
                isTabClickPending = false;
                // Car-dependent tabs need at least one saved car; with none, the add-car dialog
                // opens and the method returns before any analytics or navigation, leaving
                // isAwayFromTab unchanged.
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(launchActivity, "Car Servicing", true, "car_service_new");
                    return;
                }
                isAwayFromTab = true;
                try {
                    CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                    util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                            AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Car Services");
                    util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                            AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Car Services");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openCarServices();
                break;
            case "car_wash":
                {
                    isTabClickPending = false;
                    isAwayFromTab = true;
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Car Wash");
                        util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Car Wash");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    new ArrayList<>();
                    Iterator<TabBarOrder> iterator = AppController.getInstance().getAppConfig().getTabBarOrder().iterator();
                    TabBarOrder order;
                    // Find the first car wash tab entry; nothing happens if there is none.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        order = iterator.next();
                    } while (order.getScreenName() == null || !order.getScreenName().contains("car_wash"));
                    // The car-care screen opens only when the matching tab carries both a car type
                    // and a category id; otherwise the tap ends with only the analytics sent.
                    if (order.getCarType() != null && order.getCategoryId() != null) {
                        ActivityManager.openMitaVoActivity(this, order.getCarType(), order.getCategoryId(), "tab bar");
                    }
                    break;
                }
            case "home":
                {
                    isTabClickPending = false;
                    // Home is the root tab, so the custom back stack of fragment tags is emptied
                    // before swapping the home fragment in.
                    fragmentBackStack.clear();
                    // Swaps the visible fragment for the home fragment in one transaction; 4099 is
                    // passed as-is to the transaction's C call.
                    beginFragmentTransaction().r(currentFragment).D(homeFragment).C(4099).j();
                    currentFragment = homeFragment;
                    // The feed list is made visible only outside the PostHog variant; the
                    // scroll-to-top below runs in both cases as long as the list exists.
                    if (!appPreferences.triggerPostHogVariant() && MainMapFragment.getInstance().homeDataList != null) {
                        MainMapFragment.getInstance().homeDataList.setVisibility(View.VISIBLE);
                    }
                    if (MainMapFragment.getInstance().homeDataList != null) {
                        MainMapFragment.getInstance().homeDataList.smoothScrollToPosition(0);
                    }
                    // Same pattern as the Accounts case: a second tap on Home while it is already
                    // shown only scrolls the feed to the top and skips the "opened" event; the
                    // "clicked" event below still fires.
                    if (selectedTabPosition == 0 & !isAwayFromTab) {
                        if (MainMapFragment.getInstance().homeDataList != null) {
                            MainMapFragment.getInstance().homeDataList.smoothScrollToPosition(0);
                        }
                    } else {
                        try {
                            if (!PostHogDelegate.isDSHPVariant1()) {
                                CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn()
                                        ? "Yes" : "No", AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Home Screen");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        if (!PostHogDelegate.isDSHPVariant1()) {
                            CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn()
                                    ? "Yes" : "No", AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Home Screen");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Landing on Home clears the away flag and fixes the position at 0, so the
                    // next Home tap counts as a reselect.
                    isAwayFromTab = false;
                    selectedTabPosition = 0;
                    break;
                }
            case "news":
                {
                    isTabClickPending = false;
                    isAwayFromTab = true;
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "News");
                        util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "News");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(launchActivity, DUNewsFeedActivity.class);
                    intent.putExtra("source", "tab bar");
                    startActivity(intent);
                    break;
                }
            case "hire_driver":
                {
                    if (AppController.getInstance().getActiveDialog() != null) {
                        AppController.getInstance().getActiveDialog().dismiss();
                    }
                    MainMapFragment.getInstance().hireDriverDismissed = false;
                    // Outside the DSHP variant a loading overlay is shown; in the variant, flags
                    // on the map fragment are set instead. Either way the overlay is hidden after
                    // 200 ms.
                    if (!PostHogDelegate.isDSHPVariant1()) {
                        lottieViewLayout.setVisibility(View.VISIBLE);
                    } else {
                        MainMapFragment.getInstance().openHireDriver = true;
                        MainMapFragment.getInstance().hireDriverRequested = true;
                        MainMapFragment.getInstance().homeFeedShown = false;
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LaunchBaseDrawerActivity.this.lottieViewLayout.setVisibility(View.GONE);
                        }
                    }, 200L);
                    isAwayFromTab = true;
                    // If another tab was selected, the home fragment is brought back first because
                    // the hire-driver view lives inside the map/home screen.
                    if (selectedTabPosition != 0) {
                        beginFragmentTransaction().r(currentFragment).D(homeFragment).C(4099).j();
                        currentFragment = homeFragment;
                    }
                    if (currentFragment == allServicesFragment) {
                        beginFragmentTransaction().r(allServicesFragment).D(homeFragment).C(4099).j();
                    }
                    binding.toolbarLayout.setVisibility(View.GONE);
                    isHireDriverShown = true;
                    try {
                        // Feed binding and the navigation events run only while a tab click is
                        // still pending; this case never clears isTabClickPending itself. Binding
                        // reads feed items 0 and 1, so a feed with fewer than two entries throws,
                        // and the catch below swallows it.
                        if (isTabClickPending) {
                            MainMapFragment.getInstance().hireDriverServiceView
                                    .bindFeedData((DUHomeScreenFeedData) AppController.getInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0),
                                    ((DUHomeScreenFeedData) AppController.getInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0))
                                    .getScreen().equals("non_serviceable_area"), false, AppController.getInstance().getHomeScreenData(),
                                    (DUHomeScreenFeedData) AppController.getInstance().getHomeScreenData().getDUHomeScreenFeedData().get(1), bookingController);
                            CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                            util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                    AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Drivers");
                            util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                    AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Drivers");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MainMapFragment.getInstance().hireDriverServiceView.setVisibility(View.VISIBLE);
                    // The pickup address takes priority over the map's current address. The same
                    // assignment is repeated below outside the try, so a failure here is logged
                    // before the second attempt.
                    try {
                        if (AppController.getInstance().getPickupAddress() != null) {
                            MainMapFragment.getInstance().hireDriverServiceView.setAddress(AppController.getInstance().getPickupAddress());
                        } else {
                            MainMapFragment.getInstance().hireDriverServiceView.setAddress(MainMapFragment.getInstance().currentAddress);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (AppController.getInstance().getPickupAddress() != null) {
                        MainMapFragment.getInstance().hireDriverServiceView.setAddress(AppController.getInstance().getPickupAddress());
                    } else {
                        MainMapFragment.getInstance().hireDriverServiceView.setAddress(MainMapFragment.getInstance().currentAddress);
                    }
                    // Hire-driver is shown on top of the home tab, so the selected position stays
                    // 0 while isAwayFromTab marks it as a separate state.
                    selectedTabPosition = 0;
                    break;
                }
            case "all_services":
                isTabClickPending = false;
                // A second tap on All Services while it is shown (position 2, not away) goes to
                // the controller; otherwise the "opened" events fire and the fragment tag is
                // pushed to the front of the back stack.
                if (selectedTabPosition == 2 & !isAwayFromTab) {
                    allServicesTabController.onTabReselected();
                } else {
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "All Services");
                        util.fireAllServicesClicked(launchActivity, AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), "BottomNavigation");
                        util.fireAllServicesViewed(launchActivity, AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragmentBackStack.add(0, allServicesFragment.getTag());
                }
                try {
                    CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes"
                            : "No", AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "All Services");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showPrimaryFragment();
                currentFragment = allServicesFragment;
                selectedTabPosition = 2;
                break;
            case "du_black":
                {
                    isTabClickPending = false;
                    fragmentBackStack.add(0, blackFragment.getTag());
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Du Black");
                        util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Du Black");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // DU Black resolves its selected position by scanning the tab order the same
                    // way as referral; -1 means it is not listed in the current configuration.
                    showTabBarFragment();
                    List<TabBarOrder> currentTabOrder = AppController.getInstance().getAppConfig().getTabBarOrder();
                    while (true) {
                        if (tabIndex >= currentTabOrder.size()) {
                            tabIndex = -1;
                            break;
                        }
                        if (screenName.equals(currentTabOrder.get(tabIndex).getScreenName())) {
                            break;
                        }
                        tabIndex++;
                    }
                    selectedTabPosition = tabIndex;
                    break;
                }
            case "du_coins":
                isTabClickPending = false;
                CleverTapAnalyticsUtil.fireOpenedCoins(AppController.getInstance().isLoggedIn() ? "Yes" : "No", "Home Page",
                        AppController.getInstance().getUserDetails() != null && AppController.getInstance().getUserDetails().getCity() != null
                        && !AppController.getInstance().getUserDetails().getCity().isEmpty() ? AppController.getInstance().getUserDetails().getCity() : "N/A");
                startActivity(new Intent(this, DUCoinsActivity.class));
                break;
            case "motor_insurance_new":
                {
                    isTabClickPending = false;
                    // Same car check as Car Services, but here the dialog gets a callback that
                    // reloads the tab bar once a car is added.
                    if (AppController.getInstance().getUserCars().isEmpty()) {
                        ActivityManager.INSTANCE.openAddCarDialog(launchActivity, "Insurance", true, "motor_insurance_new",
                                () -> reloadTabBar());
                        return;
                    }
                    isAwayFromTab = true;
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Motor Insurance");
                        util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Motor Insurance");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(launchActivity, DUCarInsuranceBaseActivity.class);
                    intent.putExtra("Source", "Home Page");
                    startActivity(intent);
                    break;
                }
            case "Fastag":
                isTabClickPending = false;
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(launchActivity, "FasTag Recharge", true, "Fastag");
                    return;
                }
                isAwayFromTab = true;
                try {
                    CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                    util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                            AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "FasTag");
                    util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                            AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "FasTag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(launchActivity, DUFastTagRechargeActivity.class));
                break;
            default:
                break;
        }
    }

    static void callResetLatLngs(LaunchBaseDrawerActivity activity) {
        activity.resetLatLngs();
    }

}
