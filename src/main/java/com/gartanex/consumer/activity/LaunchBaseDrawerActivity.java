package com.gartanex.consumer.activity;

import base.BaseActivity;
import app.binding.LocationSearchBinding;
import app.adapters.BookingTypeHandler;
import location.GpsLocationManager;
import logging.AppLogger;
import places.AutocompleteFetcher;
import app.ui.ReferralFragment2;
import app.ui.fragments.AccountFragment;
import screens.HomeScreenFragment;
import app.ui.fragments.ServicesFragment;
import tabs.AccountsTabController;
import tabs.AllServicesTabController;
import tabs.MapHostCallback;
import app.viewmodel.DUHomeScreenViewModel;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.perf.metrics.Trace;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.adapter.AutocompleteRecyclerViewAdapter;
import com.gartanex.consumer.adapter.FavouritesRecyclerViewAdapter;
import com.gartanex.consumer.adapter.RecentLocationRecyclerViewAdapter;
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.DuBlackHomePageFragment;
import com.gartanex.consumer.fragment.DuWalletFragment;
import com.gartanex.consumer.fragment.HomeServiceFeedbackDialog;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.home.model.DeeplinkReviewData;
import com.gartanex.consumer.home.model.DeeplinkReviewDetailsResponse;
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.model.dts.Detail;
import com.gartanex.consumer.model.rest.config.PromotionsConfig;
import com.gartanex.consumer.model.wallet.PrepaidWallet;
import com.gartanex.consumer.util.ActivityManager;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BusProvider;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.IPUtil;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.BookingTrackingSurveyDelegate;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction,
        GpsLocationManager.AddressSelectionListener, PaymentResultWithDataListener, MapHostCallback,
        BookingTypeHandler.MapInteractionListener, SurveyClickListener {
    /**
     * This is a static reference to an activity. It outlives the activity unless it is cleared
     * elsewhere.
     */
    private static LaunchBaseDrawerActivity instance;
    public boolean isBookingInProgress = false;
    public String phoneNumber = "";
    public String bookingId3 = "";
    public String carTypeLabel = "";
    public String addOptionalFare = "";
    public String changeBookingType = "";
    public String couponCode = "";
    public String openSecondaryContact = "";
    public String driverName = "";
    public String advanceTokenExtra = "";
    public String driverPreference = "";
    public String currentCity = "";
    public String bookingReference = "";
    public String offerId = "";
    public String cancelReason = "";
    public int pageNo = -1;
    public String bookingStatus = "";
    public String requestId = "";
    public String cityName = "";
    public String userType = "";
    public boolean isActivityResumed = true;
    public PrepaidWallet prepaidWallet;
    public String source;
    public long pickupOffset;
    public String pickupStatus = "Search";
    public String dropStatus = "Search";
    /**
     * This defaults to "cash", not empty, so code checking for an empty booking id will not see
     * one initially.
     */
    public String bookingId = "cash";
    public boolean isDestinationSet = false;
    public String pendingAddress = null;
    public String destinationCityId = null;
    public String previousSourceCityId = null;
    public boolean isSharingToggle = false;
    public boolean isBookingFlow = false;
    public String bottomNavSource = "";
    public boolean hasHireDriverService = false;
    public boolean isChatOpen = false;
    public boolean homeScreenEntered = true;
    public String cityCode = "";
    public boolean isBackEnabled = false;
    public boolean isReturnFlow = false;
    public boolean isHomeTabSelected = false;
    public int selectedPosition = -1;
    public String walletBalance = "";
    public String referralCode = "";
    public Detail surveyDetail;
    @BindView
    public RelativeLayout fullLayout;
    @BindView
    TextView helpButton;
    String addressText;
    String bookingId2;
    String selectedService = "";
    String searchQuery = "";
    String promoCode = null;
    View overlayView = null;
    boolean isFragmentVisible = false;
    boolean isMapVisible = false;
    boolean isDeeplinkHandled = false;
    boolean isHomeLoaded = false;
    boolean isWalletLoaded = false;
    boolean isProfileLoaded = false;
    boolean isOffersLoaded = false;
    boolean isSearchOpen = false;
    boolean isDropSearchOpen = false;
    Boolean isLoggedIn = Boolean.FALSE;
    Boolean isFirstLaunch = Boolean.FALSE;
    Boolean isDataLoaded = Boolean.FALSE;
    Boolean isSheetOpen = Boolean.FALSE;
    int retryCount = 0;
    int backPressCount = 0;
    int selectedTabIndex = 0;
    ArrayList<String> fragmentBackStack = new ArrayList<>();
    /**
     * These fragments are created eagerly, once per activity instance. currentFragment starts as
     * the map fragment.
     */
    Fragment homeFragment = new MainMapFragment(), homeFragment2 = new HomeScreenFragment(),
            allServicesFragment = new ServicesFragment(), accountsFragment = new AccountFragment();
    Fragment blackFragment = new DuBlackHomePageFragment(), referralFragment = new ReferralFragment2(),
            currentFragment = homeFragment;
    private Bundle fragmentArguments = new Bundle();
    private String currentAddress2 = null;
    private String deeplinkScreen = "";
    private String deeplinkTab = "";
    private String deeplinkCityId = "";
    private String deeplinkServiceType = "";
    private String deeplinkOfferId = "";
    private String deeplinkUrl = "";
    private boolean detailsPending = false;
    private int lastCarIndex = -1;
    private int lastSelectedIndex = -1;
    private long lastClickTime = 0L;
    private String pickupAddress;
    private String drawerMenuTitle;
    private String duCreditsText;
    private String openShortcut;
    private String pickupPlaceId = "", dropPlaceId = "";
    private DuWalletFragment duWalletFragment;
    private ImageView arrowImage;
    private ImageView backButtonImage;
    private TextView titleView;
    private TextView subtitleView;
    @BindView
    Toolbar toolbar;
    @BindView
    LinearLayout reviewDetailsToolbar;
    @BindView
    View pickAddressOverlay;
    @BindView
    LinearLayout mReviewAddressBarsContainer;
    @BindView
    NestedScrollView pickAddressNestedScrollView;
    @BindView
    View addressBarOverlay;
    @BindView
    RelativeLayout addressBarsLayout;
    @BindView
    LinearLayout pickupReviewBar;
    @BindView
    LinearLayout dropReviewBar;
    @BindView
    TradeGothicTextView pickedDateTime;
    @BindView
    TradeGothicTextView selectedCarType;
    @BindView
    ImageView selectedCarTypeIcon;
    @BindView
    LinearLayout selectedDateTimeSection;
    @BindView
    LinearLayout selectedCarTypeSection;
    @BindView
    TradeGothicTextView dropReview;
    @BindView
    TradeGothicTextView pickupReview;
    @BindView
    TradeGothicTextView mSharingWithCount;
    @BindView
    TradeGothicTextView mSharingWithCountSuffix;
    @BindView
    RelativeLayout mSharingWithLayout;
    Trace dataTrace;
    private LocationSearchBinding binding;
    private BookingTypeHandler tabBarAdapter = new BookingTypeHandler(this);
    private boolean addressSelectionInProgress;
    @BindView
    TradeGothicTextView destinationFromMap;
    @BindView
    FrameLayout mainFragment;
    @BindView
    ConstraintLayout animation_lyt;
    @BindView
    RelativeLayout mainLayout;
    @BindView
    RelativeLayout layoutTop;
    @BindView
    RelativeLayout mainToolbarArea;
    @BindView
    LinearLayout pickLocationSection;
    @BindView
    AddressSearchView addressSearchView;
    @BindView
    DestinationAddressSearchView destinationAddressSearchView;
    @BindView
    LottieAnimationView animation_view;
    @BindView
    ConstraintLayout lottieViewLayout;
    @BindView
    RelativeLayout loaderScreen;
    @BindView
    LinearLayout autocompleteLocations;
    @BindView
    RelativeLayout enterDestinationLayout;
    @BindView
    EditText destinationEditText;
    @BindView
    ImageView backButton;
    @BindView
    ImageView clearAddressButton;
    @BindView
    LinearLayout chooseOnMap;
    @BindView
    ProgressBar autocompleteAddressLoader;
    @BindView
    RecyclerView autocompleteRecyclerView;
    @BindView
    OutstationCitiesView outstationCitiesView;
    @BindView
    RelativeLayout autocompleteAddressProgressLayout;
    @BindView
    ProgressBar autocompleteAddressLayoutLoader;
    @BindView
    LinearLayout recentLocations;
    @BindView
    LinearLayout favouriteLocations;
    @BindView
    ProgressBar historyLoader;
    @BindView
    RecyclerView favouritesRecyclerView;
    @BindView
    RecyclerView recentLocationsRecyclerView;
    private DUHomeScreenViewModel bookingController;
    @BindView
    RelativeLayout noLocationSearchLayout;
    @BindView
    RelativeLayout unableFindLocationLayout;
    @BindView
    AppCompatTextView minimumTextPlaceholder;
    @BindView
    View shadowView;
    @BindView
    View extraSpace;
    int activeDrivesTtl;
    AccountsTabController accountsTabController;
    private AlertDialog infoDialog;
    private AlertDialog confirmDialog;
    private AlertDialog messageDialog;
    private List<AutoCompleteAddress> autocompleteAddresses;
    private AutocompleteRecyclerViewAdapter autocompleteAdapter;
    private boolean isReferralActive;
    private boolean isDestinationSearch;
    private AlertDialog alertDialog;
    private LatLng currentLatLng;
    private AppUtils appUtils;
    private AppPreferences appPreferences;
    private boolean isDestinationPicker;
    private int searchMode = 1;
    private Boolean isFavouriteSelected = false;
    private LaunchBaseDrawerActivity activityRef;
    private boolean isMinimumFare = false;
    private boolean isAirportTrip = false;
    private GpsLocationManager locationProvider;
    private int currentTabType = 0;
    private boolean isPickupLocked = false;
    private Boolean isConfigReturn = false;
    AllServicesTabController allServicesTabController;
    private boolean addressBarsHidden = false;
    private boolean isDropValid = false;
    private boolean isFareShown = false;
    private boolean isPaymentPending = false;
    private boolean isDropReviewHidden = false;
    private boolean isLocationRequested = false;
    private boolean isSurveyShown = false;

    private static void clickCurrentLocation() {
        // The click is simulated only when the map fragment exists and is attached. Otherwise the
        // call does nothing.
        if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isAdded()) {
            MainMapFragment.getInstance().mCurrentLocation.callOnClick();
        }
    }

    private void hideAddressSearch() {
        setFragmentVisible(false);
    }

    private void showSheetFragment(HomeServiceFeedbackDialog dialog) {
        // Showing a dialog fragment after the manager has saved state throws, so the call is
        // skipped in that case. It is also skipped if the dialog is already visible, which keeps a
        // second tap from adding a duplicate.
        if (getSupportFragmentManager().R0() || dialog.isVisible()) return;
        dialog.show(getSupportFragmentManager(), HomeServiceFeedbackDialog.Companion.getFragmentTag());
    }

    private void openSellCarScreen() {
        Intent intent = new Intent(this, DUSellCarActivity.class);
        startActivity(intent);
    }

    /**
     * The shortcut is matched by exact, case-sensitive string. A null or unknown value, and most
     * known shortcuts, end up in showHomeMap(true). "shortcut_drives" is the only one that passes
     * false before opening drives.
     */
    private void handleShortcut() {
        if (openShortcut != null) {
            if (openShortcut.equals("shortcut_drives")) {
                showHomeMap(false);
                showMyDrives();
            } else if (openShortcut.equals("shortcut_add_money")) {
                // Waiting 900 ms gives the home map time to settle before the add-money screen
                // opens on top of it. The Handler is not cancelled, so the screen can still open
                // after the user has left.
                showHomeMap(true);
                // Delay the openAddMoneyScreen() call by 900 ms
                new Handler().postDelayed(() -> openAddMoneyScreen(), 900);

            } else if (openShortcut.equals("shortcut_offers")) {
                showHomeMap(true);
            } else if (openShortcut.equals("shortcut_dublack")) {
                // With a 1000 ms wait here and another 1000 ms inside showIplIfEnabled, the Black
                // info screen opens about 2000 ms after the shortcut is handled. It opens only if
                // the config flag is on.
                new Handler().postDelayed(this::showIplIfEnabled, 1000);
            } else if (openShortcut.equals("shortcut_pds_recharge")) {
                showHomeMap(true);
                Intent intent = new Intent(this, MoreDetailsActivity.class);
                intent.putExtra("MORE_ITEM_CLICKED", "DU Money");
                startActivity(intent);
            } else if (openShortcut.equals("shortcut_b2b_help")) {
                showHomeMap(true);
            } else if (openShortcut.equals("shortcut_b2b_reports")) {
                showHomeMap(true);
                Intent intent = new Intent(this, MoreDetailsActivity.class);
                intent.putExtra("MORE_ITEM_CLICKED", "MY REPORTS");
                startActivity(intent);
            } else if (openShortcut.equals("shortcut_mybookings")) {
                showHomeMap(true);
            } else {
                showHomeMap(true);
            }
        } else {
            showHomeMap(true);
        }
    }

    /**
     * Zero coordinates are passed with the false flag, so the search is not biased to a location
     * from here.
     */
    private void fetchAutocomplete(String searchText) {
        new AutocompleteFetcher(result -> onAutocompleteResults(result))
                .fetch(searchText, LaunchBaseDrawerActivity.this, false, 0.0d, 0.0d);
    }

    private void resetAddressSearch() {
        setLocationAvailable(false);
    }

    private void openAddMoneyScreen() {
        openPaymentsDetails();
    }

    private void openWebView(String source, String title, String url, PromotionsConfig promotionsConfig) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webview_source", source);
        intent.putExtra("title_data", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_banner_model", promotionsConfig);
        startActivity(intent);

    }

    private void handleReviewDeeplink() {
        AppController.getRestClient().getApiService().getReviewDeeplink(requestId, new Callback<DeeplinkReviewDetailsResponse>() {

            @Override
            public void success(DeeplinkReviewDetailsResponse deeplinkReviewDetailsResponse, Response response) {
                try {
                    // A status other than "success" is ignored without a log entry. Any null
                    // field, unparsable coordinate or empty home feed list below throws, and the
                    // catch block only logs it.
                    if (deeplinkReviewDetailsResponse.getStatus().equals("success")) {
                        DeeplinkReviewData reviewData = deeplinkReviewDetailsResponse.getData();
                        String tripTypeName = "";
                        // Only "one_way_trip" and "package" get their own labels. Every other
                        // booking type, including an unknown one, is labelled "Outstation".
                        if (reviewData.getBookingType().equals("one_way_trip")) {
                            tripTypeName = "One Way";
                        } else {
                            if (reviewData.getBookingType().equals("package")) {
                                tripTypeName = "Round Trip";
                            } else {
                                tripTypeName = "Outstation";
                            }
                        }
                        AppController.getAppControllerInstance().setSelectedBookingFlowData(new SelectedBookingFlowData(reviewData.getBookingType(), tripTypeName,
                                Double.parseDouble(reviewData.getPickupLatitude()), Double.parseDouble(reviewData.getPickupLongitude()), Double.parseDouble(reviewData.getDropLatitude()), Double.parseDouble(reviewData.getDropLongitude()), reviewData.getPickupAddress(),
                                reviewData.getDropAddress(), "drop", reviewData.getCityId(), reviewData.getDropCityId(), false, true, reviewData.getPickupDatetime(), reviewData.getDemandType(), "", "", "", null));
                        // The ETA comes from the first home feed entry. If the home feed data is
                        // empty, this throws after the selected booking flow data has already been
                        // stored above.
                        ActivityManager.INSTANCE.openBookingReviewScreenActivity(getParentActivity(LaunchBaseDrawerActivity.this), tripTypeName, Double.parseDouble(reviewData.getPickupLatitude()), Double.parseDouble(reviewData.getPickupLongitude()), Double.parseDouble(reviewData.getDropLatitude()), Double.parseDouble(reviewData.getDropLongitude()),
                                reviewData.getPickupAddress(), reviewData.getDropAddress(), reviewData.getBookingType(), reviewData.getPickupDatetime(), "", reviewData.getPickupOffsetMins(), AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getEta().toString(), reviewData.getDemandType(), reviewData.getPickupRestrictedSlots(),
                                reviewData.getPickupRestrictedMessage(), "", "", "deeplink", reviewData.getDropZone(), "", "", PostHogDelegate.isDSHPVariant1(), reviewData.getCarType(), reviewData.getEstimatedUsages());
                    }
                } catch (Exception e) {
                    AppLogger.logError("Add Exception %s", e.toString());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void showSurveyIfNeeded(Detail surveyDetail) {
        this.surveyDetail = surveyDetail;
        ArrayList<Detail> surveys = new ArrayList<>();
        // The field is assigned before this check, so a null or question-less survey still
        // replaces any earlier surveyDetail, but no sheet is shown for it.
        if (surveyDetail == null || surveyDetail.getQuestions() == null || surveyDetail.getQuestions().isEmpty())
            return;
        surveys.add(this.surveyDetail);
        BookingTrackingSurveyDelegate delegate = new BookingTrackingSurveyDelegate(this, LaunchBaseDrawerActivity.this, "homepage", "notification");
        delegate.showSurveyBottomSheet(surveys, true, null);
    }

    private void openDriveUBlackInfo() {
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "DriveU Black");
        startActivity(intent);
    }

    private void setupFavouritesList() {
        favouritesRecyclerView.setHasFixedSize(true);
        favouritesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        favouritesRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ViewUtil.toggleSoftInput(LaunchBaseDrawerActivity.this, destinationEditText, false);
                return false;
            }
        });
        // This uses a raw List, so element types are not checked here.
        List favouriteList = DataUtil.getFavouritesFromUserConfig(AppController.getAppControllerInstance().getUserConfig());

        if (favouriteList.size() == 0) favouriteLocations.setVisibility(View.GONE);
        else {
            // This assumes MainMapFragment.getInstance() is non-null whenever favourites exist.
            // Favourites are hidden for outstation trips whatever the list size.
            if (MainMapFragment.getInstance().getTripTypeSlug().equalsIgnoreCase("outstation"))
                favouriteLocations.setVisibility(View.GONE);
            else favouriteLocations.setVisibility(View.VISIBLE);
        }

        FavouritesRecyclerViewAdapter adapter = new FavouritesRecyclerViewAdapter(this, favouriteList,
                favourite -> selectFavourite(favourite));
        favouritesRecyclerView.setAdapter(adapter);
    }

    private void loadUtmParams(boolean isFreshLaunch) {
        // Parameters arrive asynchronously. onUtmParamsLoaded runs whenever the future completes,
        // possibly after this activity is gone.
        appPreferences.getUtmParams(this).thenAccept(utmParamsHashMap -> {
            onUtmParamsLoaded(isFreshLaunch, utmParamsHashMap);
        });
    }

    private void addDeviceIds(HashMap<String, String> params) {
        // The IMEI is put into the map even if it comes back null or empty.
        String deviceid = appUtils.getIMEI(this);
        params.put("IMEI", deviceid);

        // Despite the variable name, this holds the stored push token read under TAG_GCM_ID. An
        // empty token is neither sent as "GCM" nor registered with Freshchat.
        String androidId = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConstants.TAG_GCM_ID, "");
        if (!androidId.equalsIgnoreCase("")) {
            params.put("GCM", androidId);
            Freshchat.getInstance(this).setPushRegistrationToken(androidId);
        }
    }

    /**
     * The extra 1000 ms delay runs only when the IPL config flag is set. The config is assumed
     * non-null.
     */
    private void showIplIfEnabled() {
        if (AppController.getAppControllerInstance().getConfig().getShowIPL()) {
            new Handler().postDelayed(this::openDriveUBlackInfo, 1000);
        }
    }

    private void setupRecentLocations() {
        recentLocationsRecyclerView.setHasFixedSize(true);
        recentLocationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recentLocationsRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ViewUtil.toggleSoftInput(LaunchBaseDrawerActivity.this, destinationEditText, false);
                return false;
            }
        });
        // The recents are copied before being reversed, so the list held by AppController keeps
        // its order. The list is reversed only when it is shown, which presumably puts the newest
        // entries first.
        List recents = new ArrayList<>();
        recents.addAll(AppController.getAppControllerInstance().getRecentLocationsList());
        if (recents.size() == 0) recentLocations.setVisibility(View.GONE);
        else {
            // This has the same non-null MainMapFragment assumption as the favourites list.
            // Recents are hidden for outstation trips.
            if (MainMapFragment.getInstance().getTripTypeSlug().equalsIgnoreCase("outstation"))
                recentLocations.setVisibility(View.GONE);
            else {
                recentLocations.setVisibility(View.VISIBLE);
                Collections.reverse(recents);
            }
        }

        RecentLocationRecyclerViewAdapter adapter = new RecentLocationRecyclerViewAdapter(this, recents,
                location -> selectRecentLocation(location));
        recentLocationsRecyclerView.setAdapter(adapter);
    }

    /**
     * This makes autocomplete visible first and then fades it back to full alpha, undoing the
     * fade-out started in animateLocationSections.
     */
    private void showPickLocationSection() {
        pickLocationSection.setVisibility(View.GONE);
        autocompleteLocations.setVisibility(View.VISIBLE);
        autocompleteLocations.animate().alpha(1).setDuration(200);
    }

    /**
     * The overlay is dimmed to 0.6 alpha, not hidden with a visibility change. Toggling clickable
     * is what stops it from catching taps while it is transparent.
     */
    private void setPickAddressOverlayVisible(boolean isVisible) {
        if (isVisible) {
            pickAddressOverlay.animate().alpha(0.6F).setDuration(500);
        } else {
            pickAddressOverlay.animate().alpha(0F).setDuration(500);
        }
        pickAddressOverlay.setClickable(isVisible);
    }

    /**
     * Passing true fades the pick-location section out over 200 ms and then swaps in the
     * autocomplete list. Passing false does the reverse. The 200 ms delay matches the fade
     * duration, so the swap happens once the fade ends.
     */
    private void animateLocationSections(boolean isPickupLocationAnimating) {
        if (isPickupLocationAnimating) {
            pickLocationSection.animate().alpha(0).setDuration(200);
            new Handler().postDelayed(() -> {
                showPickLocationSection();
            }, 200);
        } else {
            autocompleteLocations.animate().alpha(0).setDuration(200);
            new Handler().postDelayed(() -> {
                showAutocompleteLocations();
            }, 200);
        }
    }

    private void handleFragmentAction(View view) {
        // Dispatch is by fragment tag, ignoring case. A visible fragment with a null tag would
        // throw here, and any other tag does nothing.
        Fragment fmt = getVisibleFragment();
        if (fmt != null) {
            if (fmt.getTag().equalsIgnoreCase("ReferralFragment")) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("isReferralTnc", true);
                startActivity(intent);
            } else if (fmt.getTag().equalsIgnoreCase("ViewProfileFragment")) {
                openEditProfile();
            } else if (fmt.getTag().equalsIgnoreCase("SummaryFragment")) {
                Intent intent = new Intent(this, DUHelpSectionActivity.class);
                intent.putExtra("DRIVE_STATE_KEY", AppConstants.DONE_STATUS);
                startActivity(intent);
            }
        }
    }

    /**
     * This is the mirror of showPickLocationSection: it hides autocomplete and fades the
     * pick-location section back in.
     */
    private void showAutocompleteLocations() {
        autocompleteLocations.setVisibility(View.GONE);
        pickLocationSection.setVisibility(View.VISIBLE);
        pickLocationSection.animate().alpha(1).setDuration(200);
    }

    private boolean hideKeyboardOnTouch(View view, MotionEvent motionEvent) {
        ViewUtil.toggleSoftInput(LaunchBaseDrawerActivity.this, destinationEditText, false);
        return false;
    }

    /**
     * This posts the home screen city id on the shared bus, so subscribers receive it
     * synchronously or by their own bus rules. postCityIdToBus does the same.
     */
    private static void postCityId() {

        BusProvider.getBus().post(AppController.getAppControllerInstance().getHomeScreenData().getCityId());

    }

    // Stores the device IP in the params; the returned value is a fixed placeholder.
    private static String putIpAddress(HashMap<String, String> params) throws Exception {
        String ip = IPUtil.INSTANCE.fetchIPAddress();
        // The fetched address goes into the caller's map under "ip_address", and the method
        // returns "N/A" whatever it fetched. A fetch failure propagates as the declared checked
        // exception before the map is touched.
        params.put("ip_address", ip);
        return "N/A";
    }

    private void checkFastagOrMitaVo() {
        // The FASTag flag takes priority. Car care is checked only when that flag is off, and that
        // branch assumes a non-null nearest-driver response.
        if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getConfig() != null && AppController.getAppControllerInstance().getConfig().getShowFastag()) {
            Log.e("Coming here", "Coming in here 2");
            openCarServices();
        } else {
            if (AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo) {
                Log.e("Coming here", "Coming in here 3");
                openCarServices();
            }
        }
    }

    private void openLocationSettings() {
        appUtils.openSettings();
    }

    private static void postCityIdToBus() {
        BusProvider.getBus().post(AppController.getAppControllerInstance().getHomeScreenData().getCityId());
    }
}
