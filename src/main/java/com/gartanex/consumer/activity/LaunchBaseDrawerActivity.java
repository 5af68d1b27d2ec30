package com.gartanex.consumer.activity;

import base.BaseActivity;
import app.binding.LocationSearchBinding;
import app.adapters.BookingTypeHandler;
import location.GpsLocationManager;
import logging.AppLogger;
import geocoding.AddressSearchTask;
import app.ui.ReferralTabFragment;
import app.ui.fragments.AccountFragment;
import screens.HomeScreenFragment;
import app.ui.fragments.ServicesFragment;
import tabs.AccountsTabController;
import tabs.AllServicesTabController;
import callbacks.MapHostCallback;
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
import app.bookingpayment.events.PickLaterEvent;
import app.bookingpayment.events.LocationDetails;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.MyDrivesFragment;
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse;
import com.gartanex.consumer.model.Favourite;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.RecentLocation;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.TabBarOrder;
import com.gartanex.consumer.model.rest.dalreRio.Booking;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.fragment.SummaryFragment;
import com.gartanex.consumer.home.model.DUHomeScreenFeedData;
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.util.misc.ProfileDetailsAnalyticsUtil;
import java.util.Objects;
import java.util.Iterator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.fragment.app.FragmentManager;
import listeners.CancelFeedbackDialogListener;
import com.freshchat.consumer.sdk.FaqOptions;
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity;
import com.gartanex.consumer.fragment.MyDriveActiveFragment;
import com.gartanex.consumer.model.fcm_token_registeration.FCMTokenRegisterationReponsePojo;
import com.gartanex.consumer.model.home.HomeServiceFeedbackData;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.view.FeedbackDialogMenuitemView;
import com.jakewharton.rxbinding2.view.RxView;
import java.util.concurrent.TimeUnit;
import app.ui.BookingSuccessFragment;
import android.os.AsyncTask;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.gson.Gson;
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.AdvancedTokenRefundsActivity;
import com.gartanex.consumer.fragment.HomeServiceFeedbackDialog;
import com.gartanex.consumer.model.AddressInfo;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.ReturnTripActionEvent;
import com.gartanex.consumer.util.LocationUtil;
import org.jetbrains.annotations.NotNull;
import android.graphics.Typeface;
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo;
import com.gartanex.consumer.rest.DriveURestService;
import com.gartanex.consumer.util.misc.FreshDeskUtils;
import app.bookingpayment.events.RateDriverEvent;
import android.location.Location;
import com.gartanex.consumer.fragment.ServiceListFragment;
import com.gartanex.consumer.home.model.entity.ChannelInfoDetailsModel;
import com.gartanex.consumer.model.helpfaqs.HelpFaqResponse;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.view.NoInternetDialogView;
import com.squareup.otto.Subscribe;
import app.bookingpayment.events.BookingCancellationEvent;
import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import app.bookingpayment.events.PaymentFailureEvent;
import app.bookingpayment.events.PaymentStatusEvent;
import android.graphics.PorterDuff;
import android.view.Window;
import android.widget.Toast;
import androidx.annotation.NonNull;
import butterknife.ButterKnife;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo;
import com.gartanex.consumer.model.rest.config.AppConfigResponse;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.rest.DURestServiceNew;
import com.gartanex.consumer.util.delegates.CacheManager;
import com.razorpay.PaymentData;
import app.repository.HomeScreenRepository;
import app.rest.RestServiceFactory;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.rest.newbooking.SurveyData;
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion;
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent;
import retrofit2.Call;
import static com.gartanex.consumer.util.misc.AppUtils.showSnackBar;

/**
 * Home screen host that switches the map booking flow, address search bars, review bars and four
 * tab fragments inside one layout. It also receives payment results and drives active-booking
 * polling through the app-wide controller.
 * Host screen for the home map, drawer tabs and deep-link routing, and the single owner of the
 * toolbar, review bars, loader and no-internet dialog state that its fragments toggle.
 * Host activity for the home map, tab bar and address search. It routes results from the search,
 * GPS and B2B screens into MainMapFragment and unwinds those layered states on back press.
 * Base drawer activity. Fragments are presented inside this activity's container,
 * and the address search bars are managed here.
 */
public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction,
        GpsLocationManager.AddressSelectionListener, PaymentResultWithDataListener, MapHostCallback,
        BookingTypeHandler.MapInteractionListener, SurveyClickListener {
    /**
     * Assigned in onCreate and returned by getInstance; network callbacks such as the one in
     * fetchActiveCardsForBooking reach the live activity through it instead of through an
     * enclosing reference.
     */
    private static LaunchBaseDrawerActivity instance;
    public boolean isBookingInProgress = false;
    /**
     * Filled in onCreate only when the user record has a mobile number. The number is first
     * cleaned by StringUtil.getProperPhoneNumber and then passed with 91 to
     * getPhoneNumberWithCountryCode; without a mobile number it stays empty.
     */
    public String phoneNumber = "";
    /**
     * Booking id carried by a deep link. onResume reads it for the booking, driver, feedback,
     * past-booking, refund and chat page numbers, and handleHomeAction cases 37, 40, 41, 47 and 50
     * and surveySubmitted use it. openBookingTracking sets it to null after launching, and
     * onResume reads it from the intent again while the page number still matches.
     */
    public String deeplinkBookingId = "";
    /**
     * Passed as the track-detail argument when handleActiveCardBookings opens tracking for a
     * booking that is not pick-now.
     */
    public String carTypeLabel = "";
    /**
     * addOptionalFare through driverPreference, together with driverPhoto, openShare, openPet and
     * openLanguage further down, hold string extras of a booking deep link. onResume copies them
     * from the intent and openBookingTracking forwards each under its own extra key to the
     * tracking screen.
     */
    public String addOptionalFare = "";
    public String changeBookingType = "";
    public String couponCode = "";
    public String openSecondaryContact = "";
    public String driverName = "";
    public String advanceTokenExtra = "";
    public String driverPreference = "";
    public String currentCity = "";
    public String bookingReference = "";
    /**
     * Offer id from a page-15 deep link or from setPendingBookingInfo; openOnboardingOrPitstop
     * forwards it as "offer_id" only when it is not empty.
     */
    public String offerId = "";
    /**
     * cancelReason and bookingStatus go to the chat screen in handleHomeAction case 40;
     * bookingStatus is read from the chat deep link in onResume.
     */
    public String cancelReason = "";
    public String bookingStatus = "";
    /**
     * Request id of a REVIEW_DETAILS_SCREEN deep link; handleReviewDeeplink sends it to the server
     * to load the stored trip.
     */
    public String requestId = "";
    public String cityName = "";
    public String userType = "";
    /**
     * Set true in onCreate and onResume and false in onPause. handleActiveCardsForBooking checks
     * it so the home screen is refreshed only while the activity is in front.
     */
    public boolean isActivityResumed = true;
    public PrepaidWallet prepaidWallet;
    /**
     * The intent's "source" extra, copied in onResume. When it equals "email", openNewsFeed and
     * openMitaVoFromTabBar report "email" as their source; any other value or null gives
     * "notification".
     */
    public String source;
    /**
     * Saved and restored under PICKUP_OFFSET_KEY so a pickup offset survives the activity being
     * recreated.
     */
    public long pickupOffset;
    /**
     * Both statuses start as "Search" and are set to "--" when back press leaves the pickup and
     * drop bars for the home list.
     */
    public String pickupStatus = "Search";
    public String dropStatus = "Search";
    /**
     * The selected payment mode (the wallet's payment slug). This defaults to "cash", not empty,
     * so code checking for an empty mode will not see one initially.
     */
    public String paymentMode = "cash";
    public boolean isDestinationSet = false;
    /** Search provider the user picked for the pickup and the drop field (set by DUSearchActivity). */
    public String pickupSearchTypeConstant;
    public String dropSearchTypeConstant;
    /** Set after a car-care order is placed; the screen reloads when it comes back. */
    public boolean shouldRefresh;
    /** Cleared when the service-area response says the area has no service. */
    public boolean isServiceAvailable = true;
    public boolean mapFragmentCreated;
    /**
     * Despite the name, holds the source city id from the search screen's SRC_CITY_ID extra.
     * Before each overwrite the previous value moves to previousSourceCityId, and the pair is
     * compared when a pickup is edited on a one-way outstation trip.
     */
    public String pendingAddress = null;
    /**
     * Destination city id from the search screen's DEST_CITY_ID extra, stored when request 102
     * returns.
     */
    public String destinationCityId = null;
    public String previousSourceCityId = null;
    public boolean isSharingToggle = false;

    /** isSharingToggle under the property name the Kotlin callers use. */
    public boolean getSharingToggle() {
        return isSharingToggle;
    }

    public void setSharingToggle(boolean sharingToggle) {
        isSharingToggle = sharingToggle;
    }
    /**
     * Set true by openOrdersTab and false by restoreAddressSearchBars through setBookingEnabled.
     */
    public boolean isBookingFlow = false;
    /**
     * Tab names joined for analytics. onCreate turns the list into text and strips the brackets,
     * so tabs named Home, Services and Account give "Home, Services, Account".
     */
    public String bottomNavSource = "";
    /**
     * True while the hire-driver panel from the "hire_driver" tab is open. Many visibility choices
     * depend on it: the tab bar recycler is hidden instead of shown, and the first back press
     * closes the panel and clears the flag.
     */
    public boolean hasHireDriverService = false;
    public boolean isChatOpen = false;
    /**
     * Starts true. onBackPressed fires the home-screen analytics once while it is set and then
     * clears it; onCityIdReceived also checks it.
     */
    public boolean homeScreenEntered = true;
    public String cityCode = "";
    /**
     * Set true whenever setPrepaidWallet receives a wallet.
     */
    public boolean isBackEnabled = false;
    public boolean isReturnFlow = false;
    public boolean isHomeTabSelected = false;
    public int selectedPosition = -1;
    public String walletBalance = "";
    public String referralCode = "";
    /**
     * Latest survey detail delivered by the view model; stored even when it has no questions.
     */
    public Detail surveyDetail;
    /**
     * Shown by setAddressSearchMode and showFullLayout, and hidden again whenever the map home or
     * home list is restored.
     */
    @BindView(R.id.full_layout)
    public RelativeLayout fullLayout;
    /**
     * Visible only on the service-list screen opened by openOnboardingOrPitstop; showHomeMap and
     * openDrivesOrMitaVo hide it. Its click opens tagged FAQ articles.
     */
    @BindView(R.id.helpButton)
    TextView helpButton;
    /**
     * Despite the name, holds the pending-action booking id from active-cards responses. A null
     * value makes equalsIgnoreCase throw, and the catch blocks in handleActiveCards store the id
     * instead.
     */
    String addressText;
    /**
     * Booking id whose summary fetchBookingState is showing and polling; set to null when the
     * one-shot "showGCM" preference flag is found in onResume.
     */
    String bookingId2;
    String selectedService = "";
    String searchQuery = "";
    String promoCode = null;
    View overlayView = null;
    /**
     * Written through setFragmentVisible and read back by getPickNowFlag, which
     * scheduleDeferredNavigation checks.
     */
    boolean isFragmentVisible = false;
    boolean isMapVisible = false;
    boolean isDeeplinkHandled = false;
    boolean isHomeLoaded = false;
    boolean isWalletLoaded = false;
    boolean isProfileLoaded = false;
    boolean isOffersLoaded = false;
    boolean isSearchOpen = false;
    boolean isDropSearchOpen = false;
    /**
     * Written by setUserInteracting, which onCreate calls with true when the user config has an
     * unpaid booking, and read back by getWalletEnabledFlag. scheduleDeferredNavigation hides the
     * destination bar only when it is true.
     */
    Boolean isLoggedIn = Boolean.FALSE;
    Boolean isFirstLaunch = Boolean.FALSE;
    Boolean isDataLoaded = Boolean.FALSE;
    Boolean isSheetOpen = Boolean.FALSE;
    int retryCount = 0;
    int backPressCount = 0;
    int selectedTabIndex = 0;
    /**
     * Tags of the tab fragments the user moved through, newest at index 0. The accounts, referral,
     * all-services and du_black tabs push their tag, "home" clears the list, and onBackPressed
     * uses its size to pick the tab to return to.
     */
    ArrayList<String> fragmentBackStack = new ArrayList<>();
    /**
     * Created with the activity and kept for its lifetime. All services and accounts are added
     * hidden in onCreate, the black and referral fragments on first use, and navigateToTab then
     * switches them with hide and show transactions.
     */
    Fragment homeFragment = new MainMapFragment(), homeScreenFragment = new HomeScreenFragment(),
            allServicesFragment = new ServicesFragment(), accountsFragment = new AccountFragment();
    /**
     * The tab fragment currently shown; every hide/show switch hides this one first and then
     * stores the newly shown fragment here.
     */
    Fragment blackFragment = new DuBlackHomePageFragment(), referralFragment = new ReferralTabFragment(),
            currentFragment = homeFragment;
    /**
     * Carries IS_FROM_LAUNCHBASEDRAWER_KEY set to true in onCreate; the same bundle becomes the
     * arguments of every MyDrivesFragment created here.
     */
    private Bundle fragmentArguments = new Bundle();
    /**
     * Trip type of the booking being entered, from setAddressSearchMode or the search result. The
     * toolbar title is built from it through getBookingTypeDisplayName, and "outstation" drives
     * the drop-clearing rule in onActivityResult.
     */
    private String addressSearchTripType = null;
    private String deeplinkScreen = "";
    private String deeplinkTab = "";
    private String deeplinkCityId = "";
    private String deeplinkServiceType = "";
    private String deeplinkOfferId = "";
    private String deeplinkUrl = "";
    /**
     * Set true in onCreate and through setBookingFlowActive. When setAddressSearchMode(false) runs
     * while it is true, the map returns to its details view and the cached active cards are
     * processed again.
     */
    private boolean detailsPending = false;
    private int lastCarIndex = -1;
    private int lastSelectedIndex = -1;
    private long lastClickTime = 0L;
    private String pickupAddress;
    private String drawerMenuTitle;
    /**
     * The currency string resource followed by the user's credit amount as cleaned by
     * StringUtil.getCleanAmount, built in onCreate; a failure there leaves it null.
     */
    private String duCreditsText;
    /**
     * Launcher shortcut id from the "open_shortcut" extra; handleShortcut decides which screen to
     * open from it.
     */
    private String openShortcut;
    private String pickupPlaceId = "", dropPlaceId = "";
    private DuWalletFragment duWalletFragment;
    /**
     * These toolbar children are looked up by initDrawer and stay null until onCreate reaches that
     * call, so showToolbarState, setupClickListeners and the title setters must run after it.
     */
    private ImageView arrowImage;
    private ImageView backButtonImage;
    private TextView titleView;
    private TextView subtitleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reviewDetailsToolbar)
    LinearLayout reviewDetailsToolbar;
    /**
     * Dimmed to alpha 0.6 behind the search panel; setPickAddressOverlayVisible makes it clickable
     * only while visible so a transparent overlay does not swallow taps.
     */
    @BindView(R.id.pickAddressOverlay)
    View pickAddressOverlay;
    @BindView(R.id.reviewAddressBarsContainer)
    LinearLayout mReviewAddressBarsContainer;
    @BindView(R.id.pickAddressNestedScrollView)
    NestedScrollView pickAddressNestedScrollView;
    /**
     * Fades to alpha 0.4 while the enter-destination layout slides in; setAddressBarOverlay makes
     * the pickup bar unclickable for that time.
     */
    @BindView(R.id.addressBarOverlay)
    View addressBarOverlay;
    /**
     * Holds the pickup and drop bars. Fades, slides and visibility changes on it are spread across
     * the search, picker and booking-summary flows, and resetAddressBars puts alpha back to 1
     * after hiding it.
     */
    @BindView(R.id.addressBars)
    RelativeLayout addressBarsLayout;
    /**
     * pickupReviewBar and dropReviewBar replace the address bars once a booking is being
     * confirmed; isDropReviewHidden records that state for back press.
     */
    @BindView(R.id.pickupReviewBar)
    LinearLayout pickupReviewBar;
    @BindView(R.id.dropReviewBar)
    LinearLayout dropReviewBar;
    @BindView(R.id.pickedDateTime)
    TradeGothicTextView pickedDateTime;
    @BindView(R.id.selectedCarType)
    TradeGothicTextView selectedCarType;
    @BindView(R.id.selectedCarTypeIcon)
    ImageView selectedCarTypeIcon;
    @BindView(R.id.selectedDateTimeSection)
    LinearLayout selectedDateTimeSection;
    @BindView(R.id.selectedSubCarTypeSection)
    LinearLayout selectedCarTypeSection;
    @BindView(R.id.dropReview)
    TradeGothicTextView dropReview;
    @BindView(R.id.pickupReview)
    TradeGothicTextView pickupReview;
    /**
     * The "sharing with N friends" row; showSharingWith toggles it and setSharingCount writes the
     * count and the singular or plural word.
     */
    @BindView(R.id.sharingWithCount)
    TradeGothicTextView mSharingWithCount;
    @BindView(R.id.sharingWithCountSuffix)
    TradeGothicTextView mSharingWithCountSuffix;
    @BindView(R.id.sharingWithLayout)
    RelativeLayout mSharingWithLayout;
    /**
     * Firebase Performance trace started in onCreate and again in each onResume, and stopped in
     * onPause.
     */
    Trace dataTrace;
    /**
     * View binding inflated in onCreate. Its cityRecycler hosts the tab bar grid, so the many
     * cityRecycler visibility calls here show or hide the bottom tabs.
     */
    private LocationSearchBinding binding;
    /**
     * Tab bar adapter with this activity as its listener; setupTabBar feeds it, and onBackPressed
     * and onResume select tabs through it.
     */
    private BookingTypeHandler tabBarAdapter = new BookingTypeHandler(this);
    /**
     * Set by enterDestinationSearch when it is called for a vehicle change, and cleared when a
     * favourite or recent place is picked. onBackPressed checks it while the search panel is open.
     */
    private boolean addressSelectionInProgress;
    /**
     * Shows the drop address, or the pickup when no drop is set, while the map pin picker is open.
     */
    @BindView(R.id.destinationFromMap)
    TradeGothicTextView destinationFromMap;
    @BindView(R.id.main_fragment_layout)
    FrameLayout mainFragment;
    /**
     * Full-screen Lottie layer that showAnimationThenInit makes visible before the UTM parameters
     * are loaded.
     */
    @BindView(R.id.animation_lyt)
    ConstraintLayout animation_lyt;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.mainToolbarArea)
    RelativeLayout mainToolbarArea;
    @BindView(R.id.picklocationsection)
    LinearLayout pickLocationSection;
    @BindView(R.id.addressBarLayout)
    AddressSearchView addressSearchView;
    @BindView(R.id.address_bars_view)
    DestinationAddressSearchView destinationAddressSearchView;
    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;
    /**
     * Shown for 200 ms when the hire-driver tab opens outside the DSHP variant.
     */
    @BindView(R.id.lotie_layout)
    ConstraintLayout lottieViewLayout;
    /**
     * Covers the screen while a launch with unpaid dues waits for fetchBookingState; every outcome
     * of that call hides it.
     */
    @BindView(R.id.loaderScreen)
    RelativeLayout loaderScreen;
    /**
     * autocompleteLocations (search results) and pickLocationSection (favourites and recents) take
     * turns in the same space; animateLocationSections swaps them with a 200 ms fade.
     */
    @BindView(R.id.autocompleteLocations)
    LinearLayout autocompleteLocations;
    @BindView(R.id.enterDestinationLayout)
    RelativeLayout enterDestinationLayout;
    /**
     * The single input for both pickup and drop searches; the watcher from
     * setupDestinationTextWatcher starts autocomplete lookups from its text.
     */
    @BindView(R.id.destinationEditText)
    EditText destinationEditText;
    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.clearAddressButton)
    ImageView clearAddressButton;
    @BindView(R.id.chooseonMap)
    LinearLayout chooseOnMap;
    @BindView(R.id.progressLoadAddress)
    ProgressBar autocompleteAddressLoader;
    @BindView(R.id.auto_complete_list_view)
    RecyclerView autocompleteRecyclerView;
    /**
     * An overlay of outstation cities; while it is visible, back press asks the map fragment to
     * hide it and does nothing else in that branch.
     */
    @BindView(R.id.outstation_cities_view)
    OutstationCitiesView outstationCitiesView;
    @BindView(R.id.autocompleteAddressProgressLayout)
    RelativeLayout autocompleteAddressProgressLayout;
    @BindView(R.id.autocompleteAddressLoader)
    ProgressBar autocompleteAddressLayoutLoader;
    @BindView(R.id.recentlyVisited)
    LinearLayout recentLocations;
    @BindView(R.id.favouriteLocations)
    LinearLayout favouriteLocations;
    @BindView(R.id.history_load)
    ProgressBar historyLoader;
    @BindView(R.id.faves_list_view)
    RecyclerView favouritesRecyclerView;
    @BindView(R.id.history_list_view)
    RecyclerView recentLocationsRecyclerView;
    /**
     * Built in onCreate over a HomeScreenRepository; supplies the home-screen data and survey
     * details as LiveData that this activity observes.
     */
    private DUHomeScreenViewModel bookingController;
    @BindView(R.id.noLocationSearchLayout)
    RelativeLayout noLocationSearchLayout;
    @BindView(R.id.unableFindLocationLayout)
    RelativeLayout unableFindLocationLayout;
    @BindView(R.id.minimumTextPlaceHolder)
    AppCompatTextView minimumTextPlaceholder;
    @BindView(R.id.shadowView)
    View shadowView;
    @BindView(R.id.extra_space_view)
    View extraSpace;
    /**
     * Polling interval in seconds last applied to AppController. onCreate sets it to 0, so the
     * first response with a different TTL schedules a restart; it becomes 60 when the TTL falls
     * back to the default.
     */
    int activeDrivesTtl;
    AccountsTabController accountsTabController;
    /**
     * The no-internet dialog; null means none exists, which onNetworkLost requires before building
     * a new one.
     */
    private AlertDialog infoDialog;
    private AlertDialog confirmDialog;
    private AlertDialog messageDialog;
    /**
     * The adapter is built over this same list instance, so onAutocompleteResults updates results
     * by clearing and refilling it rather than replacing it.
     */
    private List<AutoCompleteAddress> autocompleteAddresses;
    private AutocompleteRecyclerViewAdapter autocompleteAdapter;
    private boolean isReferralActive;
    /**
     * True when the open search panel edits an address that is already set: enterDestinationSearch
     * stores its reopenAddressSearch flag here and enterLocationSearch its isPickupSearch flag. It
     * becomes the fourth argument of applyLocationResult.
     */
    private boolean isDestinationSearch;
    private AlertDialog alertDialog;
    /**
     * Last fix from onLocationChanged; back press resets the pickup coordinates only when this is
     * non-null and location permission is granted.
     */
    private LatLng currentLatLng;
    private AppUtils appUtils;
    private AppPreferences appPreferences;
    /**
     * True while the map pin picker from toggleAddressSearch(true) owns the screen; back press
     * then returns to the address bars.
     */
    private boolean isDestinationPicker;
    private int searchMode = 1;
    private Boolean isFavouriteSelected = false;
    /**
     * Set to this in onCreate; getParentActivity returns it for code that starts screens from
     * callbacks.
     */
    private LaunchBaseDrawerActivity activityRef;
    private boolean isMinimumFare = false;
    private boolean isAirportTrip = false;
    /**
     * Asked for a location after the GPS-enable result (request 1546); onLocationChanged stops its
     * updates after the first fix.
     */
    private GpsLocationManager locationProvider;
    /**
     * Index into the user config's tab order that back press and onResume reselect.
     */
    private int currentTabType = 0;
    /**
     * When true, onResume reselects the tab at currentTabType and clears it.
     */
    private boolean isPickupLocked = false;
    /**
     * When set, back press first restarts the config screen as a fresh task and clears the flag.
     */
    private Boolean isConfigReturn = false;
    AllServicesTabController allServicesTabController;
    /**
     * True after the drives list or service list replaced the map. Back press then shows the home
     * screen again instead of finishing.
     */
    private boolean addressBarsHidden = false;
    private boolean isDropValid = false;
    private boolean isFareShown = false;
    private boolean isPaymentPending = false;
    /**
     * True while pickupReviewBar and dropReviewBar are shown through setPickupReviewMode(true);
     * back press then restores the address bars.
     */
    private boolean isDropReviewHidden = false;
    private boolean isLocationRequested = false;
    private boolean isSurveyShown = false;

    /**
     * Simulates a tap on the map's current-location button, and only when the fragment instance
     * exists and is added; back press posts it with a 1000 ms delay.
     */
    private static void clickCurrentLocation() {
        if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isAdded()) {
            MainMapFragment.getInstance().mCurrentLocation.callOnClick();
        }
    }

    /**
     * Only clears isFragmentVisible; onCreate posts it one second after starting an unpaid-dues
     * launch.
     */
    private void hideAddressSearch() {
        setFragmentVisible(false);
    }

    private void showSheetFragment(HomeServiceFeedbackDialog dialog) {
        // DialogFragment.show commits a transaction, which throws once the state is saved, so the
        // sheet is skipped then; an already visible sheet is not shown twice.
        if (getSupportFragmentManager().isStateSaved() || dialog.isVisible()) return;
        dialog.show(getSupportFragmentManager(), HomeServiceFeedbackDialog.Companion.getFragmentTag());
    }

    private void openSellCarScreen() {
        Intent intent = new Intent(this, DUSellCarActivity.class);
        startActivity(intent);
    }

    /**
     * Chooses the first screen from the launcher shortcut id. A null id or an id without a branch
     * shows the map with the home tab marked selected; "shortcut_drives" shows the map without
     * marking home and then opens the drives list.
     */
    private void handleShortcut() {
        if (openShortcut != null) {
            if (openShortcut.equals("shortcut_drives")) {
                showHomeMap(false);
                showMyDrives();
            } else if (openShortcut.equals("shortcut_add_money")) {
                showHomeMap(true);
                // Delay the openAddMoneyScreen() call by 900 ms
                new Handler().postDelayed(() -> openAddMoneyScreen(), 900);

            } else if (openShortcut.equals("shortcut_offers")) {
                showHomeMap(true);
            } else if (openShortcut.equals("shortcut_dublack")) {
                // This branch never calls showHomeMap. showIplIfEnabled runs after 1000 ms, checks
                // the config flag and waits another 1000 ms, so the info screen opens about two
                // seconds after launch and only when the flag is set.
                new Handler().postDelayed(this::showIplIfEnabled, 1000);
            } else if (openShortcut.equals("shortcut_pds_recharge")) {
                showHomeMap(true);
                // The "MORE_ITEM_CLICKED" extra tells MoreDetailsActivity which page to open; the
                // same key is used for the reports shortcut and elsewhere.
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
     * Runs an AddressSearchTask with 0.0 for both coordinates and hands its result list to
     * onAutocompleteResults, which redraws the result list.
     */
    private void fetchAutocomplete(String searchText) {
        new AddressSearchTask(result -> onAutocompleteResults(result))
                .search(searchText, LaunchBaseDrawerActivity.this, false, 0.0d, 0.0d);
    }

    /**
     * Clears isLocationAvailable; back press posts it one second after raising that flag, which
     * ends its one-second guard.
     */
    private void resetAddressSearch() {
        setLocationAvailable(false);
    }

    private void openAddMoneyScreen() {
        openPaymentsDetails();
    }

    /**
     * Starts the web view screen with a source key, title, URL and the promotions config under the
     * webview_* and title_data keys.
     */
    private void openWebView(String source, String title, String url, PromotionsConfig promotionsConfig) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webview_source", source);
        intent.putExtra("title_data", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_banner_model", promotionsConfig);
        startActivity(intent);

    }

    /**
     * Loads a stored trip by requestId and, on a "success" status, opens the booking screen
     * pre-filled with it. A failed call, and any exception while reading the data, leaves the user
     * on the current screen; the failure callback does nothing.
     */
    private void handleReviewDeeplink() {
        AppController.getRestClient().getApiService().getReviewDeeplink(requestId, new Callback<DeeplinkReviewDetailsResponse>() {

            @Override
            public void success(DeeplinkReviewDetailsResponse deeplinkReviewDetailsResponse, Response response) {
                try {
                    if (deeplinkReviewDetailsResponse.getStatus().equals("success")) {
                        DeeplinkReviewData reviewData = deeplinkReviewDetailsResponse.getData();
                        String tripTypeName = "";
                        // Booking types map to display names: "one_way_trip" gives "One Way",
                        // "package" gives "Round Trip", and any other value, including an
                        // unexpected one, gives "Outstation".
                        if (reviewData.getBookingType().equals("one_way_trip")) {
                            tripTypeName = "One Way";
                        } else {
                            if (reviewData.getBookingType().equals("package")) {
                                tripTypeName = "Round Trip";
                            } else {
                                tripTypeName = "Outstation";
                            }
                        }
                        // The coordinates arrive as strings and are parsed with
                        // Double.parseDouble, so a non-numeric value throws and lands in the catch
                        // below without opening anything.
                        AppController.getAppControllerInstance().setSelectedBookingFlowData(new SelectedBookingFlowData(reviewData.getBookingType(), tripTypeName,
                                Double.parseDouble(reviewData.getPickupLatitude()), Double.parseDouble(reviewData.getPickupLongitude()), Double.parseDouble(reviewData.getDropLatitude()), Double.parseDouble(reviewData.getDropLongitude()), reviewData.getPickupAddress(),
                                reviewData.getDropAddress(), "drop", reviewData.getCityId(), reviewData.getDropCityId(), false, true, reviewData.getPickupDatetime(), reviewData.getDemandType(), "", "", "", null));
                        // The ETA shown comes from the first home-feed entry, so the home-screen
                        // data must already be loaded and non-empty.
                        ActivityManager.INSTANCE.openBookingReviewScreenActivity(getParentActivity(LaunchBaseDrawerActivity.this), tripTypeName, Double.parseDouble(reviewData.getPickupLatitude()), Double.parseDouble(reviewData.getPickupLongitude()), Double.parseDouble(reviewData.getDropLatitude()), Double.parseDouble(reviewData.getDropLongitude()),
                                reviewData.getPickupAddress(), reviewData.getDropAddress(), reviewData.getBookingType(), reviewData.getPickupDatetime(), "", reviewData.getPickupOffsetMins(), AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getEta().toString(), reviewData.getDemandType(), reviewData.getPickupRestrictedSlots(),
                                reviewData.getPickupRestrictedMessage(), "", "", "deeplink", reviewData.getDropZone(), "", "", PostHogDelegate.isDSHPVariant1(), reviewData.getCarType(), reviewData.getEstimatedUsages());
                    }
                } catch (Exception e) {
                    // Any exception, from parsing or from the home data, is logged and the deep
                    // link is dropped.
                    AppLogger.logError("Add Exception %s", e.toString());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Stores the detail before the empty check, so surveyDetail always holds the latest delivery,
     * even a null one. Only a detail with at least one question opens the survey sheet, tagged
     * "homepage" and "notification", with this activity as the submit listener.
     */
    private void showSurveyIfNeeded(Detail surveyDetail) {
        this.surveyDetail = surveyDetail;
        ArrayList<Detail> surveys = new ArrayList<>();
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
        // Touching the list hides the keyboard; returning false leaves the touch to the list so it
        // still scrolls.
        favouritesRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ViewUtil.toggleSoftInput(LaunchBaseDrawerActivity.this, destinationEditText, false);
                return false;
            }
        });
        // Favourites come from the user config; the section is hidden when there are none and also
        // for trips whose slug is "outstation".
        List favouriteList = DataUtil.getFavouritesFromUserConfig(AppController.getAppControllerInstance().getUserConfig());

        if (favouriteList.size() == 0) favouriteLocations.setVisibility(View.GONE);
        else {
            // The trip slug is read from the map fragment singleton, so this assumes a
            // MainMapFragment instance exists when favourites are present.
            if (MainMapFragment.getInstance().getTripTypeSlug().equalsIgnoreCase("outstation"))
                favouriteLocations.setVisibility(View.GONE);
            else favouriteLocations.setVisibility(View.VISIBLE);
        }

        // Tapping a favourite calls selectFavourite, which closes the panel and applies the place
        // to the map.
        FavouritesRecyclerViewAdapter adapter = new FavouritesRecyclerViewAdapter(this, favouriteList,
                favourite -> selectFavourite(favourite));
        favouritesRecyclerView.setAdapter(adapter);
    }

    /**
     * Loads the stored UTM city pair off the main thread and then requests the user config for it.
     * onCreate passes false; the 9000 ms animation path passes true.
     */
    private void loadUtmParams(boolean isFreshLaunch) {
        appPreferences.getUtmParams(this).thenAccept(utmParamsHashMap -> {
            onUtmParamsLoaded(isFreshLaunch, utmParamsHashMap);
        });
    }

    /**
     * Runs off the main thread through runAsyncWithLogging in onCreate. It adds the device id
     * under "IMEI" and, when the stored GCM token is not empty, adds it under "GCM" and registers
     * it with Freshchat for push.
     */
    private void addDeviceIds(HashMap<String, Object> params) {
        String deviceid = appUtils.getIMEI(this);
        params.put("IMEI", deviceid);

        String androidId = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConstants.TAG_GCM_ID, "");
        if (!androidId.equalsIgnoreCase("")) {
            params.put("GCM", androidId);
            Freshchat.getInstance(this).setPushRegistrationToken(androidId);
        }
    }

    /**
     * Waits a further 1000 ms before opening the info page, and only when the config flag is set;
     * otherwise the shortcut opens nothing.
     */
    private void showIplIfEnabled() {
        if (AppController.getAppControllerInstance().getConfig().getShowIPL()) {
            new Handler().postDelayed(this::openDriveUBlackInfo, 1000);
        }
    }

    /**
     * Builds the recent-places list. The entries are copied into a new list first, so reversing
     * them does not reorder AppController's own list.
     */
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
        // Entries [A, B, C] are shown as C, B, A, but only when the section is visible; an
        // outstation trip hides the section and keeps the order.
        List recents = new ArrayList<>();
        recents.addAll(AppController.getAppControllerInstance().getRecentLocationsList());
        if (recents.size() == 0) recentLocations.setVisibility(View.GONE);
        else {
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
     * Despite the name, hides the favourites and recents section and fades the autocomplete
     * results in; animateLocationSections(true) calls it after its fade-out.
     */
    private void showPickLocationSection() {
        pickLocationSection.setVisibility(View.GONE);
        autocompleteLocations.setVisibility(View.VISIBLE);
        autocompleteLocations.animate().alpha(1).setDuration(200);
    }

    /**
     * The fade lasts 500 ms, but clickability changes at once, so the overlay stops catching taps
     * as soon as it is asked to hide.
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
     * True fades the favourites section out and shows autocomplete results after 200 ms; false
     * does the reverse. The delay matches the fade so the views swap once the outgoing one is
     * transparent.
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

    /**
     * Handles taps on the toolbar subtitle by the tag of the first visible fragment: the referral
     * tag opens the terms web view, the profile tag opens profile editing and "SummaryFragment"
     * opens help for a finished drive.
     */
    private void handleFragmentAction(View view) {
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

    private void showAutocompleteLocations() {
        autocompleteLocations.setVisibility(View.GONE);
        pickLocationSection.setVisibility(View.VISIBLE);
        pickLocationSection.animate().alpha(1).setDuration(200);
    }

    /**
     * Hides the keyboard when the search panel's scroll view is touched; returning false lets the
     * scroll view still handle the touch.
     */
    private boolean hideKeyboardOnTouch(View view, MotionEvent motionEvent) {
        ViewUtil.toggleSoftInput(LaunchBaseDrawerActivity.this, destinationEditText, false);
        return false;
    }

    /**
     * Posts the home-screen city id on the Otto bus; showSecondaryFragment posts it 250 ms after
     * first adding the accounts fragment.
     */
    private static void postCityId() {

        BusProvider.getBus().post(AppController.getAppControllerInstance().getHomeScreenData().getCityId());

    }

    // Stores the device IP in the params; the returned value is a fixed placeholder.
    private static String putIpAddress(HashMap<String, String> params) throws Exception {
        String ip = IPUtil.INSTANCE.fetchIPAddress();
        params.put("ip_address", ip);
        return "N/A";
    }

    /**
     * Opens car services when the config's FasTag flag is set, otherwise when the nearest-driver
     * response flags MitaVo; with neither flag nothing opens. The second branch does not
     * null-check the nearest-driver response.
     */
    private void checkFastagOrMitaVo() {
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

    /**
     * Duration in ms for the bar slide and fade when the pin picker closes.
     */
    private static final long ADDRESS_ANIM_DURATION = 200L;

    /**
     * True while the pickup and drop bars of a booking in progress are on screen. Back press,
     * chooseOnMap and selectFavourite branch on it, and isPickupReviewVisible returns it.
     */
    private boolean addressSearchActive;

    /**
     * Set inside the delayed task in onResume, so the orders tab opens once per activity instance.
     */
    public boolean renbeLioOpened;

    private boolean addressBarsShown;

    public String pageTitle = "";

    /**
     * carType, categoryId and productId come from car-care deep links in onResume;
     * openMitaVoDeepLink parses the first two with Integer.parseInt, so they must be numeric when
     * present.
     */
    private String carType = "";

    private String etaText = "";

    int pendingTabIndex = 0;

    private String categoryId = "";

    private String dropZone = "";

    private String labelId = "";

    /**
     * Despite the name, marks that the search panel is open: enterDestinationSearch and
     * enterLocationSearch set it and resetSearchState clears it. replaceFragment resets the search
     * while it is true.
     */
    private boolean isCouponApplied;

    /**
     * Formatted address for the home screen, updated from AppController or the launching intent
     * each time new home data arrives.
     */
    public String currentAddress;

    /**
     * Provider name from a deep link, forwarded when the profile page is opened from a
     * notification.
     */
    public String providerName;

    /**
     * Returns defaultValue when the intent or its extras are absent, so a link without
     * "question_id" keeps -1.
     */
    private int getIntExtraOrDefault(Intent intent, String key, int defaultValue) {
        if (intent == null) return defaultValue;
        Bundle extras = intent.getExtras();
        if (extras == null) return defaultValue;
        return extras.getInt(key, defaultValue);
    }

    private void openAppSettings() {
        appUtils.openSettings();
    }

    /**
     * Converts a missing or null string extra to "", so deep-link fields never become null through
     * this path; the intent itself must be non-null.
     */
    private String getStringExtraOrEmpty(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value != null ? value : "";
    }

    /**
     * Posts the selected city's id on the Otto bus 250 ms after the black fragment is first added.
     */
    private static void postCityIdToBlackFragment() {
        BusProvider.getBus().post(AppController.getAppControllerInstance().getSelectedCity().getCityId());
    }

    private static void postCityIdSecond() {
        BusProvider.getBus().post(AppController.getAppControllerInstance().getSelectedCity().getCityId());
    }

    /**
     * Starts the tracking screen for bookingId with the deep-link extras held in fields.
     * isFromHome adds "source" = "home" only when true, and navigateBack travels as "from".
     */
    private void openBookingTracking(boolean navigateBack, boolean isFromHome, String bookingId, String trackDetail) {
        // Clears isWalletEnabled through setSummaryVisibleFlag before leaving for tracking.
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
        intent.putExtra("driver_photo", driverPhoto);
        intent.putExtra("should_open_secondary_contact", openSecondaryContact);
        intent.putExtra("should_open_share", openShare);
        intent.putExtra("should_open_advance_token", advanceTokenExtra);
        intent.putExtra("driver_preference", driverPreference);
        intent.putExtra("open_pet", openPet);
        intent.putExtra("open_language", openLanguage);

        startActivity(intent);
        overridePendingTransition(R.anim.right_to_center, R.anim.center_to_right);
        // Runs after startActivity; onResume reads the id from the intent again while the page
        // number still matches.
        deeplinkBookingId = null;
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
        deeplinkBookingId= null;
    }

    /**
     * Second half of opening the pin picker: the bars fade out, layoutTop slides up by its own
     * height, and the map is told which pin, pickup or drop, to move.
     */
    private void hideAddressBarsAndShowMap(boolean isPickupFocusedInitially) {
        setPickAddressOverlayVisible(false);
        addressBarsLayout.animate().alpha(0.0f).setDuration(200L);
        layoutTop.animate()
                .translationY(-layoutTop.getHeight())
                .setDuration(200L);
        MainMapFragment.getInstance().selectPickupOrDrop(isPickupFocusedInitially);
    }

    /**
     * Restores the toolbar used by the map home: visible toolbar, no title or subtitle, and a back
     * button whose icon updatePassIcon picks from the user's pass status.
     */
    private void showToolbarState() {
        toolbar.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        backButton.setImageResource(R.drawable.home);
        backButton.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.GONE);
        updatePassIcon();
    }

    /**
     * Opens or closes the map pin picker. Opening hides the keyboard and bars, shows the chosen
     * address after 200 ms and slides the bars away after 300 ms; closing brings the overlay and
     * bars back, resets the map pointer and shows the bars after 200 ms.
     */
    private void toggleAddressSearch(boolean showSearch, boolean isPickupFocusedInitially) {
        if (showSearch) {
            ViewUtil.toggleSoftInput(this, destinationEditText, false);
            isDestinationPicker = true;
            addressBarsShown = false;
            setAddressBarsVisible(false);
            setSearchOverlayVisible(true);
            // The 300 ms gap lets the bars hide and the keyboard close before layoutTop slides
            // away.
            new Handler().postDelayed(() -> hideAddressBarsAndShowMap(isPickupFocusedInitially), 300L);
        } else {
            isDestinationPicker = false;
            addressBarsShown = true;
            setPickAddressOverlayVisible(true);
            layoutTop.animate().translationY(0f).setDuration(ADDRESS_ANIM_DURATION);
            setSearchOverlayVisible(false);
            MainMapFragment.getInstance().resetPointer(isPickupFocusedInitially);
            addressBarsLayout.animate().alpha(1.0f).setDuration(ADDRESS_ANIM_DURATION);
            // The bars become visible once the 200 ms alpha animation started just above has
            // finished.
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

    /**
     * Opens past-booking details with every field copied from the booking. The friend count is
     * added only for share bookings, and the city id travels as a string.
     */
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

    /**
     * Opens the car wash screen for the first tab entry whose screen name contains "car_wash". The
     * loop stops at that entry, so a matching entry without car type or category id opens nothing
     * and later entries are not tried.
     */
    private void openMitaVoFromTabBar() {
        ArrayList<String> list =new ArrayList<String>();
        for (TabBarOrder tabBarOrder  : AppController.getAppControllerInstance().getUserConfig().getTabBarOrder()) {
            if (tabBarOrder.getScreenName() == null || !tabBarOrder.getScreenName().contains("car_wash")) {
                continue;
            }

            if (tabBarOrder.getCarType() != null && tabBarOrder.getCategoryId() != null) {
                String sourceAnalytics = "notification";
                // The analytics source is "email" only for an email launch; everything else is
                // reported as "notification".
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

    /**
     * Asks the server for the booking's details; the callback object receives the result.
     */
    private void fetchNewBookingDetails(PickLaterEvent pickLaterEvent) {
        AppController.getDriveURestAdapter().getApiService().getNewBookingDetails(pickLaterEvent.getBookingId(), new BookingCallbackTwo(this));
    }

    /**
     * When MitaVo is flagged, the car-care home opens instead of the drives list. Otherwise the
     * drives list replaces the container, and addressBarsHidden makes back press return to the
     * home screen.
     */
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

    /**
     * Closes the search panel and applies the chosen favourite to the map as pickup or drop.
     */
    private void selectFavourite(Favourite favourite) {
        // Cleared before onBackPressed, so back press takes the path that closes the panel rather
        // than the branch it guards.
        addressSelectionInProgress = false;
        // Read before onBackPressed, which can clear addressSearchActive in some branches.
        boolean pickupSelected = addressSearchActive;
        if(!isDestinationSearch && !pickupSelected){
            isPaymentPending = true;
        }
        // The panel must close before the map receives the new address.
        onBackPressed();
        String address = favourite.getAddress();
        LatLng latLng = favourite.getLatLng();
        if (isDestinationSearch) {
            // Arguments: the address, its sub-locality and coordinates, whether an existing
            // address is edited, whether booking bars were active, then true and false;
            // selectRecentLocation and onAddressSelected pass the same shape.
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
        // The map fragment is rebuilt with the launching intent's location as arguments on every
        // call.
        MainMapFragment homeMapFragment = createMainMapFragment();
        // Replace the fragment in the container.
        replaceFragment(homeMapFragment);

        setFragmentVisible(true);
        showToolbarState();

        // Only a fresh start marks the home tab selected; the drives shortcut passes false.
        if (isFreshStart) {
            setHomeSelected(true);
        }
        addressBarsHidden = false;
    }

    /**
     * Same flow as selectFavourite, for a recent place, including the "Favourite" tracking label.
     */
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

    /**
     * Copies "latlng", "subLocality" and "formatted_address" from the launching intent into a new
     * map fragment's arguments; missing extras are stored as null.
     */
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

    /**
     * Tagged as a notification launch and carries providerName from the deep link.
     */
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

    /**
     * Fades the address bars out over 500 ms and then removes them, fills pickupReviewBar at once,
     * fills dropReviewBar only when a destination is set, and shows the details toolbar after 300
     * ms.
     */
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

    /**
     * Removes the bars but sets their alpha back to 1, so the next time they become visible they
     * are not transparent.
     */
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

    /**
     * A pass status of 1 shows the pass icon. Any other status, or a missing controller, user
     * config or pass config, shows the plain home icon.
     */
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

    /**
     * Outside the DSHP variant the tab bar is simply shown; inside it, applyHomeVariant decides
     * its visibility and loads the home data.
     */
    private void showDefaultHome() {
        if (PostHogDelegate.isDSHPVariant1()) {
            applyHomeVariant();
        } else {
            binding.cityRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void applyHomeVariant() {
        // A null or false default-home-variant flag hides the tab bar recycler.
        Boolean showCityRecycler = AppController.getAppControllerInstance().getUserConfig().getDefaultHomeVariant();
        if (showCityRecycler != null && showCityRecycler) {
            binding.cityRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.cityRecycler.setVisibility(View.GONE);
        }

        // Location priority is AppController's current location, then the launching intent's
        // "latlng", then the fixed pair below.
        LatLng currentLocation = null;
        if (AppController.getAppControllerInstance().getCurrentAppLatLng() != null) {
            currentLocation = AppController.getAppControllerInstance().getCurrentAppLatLng();
        } else {
            currentLocation = getIntent().getParcelableExtra("latlng");
        }

        // Fallback coordinates used only when neither source has a location; onCreate checks the
        // intent location against the same pair.
        double latitude = 12.9695432;
        double longitude = 77.5909733;
        if (currentLocation != null){
            latitude = currentLocation.latitude;
            longitude = currentLocation.longitude;
        }

        // Starts the fetch and then subscribes; the observer receives the result through LiveData,
        // so the call order does not lose the data.
        bookingController.fetchHomeScreenData(latitude, longitude);
        observeHomeScreenData();
    }

    private void observeHomeScreenData() {
        bookingController.getHomeScreenData().observe(this, new Observer<DUHomeScreenDataResponse>() {
            @Override
            public void onChanged(DUHomeScreenDataResponse duHomeScreenDataResponse) {
                // Each new response first refreshes the hire-driver service list, when that view
                // exists.
                if(MainMapFragment.getInstance()!= null && MainMapFragment.getInstance().hireDriverServiceView!= null){
                    MainMapFragment.getInstance().hireDriverServiceView.refreshServices();

                }

                // AppController's formatted address wins when present; otherwise the intent's
                // "formatted_address" is used, and if both are missing currentAddress keeps its
                // old value.
                if(AppController.getAppControllerInstance().getCurrentAppFormattedAddress()!= null && !AppController.getAppControllerInstance().getCurrentAppFormattedAddress().isEmpty()){
                    currentAddress = AppController.getAppControllerInstance().getCurrentAppFormattedAddress();
                }else if( getIntent().getStringExtra("formatted_address")!= null){
                    currentAddress = getIntent().getStringExtra("formatted_address");
                }
                // The response and its cars become AppController's shared home data and car list
                // for the rest of the app.
                AppController.getAppControllerInstance().setHomeScreenData(duHomeScreenDataResponse);
                AppController.getAppControllerInstance().getCarsList().clear();
                AppController.getAppControllerInstance().setCarsList((ArrayList) duHomeScreenDataResponse.getCars());

            }
        });
    }

    /**
     * Maps a trip slug to its toolbar title. "One Way" or "one_way_trip" give "One Way",
     * "round_trip" gives "Round Trip", and any other value is returned unchanged, so "outstation"
     * stays "outstation".
     */
    private String getBookingTypeDisplayName(String bookingType) {
        if (bookingType.equalsIgnoreCase("One Way") || bookingType.equalsIgnoreCase("one_way_trip")) return "One Way";
        if (bookingType.equalsIgnoreCase("round_trip")) return "Round Trip";
        if (bookingType.equalsIgnoreCase("party_package")) {
            BookingType partyPackage = new BookingType();
            partyPackage.setSlug("party_package");

            // Looks up the party package in the first service type's booking types by comparing
            // with a BookingType whose only set field is the slug; when no entry matches, indexOf
            // returns -1 and the title is "Party Package".
            int index = AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().indexOf(partyPackage);
            return index >= 0 ?
                    AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().get(index).getName()
                    : "Party Package";
        }
        return bookingType;
    }

    /**
     * Restarts the AppController polling at 60000 ms and records 60 seconds; handleActiveCards
     * schedules it when the TTL cannot be read.
     */
    private void setActiveDrivesTtlToMinute() {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval(60000); // millisecond
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = 60;
    }

    /**
     * Same steps as storeActiveDrivesTtl, scheduled by handleActiveCardsForBooking. The TTL is in
     * seconds and the interval in milliseconds, so a TTL of 20 gives 20000 ms.
     */
    private void storeActiveDrivesTtlAgain(ActiveCardsResponse response) {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval((response.getActiveDrivesTtl()) * 1000);
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = response.getActiveDrivesTtl();
    }

    /**
     * getAlertDialog and the static accessors below let anonymous callbacks reach private fields
     * of a given instance.
     */
    static AlertDialog getAlertDialog(LaunchBaseDrawerActivity obj) {
        return obj.alertDialog;
    }

    private void hideDestinationViewA() {
        setDestinationViewVisible(false);
    }

    private void hideDestinationViewB() {
        setDestinationViewVisible(false);
    }

    /**
     * Either way the destination bar is hidden 500 ms later only when getWalletEnabledFlag is
     * true; the first condition only picks which of two identical callbacks is posted.
     */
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

    /**
     * Stops the AppController polling, restarts it with the response's TTL converted to
     * milliseconds, and records the TTL; a TTL of 45 gives a 45000 ms interval.
     */
    private void storeActiveDrivesTtl(ActiveCardsResponse response) {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval((response.getActiveDrivesTtl()) * 1000);
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = response.getActiveDrivesTtl();
    }

    /**
     * Applies the search screen's result. The pickup goes to the map fragment and AppController;
     * the drop is applied only for "One Way" and "outstation" trips; then the booking flow for the
     * trip type opens.
     */
    private void applyPickupAndDropAddresses(String bookingType, LocationDetails drop, LocationDetails pickup, boolean isReturn, OutStationDestinationData outStationDestinationData) {
        // The pickup is stored in full, as coordinates, and as its last three address parts as the
        // short address.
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
        // Other trip types such as "round_trip" ignore a drop even when one was sent.
        if ((bookingType.equalsIgnoreCase("One Way") || bookingType.equalsIgnoreCase("outstation")) && drop != null) {
                getDestinationAddressSearchView().setAddress(drop.getAddress());
                MainMapFragment.getInstance().dropLat = drop.getLatLng().latitude;
                MainMapFragment.getInstance().dropLng = drop.getLatLng().longitude;
            }
        // The outstation destination is set only for one-way outstation, not for a return trip.
        if (bookingType.equalsIgnoreCase("outstation") && !isReturn) {
            MainMapFragment.getInstance().outstationDestination = outStationDestinationData;
        }
        // Marks the booking bars as active before the map is told the addresses are applied, since
        // back press and chooseOnMap branch on this flag.
        addressSearchActive = true;
        MainMapFragment.getInstance().onAddressesApplied();
        // The 80 ms delay lets the map process the new addresses before the booking screen for the
        // trip type opens.
        new Handler().postDelayed(() -> openBookingFlow(bookingType), 80L);
    }

    private void setDefaultActiveDrivesTtl() {
        AppController.getAppControllerInstance().stopHandler();
        AppController.getAppControllerInstance().setSocketInterval(60000); // millisecond
        AppController.getAppControllerInstance().runSocketRunnable();
        activeDrivesTtl = 60;
    }

    /**
     * Opens the car-care screen for a deep link.
     */
    private void openMitaVoDeepLink(String categoryId){

        Intent i = new Intent(LaunchBaseDrawerActivity.this, DUMitaVoBaseActivity.class);
        i.putExtra("is_deeplink",true);
        // The parameter, not the field, becomes the "page" extra: handleHomeAction passes the
        // action id as text, so case 35 sends "35"; the field this.categoryId is the deep link's
        // category.
        i.putExtra("page", categoryId);
        // car_type and category_id are sent as ints when the deep link supplied them and as empty
        // strings otherwise, so the receiving screen finds either an int or a string under the
        // same key.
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
        i.putExtra("product_id", productId);
        i.putExtra("source", "CleverTap");
        startActivity(i);
    }

    private boolean isPickupSelection;

    private boolean pendingActiveCards;

    private boolean isAddressSearchOpen;

    String extraSource;

    private LaunchBaseDrawerActivity launchActivity = this;

    boolean isInitialized = false;

    private int lastTabIndex = -1;

    /**
     * -1 means no page. onResume stores the intent's "pageNo" here, or the install redirection
     * page, and openOnboardingOrPitstop forwards it as "pageNo" when set.
     */
    public int deeplinkPageNo = -1;

    private boolean isMapLoaded;

    private boolean isLocationFetched;

    private boolean isDestinationEditing;

    private boolean isEditAddress;

    private boolean isDestinationSelected;

    /**
     * Position of the selected tab, used to detect a tap on the tab already shown. Accounts is
     * position 3 with four tabs and 4 otherwise, and the referral and black tabs take their index
     * in the tab order, or -1 when missing.
     */
    private int selectedTabPosition;

    /**
     * Set when a tab leaves the home list or opens another screen, and cleared by the "home" tab.
     * The home, accounts and all-services tabs treat a tap as a reselect only when it is false.
     */
    private boolean isAwayFromTab;

    public boolean isHireDriverShown;

    /**
     * Most navigateToTab cases clear it first; the hire-driver case only reads it and binds the
     * feed data when it is true.
     */
    public boolean isTabClickPending;

    private Boolean pendingResult;

    // Static accessors used by callbacks that run outside this class.
    static void setPendingResult(LaunchBaseDrawerActivity activity, Boolean result) {
        activity.pendingResult = result;
    }

    /**
     * Marks the map as hidden and then runs onResumeHook, which currently does nothing.
     */
    private void restoreMapView() {
        setMapVisible(Boolean.FALSE);
        onResumeHook();
    }

    private void openCarServices() {
        startActivity(new Intent(this, DUCarServicesNewActivity.class));
    }

    /**
     * Used by the polling callback in fetchBookingState: reloads the booking with openBookingById,
     * passing flag as its second argument.
     */
    static void refreshBookingState(LaunchBaseDrawerActivity activity, String query, boolean flag) {
        activity.openBookingById(query, flag);
    }

    /**
     * Shows a message only when no SummaryFragment instance exists when the delayed check runs.
     */
    private void showSummaryMessageIfMissing() {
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

    /**
     * callProcessSearchInput and requestAutocomplete both start the same autocomplete lookup; the
     * text watcher uses the latter.
     */
    static void callProcessSearchInput(LaunchBaseDrawerActivity activity, String text) {
        activity.fetchAutocomplete(text);
    }

    private void reloadTabBar() {
        tabBarAdapter.reload();
    }

    /**
     * Reports the coins screen opened from a deep link, with the user's city or "N/A" when it is
     * missing or empty.
     */
    private void openDuCoins() {
        CleverTapAnalyticsUtil.fireOpenedCoins(AppController.getInstance().isLoggedIn() ? "Yes" : "No", "Deeplink",
                AppController.getInstance().getUserDetails() != null && AppController.getInstance().getUserDetails().getCity() != null
                && !AppController.getInstance().getUserDetails().getCity().isEmpty() ? AppController.getInstance().getUserDetails().getCity() : "N/A");
        startActivity(new Intent(this, DUCoinsActivity.class));
    }

    static void requestAutocomplete(LaunchBaseDrawerActivity activity, String text) {
        activity.fetchAutocomplete(text);
    }

    // Hides the keyboard when the destination field is touched; the touch is not consumed.
    private boolean onAutocompleteListTouched(View view, MotionEvent event) {
        ViewUtil.toggleSoftInput(this, destinationEditText, false);
        return false;
    }

    private void openPaymentScreen() {
        Intent intent = new Intent(this, DUPaymentBaseActivity.class);
        intent.putExtra("PAYMENT_SCREEN_INTENT", "more");
        startActivity(intent);
    }

    /**
     * Called 9000 ms after the launch animation starts; loads the UTM parameters with the given
     * flag.
     */
    static void onAnimationTimeout(LaunchBaseDrawerActivity activity, boolean flag) {
        activity.loadUtmParams(flag);
    }

    /**
     * Closes the search panel while booking bars are active: restores the favourites section,
     * removes the overlay and the bar offset, clears the field and slides the enter-destination
     * layout out.
     */
    private void exitAddressSearch() {
        animateLocationSections(false);
        isDestinationEditing = false;
        setPickAddressOverlayVisible(false);
        animateAddressBars(false);
        destinationEditText.setText("");
        showRouteView(false);
        // The address panel is hidden 300 ms later, after the slide-out animation of the same
        // length.
        new Handler().postDelayed(() -> restoreBottomViews(), 300L);
        // The map stays locked when a destination was just chosen; otherwise it is released after
        // 500 ms.
        if (!isDestinationSelected) {
            new Handler().postDelayed(() -> resetMapState(), 500L);
        }
        MainMapFragment.getInstance().setDestinationSelected(isDestinationSelected);
        isDestinationSelected = false;
        // Active cards held back while the search was open are processed now, but only when the
        // map home is visible.
        if (pendingActiveCards && MainMapFragment.getInstance().isHomeVisible()) {
            handleActiveCards(AppController.getInstance().getActiveCardsResponse());
        }
    }

    /**
     * Applies a chosen autocomplete result. Both flags are read before onBackPressed closes the
     * panel, since closing changes panel state.
     */
    private void onAutocompleteAddressSelected(AutoCompleteAddress autocompleteAddress) {
        isAddressSearchOpen = false;

        // isEdit is true when an already-set address is being changed, which also decides whether
        // onAddressSelected updates text and calls the service.
        boolean isEdit = isEditAddress;

        // A new destination (neither an edit nor a pickup) is confirmed on the map before the
        // panel closes.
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
        // A new destination also sets the trip label: "one_way_trip" shows "One Way", "outstation"
        // shows "Outstation", and any other trip type keeps its label.
        if (!isPickupSelection && !isEdit) {
            isDestinationSelected = true;
            String tripName = MainMapFragment.getInstance().getSelectedTripType();
            destinationAddressSearchView.setAddress(autocompleteAddress.getDescription());
            if (tripName != null) {
                if (tripName.equalsIgnoreCase("one_way_trip")) {
                    MainMapFragment.getInstance().setTripTypeLabel("One Way");
                } else if (tripName.equalsIgnoreCase("outstation")) {
                    MainMapFragment.getInstance().setTripTypeLabel("Outstation");
                }
            }
        }

        // A new pickup switches the booking view to loading until geocoding finishes.
        if (!isEdit && isPickupSelection) {
            addressSearchView.setAddress(autocompleteAddress.getDescription());
            MainMapFragment.getInstance().getBookingView().switchToLoadingView();
        }
        // Geocoding runs asynchronously, so the map is updated after this method has already
        // returned.
        onAddressSelected(autocompleteAddress, isEdit);
        // isDestinationSelected is true only for the span of this method, during which the map
        // reads no flag from it.
        isDestinationSelected = false;
        MainMapFragment.getInstance().trackAddressSelection(isPickupSelection, "Result");
    }

    /**
     * Handles a tap on a bottom tab, by screen name. Names without a case do nothing, but still
     * update lastTabIndex when they appear in the tab order.
     */
    private void navigateToTab(String screenName) {
        String appUpdate = "app_update";
        List<TabBarOrder> tabBarOrder = AppController.getInstance().getAppConfig().getTabBarOrder();
        // tabIndex starts at 0 for the linear searches in the referral and du_black cases; the
        // first loop only records the match in lastTabIndex.
        int tabIndex = 0;
        // With tab order [home, all_services, referral, accounts], "referral" sets lastTabIndex to
        // 2; a name not in the list leaves lastTabIndex unchanged.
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
                // A tap on accounts while it is already position 3 and no other screen came
                // between is passed to the accounts controller as a reselect.
                if (selectedTabPosition == 3 & !isAwayFromTab) {
                    accountsTabController.onTabReselected();
                } else {
                    // Pushing the tag at index 0 is what lets back press know a non-home tab was
                    // visited.
                    fragmentBackStack.add(0, accountsFragment.getTag());
                    try {
                        CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                        util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                AppController.getInstance().getHomeScreenData() != null ? AppController.getInstance().getHomeScreenData().getCityName() : "", bottomNavSource, "",
                                "Accounts");
                        if (Objects.nonNull(AppController.getInstance().getAccountsConfig().getBannerData())) {
                            // Within this branch the screen name equals "app_update", so the
                            // ternary passes appUpdate.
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
                // Shows the accounts fragment through hide and show, committing a fade transition.
                showSecondaryFragment();
                if (currentFragment != accountsFragment) {
                    ProfileDetailsAnalyticsUtil.accountOpened(ClevertapEventsPayloadDelegate.getUserNameStatus(),
                            ClevertapEventsPayloadDelegate.getUserEmailStatus(),
                            ClevertapEventsPayloadDelegate.getNewUserStatus(),
                            ClevertapEventsPayloadDelegate.getCityName());
                }
                currentFragment = accountsFragment;
                binding.toolbarLayout.setVisibility(View.VISIBLE);
                // With four tabs, accounts is position 3; with any other count it is position 4.
                if (AppController.getInstance().getAppConfig().getTabBarOrder().size() == 4) {
                    selectedTabPosition = 3;
                } else {
                    selectedTabPosition = 4;
                }
                if (AppController.getInstance().getActiveDialog() != null) {
                    AppController.getInstance().getActiveDialog().dismiss();
                }
                break;
            // Shows the referral fragment and takes its position from the tab order; -1 when the
            // tab order has no "referral".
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
                    // Finds the first index whose screen name equals the tab; running past the end
                    // stores -1.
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
                // Without a saved car, the add-car dialog opens and the method returns before any
                // flags or analytics change.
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
                    // Searches for the first entry whose screen name contains "car_wash"; without
                    // one the method returns with isAwayFromTab already set.
                    Iterator<TabBarOrder> iterator = AppController.getInstance().getAppConfig().getTabBarOrder().iterator();
                    TabBarOrder order;
                    // Find the first car wash tab entry; nothing happens if there is none.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        order = iterator.next();
                    } while (order.getScreenName() == null || !order.getScreenName().contains("car_wash"));
                    // The car wash screen opens only when the entry has both a car type and a
                    // category id.
                    if (order.getCarType() != null && order.getCategoryId() != null) {
                        ActivityManager.openMitaVoActivity(this, order.getCarType(), order.getCategoryId(), "tab bar");
                    }
                    break;
                }
            case "home":
                {
                    isTabClickPending = false;
                    // Returning home forgets all visited tabs, so the next back press cannot step
                    // back into them.
                    fragmentBackStack.clear();
                    beginFragmentTransaction().hide(currentFragment).show(homeFragment).setTransition(4099).commit();
                    currentFragment = homeFragment;
                    // The home list is forced visible when the preference check is false; it is
                    // scrolled to the top in every case.
                    if (!appPreferences.triggerPostHogVariant() && MainMapFragment.getInstance().homeDataList != null) {
                        MainMapFragment.getInstance().homeDataList.setVisibility(View.VISIBLE);
                    }
                    if (MainMapFragment.getInstance().homeDataList != null) {
                        MainMapFragment.getInstance().homeDataList.smoothScrollToPosition(0);
                    }
                    // A tap on home while home is already shown only scrolls; coming from
                    // elsewhere it also reports the home screen as opened, outside the DSHP
                    // variant.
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
            // Opens the hire-driver panel on top of the map home instead of switching fragments.
            case "hire_driver":
                {
                    if (AppController.getInstance().getActiveDialog() != null) {
                        AppController.getInstance().getActiveDialog().dismiss();
                    }
                    // Outside the DSHP variant a 200 ms animation layer is shown; inside it, map
                    // flags ask the fragment to open the panel itself.
                    MainMapFragment.getInstance().hireDriverDismissed = false;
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
                    // Switches back to the map home when another tab was selected.
                    if (selectedTabPosition != 0) {
                        beginFragmentTransaction().hide(currentFragment).show(homeFragment).setTransition(4099).commit();
                        currentFragment = homeFragment;
                    }
                    // Covers the case where position 0 was kept while the all-services fragment
                    // was on screen.
                    if (currentFragment == allServicesFragment) {
                        beginFragmentTransaction().hide(allServicesFragment).show(homeFragment).setTransition(4099).commit();
                    }
                    // The top toolbar is hidden while the hire-driver panel is open; back press
                    // closes the panel.
                    binding.toolbarLayout.setVisibility(View.GONE);
                    // Both flags become true: hasHireDriverService drives back press and the tab
                    // bar visibility, isHireDriverShown is exposed to other classes.
                    isHireDriverShown = hasHireDriverService = true;
                    try {
                        // The feed is bound from the first two home-feed entries, and the first
                        // entry's "non_serviceable_area" screen marks the area as unserved.
                        if (isTabClickPending) {
                            MainMapFragment.getInstance().hireDriverServiceView
                                    .bindFeedData(AppController.getInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0),
                                    AppController.getInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0)
                                    .getScreen().equals("non_serviceable_area"), false, AppController.getInstance().getHomeScreenData(),
                                    AppController.getInstance().getHomeScreenData().getDUHomeScreenFeedData().get(1), bookingController);
                            CleverTapAnalyticsUtil util = CleverTapAnalyticsUtil.INSTANCE;
                            util.fireBottomNavigationOpenedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                    AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Drivers");
                            util.fireBottomNavigationClickedEvent(AppController.getInstance().isLoggedIn() ? "Yes" : "No",
                                    AppController.getInstance().getHomeScreenData().getCityName(), bottomNavSource, "", "Drivers");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The panel's address is the stored pickup address when there is one,
                    // otherwise the map's current address.
                    MainMapFragment.getInstance().hireDriverServiceView.setVisibility(View.VISIBLE);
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
                    // The hire-driver panel counts as the home position.
                    selectedTabPosition = 0;
                    break;
                }
            case "all_services":
                isTabClickPending = false;
                // A tap on all services while already at position 2 and with nothing between goes
                // to its controller as a reselect; otherwise analytics fire and its tag is pushed.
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
                // Shows the all-services fragment; its position is 2 regardless of the tab order.
                showPrimaryFragment();
                currentFragment = allServicesFragment;
                selectedTabPosition = 2;
                break;
            // Shows the black fragment and takes its position from the tab order, -1 when missing.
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
            // Reports the coins screen as opened from the home page and starts it; no tab state
            // changes.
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
                    if (AppController.getInstance().getUserCars().isEmpty()) {
                        // After a car is added, the dialog callback reloads the tab bar.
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
            // Any other screen name does nothing here.
            default:
                break;
        }
    }

    /**
     * Bridge used by the delayed callbacks in fetchActiveCardsForBooking to run
     * checkFastagOrMitaVo.
     */
    static void onActiveCardsChecked(LaunchBaseDrawerActivity activity) {
        activity.checkFastagOrMitaVo();
    }

    private String dropMessage = "";

    String extraValue = "";

    /**
     * showActiveBooking and pickLaterDialog return early while this dialog is showing.
     */
    private AlertDialog activeDialog;

    private ImageView toolbarBackButton;

    /**
     * TTL in seconds from the latest active-cards response; startActiveDrivesUpdates converts it
     * to milliseconds.
     */
    int latestActiveDrivesTtl;

    private void onBackButtonClick(Object aVoid) {
        onBackPressed();
    }

    /**
     * chooseOnMap opens the pin picker when booking bars are active or when the panel searches a
     * new address; while editing without active bars it only closes the panel.
     */
    private void onChooseOnMapClick(Object aVoid) {
        if (addressSearchActive || !isDestinationSearch)
            toggleAddressSearch(true, isDestinationSearch);
        else
            onBackPressed();
    }

    private void onArrowImageClick(Object aVoid) {
        onBackPressed();
    }

    /**
     * The date and time picker is opened on the map fragment with all three flags false.
     */
    private static void onDateTimeSectionClick(Object aVoid) {
        MainMapFragment.getInstance().showDateTimeDialog(false, false, false);
    }

    private static void onCarTypeSectionClick(Object aVoid) {
        MainMapFragment.getInstance().showCarDialog();
    }

    /**
     * Clearing the text fires the watcher with a count of 0, which hides the loader and the clear
     * button.
     */
    private void onClearAddressClick(Object aVoid) {
        destinationEditText.setText("");
    }

    /**
     * Shows Freshchat FAQ articles filtered to the single tag in the list.
     */
    private void onHelpClick(Object aVoid) {
        ArrayList<String> topics = new ArrayList<>();
        topics.add("3m");
        FaqOptions faqOptions = new FaqOptions()
                .filterByTags(topics, "Shine", FaqOptions.FilterType.ARTICLE);
        Freshchat.showFAQs(this, faqOptions);
    }

    /**
     * Only the car-type stream gets an error consumer; RxJava routes errors from a stream without
     * one to RxJavaPlugins as OnErrorNotImplementedException. Errors here are dropped and the
     * stream ends.
     */
    private static void onCarTypeClickError(Throwable throwable) {
    }

    /**
     * The toolbar views are looked up earlier by initDrawer in onCreate, and the click listeners
     * set up here use them.
     */
    private void initViews() {
        setupClickListeners();
        setupDestinationTextWatcher();
        setupAutocompleteList();
    }

    /**
     * Each stream lets through the first click and ignores others within the window: two taps on
     * the back button 300 ms apart open back once.
     */
    private void setupClickListeners() {
        RxView.clicks(backButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onBackButtonClick);
        RxView.clicks(chooseOnMap).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onChooseOnMapClick);
        RxView.clicks(arrowImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onArrowImageClick);
        // Date/time and car-type taps use a 2000 ms window, since each opens a dialog on the map
        // fragment.
        RxView.clicks(selectedDateTimeSection).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(LaunchBaseDrawerActivity::onDateTimeSectionClick);
        RxView.clicks(selectedCarTypeSection).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(LaunchBaseDrawerActivity::onCarTypeSectionClick, LaunchBaseDrawerActivity::onCarTypeClickError);
        RxView.clicks(clearAddressButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onClearAddressClick);
        RxView.clicks(helpButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onHelpClick);
    }

    /**
     * Uses the ButterKnife-bound toolbar, so it must run after ButterKnife.bind in onCreate; the
     * toolbar also becomes the support action bar.
     */
    private void initDrawer() {
        arrowImage = toolbar.findViewById(R.id.arrow_image);
        toolbarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
        titleView = toolbar.findViewById(R.id.title);
        subtitleView = toolbar.findViewById(R.id.text_outside);
        titleView.setTypeface(FontUtil.getFontBold(this));
        updatePassIcon();
        setSupportActionBar(toolbar);
    }

    /**
     * Triggers autocomplete from the search field's edits.
     */
    private void setupDestinationTextWatcher() {
        destinationEditText.addTextChangedListener(new TextWatcher() {
            // Holds beforeTextChanged's count, the number of characters about to be replaced, so
            // onTextChanged can compare it with the number of new characters.
            int prevCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevCount = count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing or deleting one character at a time triggers a search; bigger jumps only show the clear button
                if ((count - prevCount == 1) || count == 0 || count == 1 || count - prevCount == -1) {
                    // Searches only from four characters: "MG R" starts a lookup, "MG " shows the
                    // minimum-text hint instead.
                    if (s.length() > 3) {
                        // show progress bar and search for address
                        autocompleteAddressLoader.setVisibility(View.VISIBLE);
                        autocompleteRecyclerView.setVisibility(View.GONE);
                        noLocationSearchLayout.setVisibility(View.GONE);
                        unableFindLocationLayout.setVisibility(View.GONE);
                        autocompleteAddressProgressLayout.setVisibility(View.VISIBLE);
                        clearAddressButton.setVisibility(View.GONE);
                        LaunchBaseDrawerActivity.requestAutocomplete(LaunchBaseDrawerActivity.this, s.toString());
                        minimumTextPlaceholder.setVisibility(View.GONE);
                        animateLocationSections(true);
                    } else {
                        LaunchBaseDrawerActivity.this.autocompleteAddressLoader.setVisibility(View.GONE);
                        // An empty field hides the hint; one to three characters show it.
                        if (s.length() == 0) {
                            minimumTextPlaceholder.setVisibility(View.GONE);
                        } else
                            minimumTextPlaceholder.setVisibility(View.VISIBLE);

                        autocompleteAddressProgressLayout.setVisibility(View.GONE);
                        clearAddressButton.setVisibility(View.GONE);
                        noLocationSearchLayout.setVisibility(View.GONE);
                        unableFindLocationLayout.setVisibility(View.GONE);
                        // The favourites section comes back only when a pickup address is already
                        // set.
                        if (LaunchBaseDrawerActivity.this.addressSearchView.getAddress() == null ||
                                LaunchBaseDrawerActivity.this.addressSearchView.getAddress().isEmpty()) {
                        } else {
                            animateLocationSections(false);
                        }
                    }
                } else {
                    // Larger edits such as a paste or selectAll replacement leave the list as it
                    // is and only show the clear button.
                    minimumTextPlaceholder.setVisibility(View.GONE);
                    clearAddressButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up the autocomplete list once; results later refill the same list through
     * onAutocompleteResults.
     */
    private void setupAutocompleteList() {
        autocompleteRecyclerView.setHasFixedSize(true);
        autocompleteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        autocompleteRecyclerView.setOnTouchListener(this::onAutocompleteListTouched);
        autocompleteAddresses = new ArrayList<>();
        // The cast holds because the list was created as an ArrayList on the line above.
        autocompleteAdapter = new AutocompleteRecyclerViewAdapter(this, (ArrayList<AutoCompleteAddress>) autocompleteAddresses,
                this::onAutocompleteAddressSelected);
        autocompleteRecyclerView.setAdapter(autocompleteAdapter);
    }

    private void hideEnterDestinationLayout() {
        enterDestinationLayout.setVisibility(View.GONE);
    }

    private void hidePickLocationSection() {
        pickLocationSection.setVisibility(View.GONE);
    }

    /**
     * Fills the result list, or shows the no-location layout when the result is null or empty.
     */
    private void onAutocompleteResults(List<AutoCompleteAddress> results) {

        AppLogger.debug("Autocomplete Results " + results);

        if (results != null && results.size() > 0) {
            autocompleteRecyclerView.setVisibility(View.VISIBLE);

            noLocationSearchLayout.setVisibility(View.GONE);
            unableFindLocationLayout.setVisibility(View.GONE);
            autocompleteAddressLoader.setVisibility(View.GONE);
            autocompleteAddressProgressLayout.setVisibility(View.GONE);
            clearAddressButton.setVisibility(View.VISIBLE);

            // The list is refilled in place because the adapter holds this same list object.
            autocompleteAddresses.clear();
            autocompleteAddresses.addAll(results);
            autocompleteAdapter.notifyDataSetChanged();

        } else {
            autocompleteRecyclerView.setVisibility(View.GONE);
            autocompleteAddressLoader.setVisibility(View.GONE);
            autocompleteAddressProgressLayout.setVisibility(View.GONE);
            noLocationSearchLayout.setVisibility(View.VISIBLE);
            unableFindLocationLayout.setVisibility(View.GONE);
        }
    }

    private void openServiceHistory() {
        Intent orderIntent = new Intent(this, DUOrdersScreenActivity.class);
        startActivity(orderIntent);
    }

    private void openSpaAndDetailing() {
        startActivity(new Intent(this, RenbeLioBaseActivity.class));
    }

    /**
     * Slides the enter-destination layout in or out over 300 ms and toggles the dim overlay on the
     * address bars with it.
     */
    private void toggleEnterDestinationLayout(boolean show) {
        if (show) {
            Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.enter_from_right);
            slideUp.setDuration(300);
            setAddressBarOverlay(true);
            enterDestinationLayout.setVisibility(View.VISIBLE);
            enterDestinationLayout.startAnimation(slideUp);
        } else {
            Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.exit_to_right);
            slideDown.setDuration(300);
            setAddressBarOverlay(false);
            enterDestinationLayout.startAnimation(slideDown);
            // The layout is removed after the 300 ms slide-out, so the animation stays visible.
            new Handler().postDelayed(this::hideEnterDestinationLayout, 300);
        }
    }

    /**
     * The pair holds source and destination city ids, in that order. They are sent to the
     * user-config call with the user id and the flag, and UserConfigCallback handles the reply.
     */
    private void onUtmParamsLoaded(boolean isAutoSelected, Pair<String, String> location) {

        String sourceCityId = location.first;
        String destinationCityId = location.second;

        // Assumes a logged-in user; the id is sent as text.
        String userId = "" + AppController.getAppControllerInstance().getUser().getUserId().toString();

        AppController.getDriveURestAdapter().getService().userConfig(userId, sourceCityId, destinationCityId,
                new UserConfigCallback(this, sourceCityId, destinationCityId, isAutoSelected));
    }

    /**
     * While SummaryFragment is visible, the section is left as it is.
     */
    private void togglePickLocationSection(final boolean show) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag("SummaryFragment") != null && manager.findFragmentByTag("SummaryFragment").isVisible()) {
            // The summary screen is showing; leave the section as it is.
        } else {
            if (show) {
                Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                slideUp.setDuration(200);
                pickLocationSection.setVisibility(View.VISIBLE);
                pickLocationSection.startAnimation(slideUp);
            } else {
                Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
                slideDown.setDuration(200);
                pickLocationSection.startAnimation(slideDown);
                new Handler().postDelayed(this::hidePickLocationSection, 200);
            }
        }
    }

    /**
     * Opens the booking screen for a trip type: "One Way" and "outstation" share the same screen,
     * round trip and party package have their own, and any other value does nothing.
     */
    private void openBookingFlow(String tripType) {
        if (tripType.equalsIgnoreCase("One Way")) {
            MainMapFragment.getInstance().showPreReviewScreen(tripType);
        } else if (tripType.equalsIgnoreCase("round_trip")) {
            MainMapFragment.getInstance().showRoundTripReview();
        } else if (tripType.equalsIgnoreCase("outstation")) {
            MainMapFragment.getInstance().showPreReviewScreen(tripType);
        } else if (tripType.equalsIgnoreCase("SEARCH_NO_SERVICE_AREA")) {
            addressSearchActive = false;
            Log.e("Coming", "Coming here new home api 1");
            if (MainMapFragment.getInstance().isAdded()) {
                MainMapFragment.getInstance().currentLatitude = AppController.getAppControllerInstance().getCurrentAppLatLng().latitude;
                MainMapFragment.getInstance().currentLongitude = AppController.getAppControllerInstance().getCurrentAppLatLng().longitude;
                MainMapFragment.getInstance().showShimmerList();
                // With the hire-driver panel open, the panel loads, the tab bar is hidden and home
                // data loads with search enabled; otherwise the tab bar is shown and home data
                // loads with it disabled.
                if (hasHireDriverService) {
                    MainMapFragment.getInstance().hireDriverServiceView.showProgressBar();
                    binding.cityRecycler.setVisibility(View.GONE);
                    setMapSearchEnabled(true);
                    if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
                        MainMapFragment.getInstance().hireDriverServiceView.setAddress(AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
                    } else {
                        MainMapFragment.getInstance().hireDriverServiceView.setAddress(MainMapFragment.getInstance().currentAddress);
                    }
                } else {
                    binding.cityRecycler.setVisibility(View.VISIBLE);
                    setMapSearchEnabled(false);
                }
                MainMapFragment.getInstance().setupHomeList();
            }
        } else if (tripType.equalsIgnoreCase("party_package")) {
            MainMapFragment.getInstance().showPartyPackageReview();
        }
    }

    /**
     * Shows the drop address when one is set, otherwise the pickup address.
     */
    private void showDestinationFromMap() {
        if (!destinationAddressSearchView.getAddress().isEmpty())
            destinationFromMap.setText(destinationAddressSearchView.getAddress());
        else destinationFromMap.setText(addressSearchView.getAddress());
        destinationFromMap.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the chosen-address label 200 ms later, in step with the bar animation.
     */
    private void setSearchOverlayVisible(boolean show) {
        if (show) {
            new Handler().postDelayed(this::showDestinationFromMap, 200);
        } else {
            new Handler().postDelayed(this::hideDestinationFromMap, 200);
        }
    }

    /**
     * Loads the booking before opening chat. Cancelled bookings open past-order details; others
     * open tracking, where isFromHome is true only when the chat has a message.
     */
    private void openChatFromBooking(final String bookingId) {
        AppController.getDriveURestAdapter().getService().getNewBookingDetails(bookingId, new Callback<BookingResponse>() {
            @Override
            public void success(final BookingResponse bookingResponse, Response response) {
                if (bookingResponse.getStatus().equals("success")) {
                    if (bookingResponse.getBookingDetails().getBookingStatus() != null && bookingResponse.getBookingDetails().getBookingStatus().equals("cancelled")) {
                        Intent pastOrderDetailsIntent = new Intent(LaunchBaseDrawerActivity.this, DUPastOrderBookingDetailsActivity.class);
                        pastOrderDetailsIntent.putExtra("booking_id", bookingId);
                        pastOrderDetailsIntent.putExtra("pref_source", "push");
                        startActivity(pastOrderDetailsIntent);
                    } else {
                        // scheduleLoadBooking maps its fourth argument to isFromHome, so a
                        // non-empty chat message adds "source" = "home" to the tracking intent.
                        boolean isMessage = !bookingResponse.getChat().getMessage().isEmpty();
                        LaunchBaseDrawerActivity.this.scheduleLoadBooking(bookingId, false, trackDetail, isMessage);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private void openPreferredDriverOrders() {
        Intent orderIntent = new Intent(this, DUOrdersScreenActivity.class);
        orderIntent.putExtra("for_pref", true);
        orderIntent.putExtra("booking_id", deeplinkBookingId);
        startActivity(orderIntent);
    }

    /**
     * Shows the pick-now popup for a booking whose driver search failed.
     */
    private void showActiveBooking(final com.gartanex.consumer.model.rest.activecards.Booking b) {
        // An open activeDialog makes this call do nothing.
        if (activeDialog != null && activeDialog.isShowing()) {
        } else {
            if (!(MyDriveActiveFragment.getInstance() == null || !MyDriveActiveFragment.getInstance().isVisible())) {
                MyDriveActiveFragment.getInstance().loadActiveBookings(AppController.getAppControllerInstance().getUser().getUserId());
            }
            // Booking ids already in the verified list are not fetched again.
            if (!AppController.getAppControllerInstance().getVerifiedByListCopy().contains(b.getBookingId())) {
                AppController.getDriveURestAdapter().getService().getNewBookingDetails(b.getBookingId(), new BookingCallbackOne(this));
            }
        }
    }

    /**
     * Loads a booking and opens what fits it; a failed call is ignored.
     */
    private void openBookingById(String bookingId, final boolean shine) {
        AppController.getDriveURestAdapter().getService().getNewBookingDetails(bookingId, new Callback<BookingResponse>() {
            @Override
            public void success(final BookingResponse bookingResponse, Response response) {
                if (bookingResponse.getStatus().equals("success")) {
                    // With shine set, only a paid booking with a feedback image acts: it flags
                    // service feedback, restarts this activity as a cleared task, finishes, and
                    // stops polling.
                    if (shine) {
                        if (bookingResponse.getPendingActions().getPaymentDone() != null && bookingResponse.getPendingActions().getPaymentDone()) {
                            if (bookingResponse.getServiceFeedbackData() != null && bookingResponse.getServiceFeedbackData().getImageUrl() != null && !bookingResponse.getServiceFeedbackData().getImageUrl().isEmpty()) {
                                AppController.getAppControllerInstance().setShowServiceFeedback(true);
                                Intent intent = new Intent(LaunchBaseDrawerActivity.this, LaunchBaseDrawerActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                // Stops the polling started by fetchBookingState, whose callback
                                // reached this method.
                                com.gartanex.consumer.util.misc.AppUtils.INSTANCE.stopPolling();
                            }
                        }
                    } else {
                        // Without shine, a feedback image shows the feedback sheet; otherwise
                        // past-order details open with "pref_source" = "push".
                        if (bookingResponse.getServiceFeedbackData() != null && bookingResponse.getServiceFeedbackData().getImageUrl() != null && !bookingResponse.getServiceFeedbackData().getImageUrl().isEmpty()) {
                            showHomeServiceFeedback(bookingResponse.getServiceFeedbackData());
                        } else {
                            Intent pastOrderDetailsIntent = new Intent(LaunchBaseDrawerActivity.this, DUPastOrderBookingDetailsActivity.class);
                            pastOrderDetailsIntent.putExtra("booking_id", bookingId);
                            pastOrderDetailsIntent.putExtra("pref_source", "push");
                            startActivity(pastOrderDetailsIntent);
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private void showDestinationSuggestions() {
        destinationAddressSearchView.setVisibility(View.VISIBLE);
    }

    private void animateDestinationSearchIn() {
        toggleEnterDestinationLayout(true);
    }

    /**
     * Closes the search panel and puts the map back into booking mode.
     */
    private void resetSearchState() {
        destinationEditText.setText("");
        animateLocationSections(false);
        // Clearing isCouponApplied keeps replaceFragment from running this reset a second time.
        isCouponApplied = false;
        setPickAddressOverlayVisible(false);
        MainMapFragment.getInstance().updateRideState(false);
        new Handler().postDelayed(this::hideAddressPanel, 200);
        new Handler().postDelayed(this::releaseMapLock, 500);
        // The destination bar comes back after 300 ms only for local trips without a package and
        // for outstation trips.
        if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation")) {
            new Handler().postDelayed(this::reopenDestinationSearch, 300);
        }
    }

    /**
     * Opens the news feed; category and news ids are added as ints only when the deep link
     * supplied them.
     */
    public void openNewsFeed(){
        Intent intent = new Intent(this, DUNewsFeedActivity.class);
        if (source != null && source.equals("email")) {
            intent.putExtra("source", source);
        } else {
            intent.putExtra("source", "notification");
        }

        // Non-empty ids must be numeric for Integer.parseInt.
        if(!categoryId.equals("")){
            intent.putExtra("category_id",Integer.parseInt(categoryId));
        }
        if(!newsId.equals("")){
            intent.putExtra("news_item_id",Integer.parseInt(newsId));
        }

        startActivity(intent);
    }

    private void hideAddressBars() {
        addressBarsLayout.setVisibility(View.GONE);
        addressBarsLayout.animate().alpha(1).setDuration(300);
    }

    private void hideDestinationFromMap() {
        destinationFromMap.setVisibility(View.GONE);
    }

    /**
     * Opens the preferred-drivers screen for a push launch.
     */
    private void openGalmeRix() {
        Intent preferredDriverIntent = new Intent(this, PreferredDriverActivity.class);
        preferredDriverIntent.putExtra("pref_source", "push");
        preferredDriverIntent.putExtra("title", "Preferred Drivers");
        startActivity(preferredDriverIntent);
    }

    /**
     * Sends the token with the user id, device id, app version code and Android version. The token
     * is stored once the call succeeds; a failure is ignored, so the next resume sends it again.
     */
    private void registerFcmToken(final String token) {
        AppController.getDriveURestAdapter().getService().updateFCMTokenRegisteration(token, AppController.getAppControllerInstance().getUser().getUserId().toString(), new AppUtils(AppController.getAppControllerInstance()).getIMEI(this), new AppUtils(AppController.getAppControllerInstance()).getAppVersionCode() + "", new AppUtils(AppController.getAppControllerInstance()).getAndroidVersion(), new Callback<FCMTokenRegisterationReponsePojo>() {
            @Override
            public void success(FCMTokenRegisterationReponsePojo fcmTokenRegisterationReponsePojo, Response response) {
                appPreferences.updateFCMToken(token);
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private void closeEnterDestinationLayout() {
        toggleEnterDestinationLayout(false);
    }

    private void openReferralScreen() {
        startActivity(new Intent(this, DUReferralActivity.class));
    }

    static void showHomeServiceFeedbackFor(LaunchBaseDrawerActivity activity, HomeServiceFeedbackData homeServiceFeedbackData) {
        activity.showHomeServiceFeedback(homeServiceFeedbackData);
    }

    static void refreshStateFor(LaunchBaseDrawerActivity activity) {
        activity.refreshFragment();
    }

    static void animateLocationSectionsFor(LaunchBaseDrawerActivity activity, boolean show) {
        activity.animateLocationSections(show);
    }

    /**
     * Shows the cancellable-false feedback dialog. Yes clears all preferences, finishes the
     * activity, marks the user as logged out and opens the config screen; No only dismisses.
     */
    private void showFeedbackMenuDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(LaunchBaseDrawerActivity.this);
            builder.setCancelable(false);
            builder.setView(new FeedbackDialogMenuitemView(LaunchBaseDrawerActivity.this, getResources().getString(R.string.help_drivers_nopayment_message), new CancelFeedbackDialogListener() {
                @Override
                public void onYesSelected() {
                    // Preferences are cleared before the config screen starts, so the next launch
                    // starts from a clean state.
                    getAppPreferences(LaunchBaseDrawerActivity.this).clear();
                    getInstance().closeActivity();
                    AppController.getAppControllerInstance().setUserLoggedIn(false);
                    final Intent intent = new Intent(LaunchBaseDrawerActivity.this, ConfigScreenActivity.class);
                    startActivity(intent);
                    getAlertDialog(LaunchBaseDrawerActivity.this).dismiss();
                }

                @Override
                public void onNoSelected() {
                    getAlertDialog(LaunchBaseDrawerActivity.this).dismiss();
                }
            }));
            alertDialog = builder.create();
            alertDialog.show();
        } catch (NullPointerException e) {
            AppLogger.error("Null Exception %s", e.toString());
        }
    }

    private void animateLocationSearchIn() {
        togglePickLocationSection(true);
    }

    String savedText;

    private GpsLocationManager gpsLocationManager;

    boolean isFavouritesLoaded = false;

    boolean bookingInProgress;

    String pendingDestination;

    /**
     * Geocodes the chosen autocomplete entry in the background, then applies it to the map; a
     * failed lookup shows a message and leaves the map unchanged.
     */
    private void onAddressSelected(final AutoCompleteAddress autoCompleteAddress,
                                             final boolean updateTextAndCallService) {
        new AsyncTask<Void, Void, AddressInfo>() {


            @Override
            protected AddressInfo doInBackground(Void... voids) {
                // Runs on a background thread; the result is used in onPostExecute on the main
                // thread.
                return LocationUtil.getLocationFromAddress(autoCompleteAddress, LaunchBaseDrawerActivity.this);
            }

            @Override
            protected void onPostExecute(AddressInfo addressInfo) {
                super.onPostExecute(addressInfo);
                if (addressInfo != null) {
                    // The destination-search flag becomes applyLocationResult's fourth argument,
                    // and updateTextAndCallService its fifth.
                    if (isOneWayState(LaunchBaseDrawerActivity.this)) {
                        MainMapFragment.getInstance()
                                .applyLocationResult(autoCompleteAddress.getDescription(),
                                        addressInfo.getSubLocality(),
                                        addressInfo.getLatLng(),
                                        true,
                                        updateTextAndCallService,
                                        false,
                                        false);
                    } else {
                        MainMapFragment.getInstance()
                                .applyLocationResult(autoCompleteAddress.getDescription(),
                                        addressInfo.getSubLocality(),
                                        addressInfo.getLatLng(),
                                        false,
                                        updateTextAndCallService,
                                        false,
                                        false);
                    }
                } else {
                    ViewUtil.showMessage(LaunchBaseDrawerActivity.this,
                            LaunchBaseDrawerActivity.this.getString(R.string.could_not_fetch_loc));
                }
            }

            @Override
            protected void onPreExecute() {
                // Runs on the main thread before the lookup starts and puts the map pointer into
                // its loading look.
                MainMapFragment.getInstance().getMapPointer()
                        .switchToLoadingView();
            }
        }.execute();
    }

    private static void hideEtaIfShown() {
        if (MainMapFragment.getInstance() != null
                && MainMapFragment.getInstance().getCurrentBookingType() != null
                && MainMapFragment.getInstance().getCurrentBookingType().getShowEta()) {
            MainMapFragment.getInstance().setBottomSheetEnabled(false);
        }
    }

    /**
     * Requests focus as if by touch and opens the keyboard on the search field.
     */
    private void focusDestinationField() {
        destinationEditText.requestFocusFromTouch();
        ViewUtil.toggleSoftInput(this, destinationEditText, true);
    }

    private void openAdvancedTokenRefunds(String bookingId) {
        Intent intent = new Intent(this, AdvancedTokenRefundsActivity.class);
        intent.putExtra("booking_id", bookingId);
        startActivity(intent);
    }

    private void noOp() {
        // no-op
    }

    private void hideAddressPanel() {
        setAddressPanelVisible(false);
    }

    private void enableMapLock() {
        setMapLocked(true);
    }

    private void openRewards() {
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "Rewards");
        startActivity(intent);

    }

    private void releaseMapLock() {
        setMapLocked(false);
    }

    private void showAddressPanel() {
        setAddressPanelVisible(true);
    }

    /**
     * Opens the rewards page with the given page value; handleHomeAction passes 2002 for case 14
     * and 2001 for case 15.
     */
    private void openRewardsDeepLink(int deepLinkLoyalty) {

        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "Rewards");
        intent.putExtra("DEEPLINK_REWARDS", deepLinkLoyalty);
        startActivity(intent);
    }

    /**
     * Dims the bars when the enter-destination layout opens.
     */
    private void setAddressBarOverlay(final boolean enabled) {
        if (enabled) {
            addressBarOverlay.animate().alpha(0.4f).setDuration(100);
        } else {
            addressBarOverlay.animate().alpha(0f).setDuration(100);

        }
        // The pickup bar is unclickable while the overlay is on, so it cannot be tapped behind the
        // sliding layout.
        addressSearchView.setClickable(!enabled);
    }

    private void reopenDestinationSearch() {
        destinationAddressSearchView.setVisibility(View.VISIBLE);
    }

    private void showDestinationKeyboard() {
        destinationEditText.requestFocusFromTouch();
        ViewUtil.toggleSoftInput(this, destinationEditText, true);
    }

    /**
     * The link's latitude and longitude travel under the "latitude" and "longitude" extra keys. The
     * receiving screen reads those keys, so they must not be renamed on one side only.
     */
    private void openSavedAddresses() {
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        // Both values are the text read in onResume for SAVE_ADDRESS_PAGE_SCREEN, or "" when the
        // link had none.
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("source", "notification");
        intent.putExtra("MORE_ITEM_CLICKED", "Saved Addresses");
        startActivity(intent);
    }

    /**
     * Shows the service-feedback sheet for the given data.
     */
    private void showHomeServiceFeedback(HomeServiceFeedbackData feedbackData) {
        HomeServiceFeedbackDialog sheet = new HomeServiceFeedbackDialog();
        Bundle args = new Bundle();
        // The data is passed as JSON text under "service_feedback_data", and the sheet is made
        // non-cancelable.
        args.putString("service_feedback_data", new Gson().toJson(feedbackData));
        sheet.setArguments(args);
        sheet.setCancelable(false);
        // Posting to the main looper lets network callbacks call this method; showSheetFragment
        // then checks saved state at display time.
        new Handler(Looper.getMainLooper()).post(() ->
                showSheetFragment(sheet));
    }

    /**
     * Replaces the container with the booking-success screen for bookingId and hides the toolbar's
     * button, title, subtitle and arrow.
     */
    public void showBookingDetails(String bookingId) {
        setFragmentVisible(false);
        getFragmentManager();
        backButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
        arrowImage.setVisibility(View.GONE);
        Fragment bookingSuccessFragment = new BookingSuccessFragment();
        Bundle args = new Bundle();
        args.putString("booking_id", bookingId);
        bookingSuccessFragment.setArguments(args);
        replaceFragment(bookingSuccessFragment);
        bookingInProgress = false;
    }

    public void startActiveDrivesUpdates() {
        AppLogger.debug("startActiveDrives");
        // latestActiveDrivesTtl is in seconds and the interval is passed in milliseconds. For example,
        // a TTL of 15 gives a 15000 ms refresh interval. If the TTL is 0, the interval is 0.
        AppController.getAppControllerInstance().setUpdateInterval(latestActiveDrivesTtl * 1000);
        AppController.getAppControllerInstance().runSocketRunnable();
    }

    /**
     * Stops AppController's polling handler; startActiveDrivesUpdates starts it again.
     */
    public void stopActiveDrivesUpdates() {
        AppLogger.debug("stopActiveDrives");
        AppController.getAppControllerInstance().stopHandler();
    }

    public ImageView getMenuIcon() {
        return arrowImage;
    }

    /**
     * Switches between booking entry (mode true) and the plain map toolbar (false).
     */
    public void setAddressSearchMode(boolean mode, String serviceType) {
        this.addressSearchActive = mode;
        showFullLayout();
        // Entry mode: title from the trip type, arrow visible, pickup and drop bars shown, map
        // marker hidden.
        if (mode) {
            MainMapFragment.getInstance().setBottomSheetEnabled(true);
            backButton.setVisibility(View.GONE);
            this.addressSearchTripType = serviceType;
            titleView.setText(getBookingTypeDisplayName(this.addressSearchTripType));
            titleView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.VISIBLE);
            addressBarsLayout.setVisibility(View.VISIBLE);
            destinationAddressSearchView.setVisibility(View.VISIBLE);
            MainMapFragment.getInstance().getMarkerView().setVisibility(View.GONE);
            setFragmentVisible(false);
        } else {
            // Leaving the mode disables the bottom sheet only when the current booking type shows
            // an ETA.
            if (MainMapFragment.getInstance() != null
                    && MainMapFragment.getInstance().getCurrentBookingType() != null
                    && MainMapFragment.getInstance().getCurrentBookingType().getShowEta()) {
                MainMapFragment.getInstance().setBottomSheetEnabled(false);
            }
            titleView.setVisibility(View.GONE);
            shadowView.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
            MainMapFragment.getInstance().getMarkerView().setVisibility(View.GONE);
            addressBarsLayout.setVisibility(View.GONE);
            destinationAddressSearchView.setVisibility(View.GONE);
            // When details are pending, the map's details view and the cached active cards are
            // restored.
            if (detailsPending) {
                setFragmentVisible(true);
                MainMapFragment.getInstance().getMapPointer().switchToDetailsView();
                handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
            }

        }

    }

    /**
     * Fetches active bookings after a booking was made and resets the map home. With no network
     * nothing happens.
     */
    public void fetchActiveCardsForBooking(final String bookingId, final RepeatBooking currentTripDetail, final ReturnTripActionEvent returnTripEvent, String originalDate) {
        if (new AppUtils(this).isNetworkAvailable()) {
            String userId = AppController.getAppControllerInstance().getUser2().getUserId().toString();
            AppController.getDriveURestAdapter().getRestService().getActiveCardsInfo(userId, new Callback<ActiveCardsResponse>() {
                @Override
                public void success(ActiveCardsResponse activeCardsResponse, Response response) {
                    if (activeCardsResponse.getStatus().equalsIgnoreCase("success")) {
                        // With active drives, the response is stored and checked for bookingId
                        // through the instance returned by getInstance; with none,
                        // handleActiveCards runs on this activity.
                        if (activeCardsResponse.getTotalActiveDrives() > 0) {
                            AppController.getAppControllerInstance().setActiveCardsResponse(activeCardsResponse);
                            LaunchBaseDrawerActivity.getInstance().handleActiveCardsForBooking(activeCardsResponse, bookingId);
                        } else {
                            AppController.getAppControllerInstance().setActiveCardsResponse(activeCardsResponse);
                            LaunchBaseDrawerActivity.this.handleActiveCards(activeCardsResponse);
                        }
                        // When the map is visible, it returns to the home list with its shimmer
                        // and the tab bar, and the address layout is hidden.
                        if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isVisible()) {
                            MainMapFragment.getInstance().updateBottomArea();
                            MainMapFragment.getInstance().restoreReviewButton();
                            MainMapFragment.getInstance().resetBookingScreen(currentTripDetail, returnTripEvent, originalDate, true);
                            MainMapFragment.getInstance().mCurrentLocation.setVisibility(View.VISIBLE);
                            MainMapFragment.getInstance().mapFragment.getView().setVisibility(View.GONE);
                            MainMapFragment.getInstance().swipeRefreshLayout.setVisibility(View.VISIBLE);
                            if (hasHireDriverService) {
                                MainMapFragment.getInstance().hireDriverServiceView.setVisibility(View.GONE);
                            }
                            Log.e("Launch base", "Coming here everytime");
                            getHomeBinding(LaunchBaseDrawerActivity.this).cityRecycler.setVisibility(View.VISIBLE);
                            MainMapFragment.getInstance().showShimmerList();
                            Log.e("Coming", "Coming here new home api");
                            if (MainMapFragment.getInstance().isAdded()) {
                                LaunchBaseDrawerActivity.this.setMapSearchEnabled(false);
                            }
                            LaunchBaseDrawerActivity.this.fullLayout.setVisibility(View.GONE);
                        }
                        // The FasTag flag takes precedence over MitaVo; either way the bars hide
                        // and the forward is delayed.
                        if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getConfig() != null && AppController.getAppControllerInstance().getConfig().getShowFastag()) {
                            setAddressBarsVisible(false);
                            // After 1000 ms, checks whether the booking just made is pick-now or
                            // scheduled.
                            new Handler().postDelayed(() -> handleActiveCardBookings(activeCardsResponse, bookingId), 1000L);
                        } else if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getNearestDriverResponse() != null && AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo) {
                            setAddressBarsVisible(false);
                            Log.e("Coming here", "Coming in here 6");
                            new Handler().postDelayed(this::retryForwardMitaVo, 1200L);
                        }
                    } else {
                        if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isVisible()) {
                            MainMapFragment.getInstance().restoreReviewButton();
                            MainMapFragment.getInstance().resetBookingScreen(currentTripDetail, returnTripEvent, originalDate, true);
                            MainMapFragment.getInstance().refreshLocation();
                            MainMapFragment.getInstance().updateMyLocationEnabled(false);
                            MainMapFragment.getInstance().scheduleMapPointerUpdate();
                            MainMapFragment.getInstance().mCurrentLocation.setVisibility(View.VISIBLE);
                        }
                        if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getConfig() != null && AppController.getAppControllerInstance().getConfig().getShowFastag()) {
                            setAddressBarsVisible(false);
                            Log.e("Coming here", "Coming in here 7");
                            new Handler().postDelayed(this::retryForwardFastagFailure, 1200L);
                        } else if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getNearestDriverResponse() != null && AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo) {
                            setAddressBarsVisible(false);
                            Log.e("Coming here", "Coming in here 8");
                            new Handler().postDelayed(this::retryForwardMitaVoFailure, 1200L);
                        } else if (MyDriveActiveFragment.getInstance() != null) {
                            MyDriveActiveFragment.getInstance().fetchActiveDrives(AppController.getAppControllerInstance().getUser2().getUserId());
                        }
                    }
                }

                // On a network error the map restarts the booking flow and a message says no
                // listing is available.
                @Override
                public void failure(RetrofitError error) {
                    if (MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isVisible()) {
                        MainMapFragment.getInstance().restartBooking(null, null, true);
                        MainMapFragment.getInstance().refreshLocation();
                        MainMapFragment.getInstance().updateMyLocationEnabled(false);
                        MainMapFragment.getInstance().scheduleMapPointerUpdate();
                        MainMapFragment.getInstance().mCurrentLocation.setVisibility(View.VISIBLE);
                    }
                    ViewUtil.showMessage(LaunchBaseDrawerActivity.this, LaunchBaseDrawerActivity.this.getString(R.string.oops_listing_available));
                }

                private void retryForwardMitaVo() {
                    onActiveCardsChecked(LaunchBaseDrawerActivity.this);
                }

                private void retryForwardFastagFailure() {
                    onActiveCardsChecked(LaunchBaseDrawerActivity.this);
                }

                private void retryForwardMitaVoFailure() {
                    onActiveCardsChecked(LaunchBaseDrawerActivity.this);
                }

                // Loops over all bookings without stopping at a match; ids are compared
                // case-sensitively. A matching pick-now booking forwards to car services; a
                // matching scheduled booking opens tracking.
                private void handleActiveCardBookings(ActiveCardsResponse activeCardsResponse, String requestedBookingId) {
                    for (com.gartanex.consumer.model.rest.activecards.Booking booking : activeCardsResponse.getBookings()) {
                        if (booking.getBookingId().equals(requestedBookingId)) {
                            if (booking.isPickNow()) {
                                onActiveCardsChecked(LaunchBaseDrawerActivity.this);
                            } else {
                                scheduleLoadBooking(requestedBookingId, false, carTypeLabel, false);
                            }
                        }
                    }
                }
            });

        }

    }

    /**
     * showAddressBars true swaps the address bars for the booking summary bars with date, time and
     * car; false hides the summary bars and brings the address bars back.
     */
    public void setPickupReviewMode(final boolean showAddressBars, String pickedDateTimeString, final Car car, String originalDate) {
        this.isDropReviewHidden = showAddressBars;
        titleView.setText(getBookingTypeDisplayName(this.addressSearchTripType));

        if (MainMapFragment.getInstance() != null)
            MainMapFragment.getInstance().mBottomArea.setVisibility(View.GONE);

        // The summary bars appear 300 ms later, after the destination bar has been hidden.
        if (showAddressBars) {
            pickedDateTime.setText(pickedDateTimeString);
            setSelectedCar(car);
            destinationAddressSearchView.setVisibility(View.GONE);
            new Handler().postDelayed(() -> {
                showReviewBars();
            }, 300);
        } else {
            // Leaving summary mode resets the bars after 300 ms and brings the destination bar
            // back after 600 ms for local trips without a package and for outstation.
            reviewDetailsToolbar.setVisibility(View.GONE);
            dropReviewBar.setVisibility(View.GONE);
            pickupReviewBar.setVisibility(View.GONE);
            new Handler().postDelayed(() -> {
                resetAddressBars();
            }, 300);
            if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation")) {
                new Handler().postDelayed(this::showDestinationSearch, 600);
            }
        }
    }

    /**
     * Shows the accounts fragment: added on first use with its simple class name as tag, later
     * only hidden and shown.
     */
    public void showSecondaryFragment() {
        if (!accountsFragment.isAdded()) {
            beginFragmentTransaction()
                    .add(R.id.flContent, accountsFragment, accountsFragment.getClass().getSimpleName())
                    .hide(currentFragment)
                    .show(accountsFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
            // The city id is posted 250 ms after the first add.
            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityId, 250);
        } else {
            beginFragmentTransaction()
                    .hide(currentFragment)
                    .show(accountsFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
        currentFragment = accountsFragment;
    }

    public RelativeLayout getAddressBarsLayout() {
        return addressBarsLayout;
    }

    public void resetTitleColor() {
        subtitleView.setTextColor(ContextCompat.getColor(this, R.color.title_blue));
    }

    /**
     * Only acts when the active-drives fragment exists but is not visible: the summary bars close
     * and car services are checked after 1200 ms.
     */
    public void restoreActiveDrivesView() {
        if (MyDriveActiveFragment.getInstance() != null && !MyDriveActiveFragment.getInstance().isVisible()) {
            resetReviewMode(false);
            new Handler().postDelayed(LaunchBaseDrawerActivity.this::checkFastagOrMitaVo, 1200L);
        }
    }

    public AddressSearchView getAddressSearchView() {
        return addressSearchView;
    }

    public OutstationCitiesView getOutstationCitiesView() {
        return outstationCitiesView;
    }

    /**
     * Clears the sharing banner and summary bars; the address bars reset after 300 ms.
     */
    public void resetReviewMode(final boolean selectPickLocation) {
        this.isDropReviewHidden = false;
        showSharingWith(0, false);
        reviewDetailsToolbar.setVisibility(View.GONE);
        dropReviewBar.setVisibility(View.GONE);
        pickupReviewBar.setVisibility(View.GONE);
        new Handler().postDelayed(() -> resetAddressBarsAgain(), 300);
        if (selectPickLocation) {
            setAddressSearchMode(false, "");
        }
    }

    /**
     * Shows the all-services fragment, adding it on first use and posting the city id 250 ms
     * later.
     */
    public void showPrimaryFragment() {
        if (!allServicesFragment.isAdded()) {
            beginFragmentTransaction()
                    .add(R.id.flContent, allServicesFragment, allServicesFragment.getClass().getSimpleName())
                    .hide(currentFragment)
                    .show(allServicesFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityIdToBus, 250);
        } else {
            beginFragmentTransaction()
                    .hide(currentFragment)
                    .show(allServicesFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
        currentFragment = allServicesFragment;

    }

    /**
     * Loads a booking's state to show its summary. Every outcome hides the loader; the error
     * status, a network error and no network each finish the activity and show a snackbar.
     */
    public void fetchBookingState(String bookingId) {
        if (new AppUtils(this).isNetworkAvailable()) {
            AppController.getDriveURestAdapter().getRestService().getNewBookingDetails(bookingId, new Callback<BookingResponse>() {
                private void reloadBooking(String id) {
                    refreshBookingState(LaunchBaseDrawerActivity.this, id, true);
                }

                @Override
                public void success(BookingResponse bookingSummary, Response response) {
                    loaderScreen.setVisibility(View.GONE);
                    // An "error" status finishes the activity and shows the server's message.
                    if (bookingSummary.getStatus() != null && bookingSummary.getStatus().equalsIgnoreCase("error")) {
                        finish();
                        com.gartanex.consumer.util.misc.AppUtils.showSnackBar(LaunchBaseDrawerActivity.this, bookingSummary.getMessage(), Toast.LENGTH_SHORT);
                    } else {
                        if (bookingSummary.getPendingActions() != null) {
                            // Only an unpaid booking opens the summary; a paid booking or missing
                            // pending actions leave the screen as it is.
                            if (!bookingSummary.getPendingActions().getPaymentDone()) {
                                if (getInstance() != null) {
                                    getInstance().dismissInsuranceDialog();
                                }
                                // Boolean.TRUE is passed as the payment-pending argument, which
                                // the summary receives as "is_payment_pending".
                                showBookingSummary(bookingSummary.getBookingDetails().getCityName(), bookingSummary.getBookingDetails().getBookingType(), bookingSummary.getBookingDetails().getServiceType(), bookingSummary.getDriverDetails().getPhotoUrl(), bookingSummary.getDriverDetails().getDriverName(), bookingSummary.getTripDetails().getTripStartedAt(), bookingSummary.getPickupDetails().getPickupAddress(), bookingSummary.getTripDetails().getTripEndedAt(), bookingSummary.getDropDetails().getDropAddress(), bookingSummary.getTripDetails().getUsageTime(), String.valueOf(bookingSummary.getPayableFare()), String.valueOf(bookingSummary.getCollectFare()), String.valueOf(bookingSummary.getBookingDetails().getPaymentMode()), bookingSummary.getShareBookingDetails().getFareString(), bookingSummary.getShareBookingDetails().getNumFriends(), bookingSummary.getBookingDetails().getBookingId(), Boolean.TRUE, bookingSummary.isInsured(), bookingSummary.getBookingDetails().getBookingStatus(), bookingSummary.getBookingDetails().getBookingTypeDisplay(), bookingSummary.getBookingDetails().getBookingCategory());
                                getHomeBinding(LaunchBaseDrawerActivity.this).cityRecycler.setVisibility(View.GONE);
                                bookingInProgress = true;
                                bookingId2 = bookingSummary.getBookingDetails().getBookingId();
                                // Polls with 30000 ms passed to startPolling; each callback runs
                                // openBookingById(bookingId, true), which restarts the activity
                                // once payment is done and a feedback image exists.
                                com.gartanex.consumer.util.misc.AppUtils.INSTANCE.startPolling(LifecycleOwnerKt.getLifecycleScope(LaunchBaseDrawerActivity.this),
                                        30000L, () -> reloadBooking(bookingId));
                            }
                        }

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    loaderScreen.setVisibility(View.GONE);
                    finish();
                    try {
                        AppLogger.logError("Booking State error %s", error.getMessage().toString() + "");
                    } catch (Exception e) {
                        AppLogger.logError("Exception %s", e.toString());
                    }

                    com.gartanex.consumer.util.misc.AppUtils.showSnackBar(LaunchBaseDrawerActivity.this, getResources().getString(R.string.timeout_message), Toast.LENGTH_SHORT);

                }
            });

        } else {
            loaderScreen.setVisibility(View.GONE);
            finish();
            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(this, getResources().getString(R.string.internet_failure_message), Toast.LENGTH_SHORT);

        }
    }

    /**
     * Shows the black fragment, adding it on first use with "source" = "tab bar" only when it has
     * no arguments yet.
     */
    public void showTabBarFragment() {

        if (!blackFragment.isAdded()) {
            if (blackFragment.getArguments() == null) {
                Bundle args = new Bundle();
                args.putString("source", "tab bar");
                blackFragment.setArguments(args);
            }
            beginFragmentTransaction()
                    .add(R.id.flContent, blackFragment, blackFragment.getClass().getSimpleName())
                    .hide(currentFragment)
                    .show(blackFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();

            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityIdToBlackFragment, 250);

        } else {
            beginFragmentTransaction()
                    .hide(currentFragment)
                    .show(blackFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
        currentFragment = blackFragment;

    }

    public DestinationAddressSearchView getDestinationAddressSearchView() {
        return destinationAddressSearchView;
    }

    /**
     * Shows the referral fragment, adding it on first use and posting the selected city id 250 ms
     * later.
     */
    public void showThirdFragment() {

        if (!referralFragment.isAdded()) {
            beginFragmentTransaction()
                    .add(R.id.flContent, referralFragment, referralFragment.getClass().getSimpleName())
                    .hide(currentFragment)
                    .show(referralFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityIdSecond, 250);
        } else {
            beginFragmentTransaction()
                    .hide(currentFragment)
                    .show(referralFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
        currentFragment = referralFragment;


    }

    /**
     * Records a city id from a tab fragment into the home data and posts it on the Otto bus.
     */
    @Override
    public void onCityIdReceived(@NotNull String cityId) {
        AppController.getAppControllerInstance().getHomeScreenData().setCityId(cityId);
        Log.e("launch","Launch All Service city Id "+cityId);
        BusProvider.getBus().post(cityId);
        // Home analytics fire here only while homeScreenEntered is set and outside the DSHP
        // variant; this method does not clear the flag.
        if (homeScreenEntered && !PostHogDelegate.isDSHPVariant1()) {
            CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationOpenedEvent(AppController.getAppControllerInstance().isNewUser()?"Yes":"No",AppController.getAppControllerInstance().getHomeScreenData().getCityName(),bottomNavSource,"","Home Screen");
            CleverTapAnalyticsUtil.INSTANCE.fireHomeScreenViewed(AppController.getAppControllerInstance().isNewUser()?"Yes":"No","",AppController.getAppControllerInstance().getHomeScreenData().getCityName());
        }

    }

    /**
     * Pending-action booking id recorded when payment is done but rating is not.
     */
    String lastAction = "";

    /**
     * Written only by setSummaryVisibleFlag.
     */
    boolean isWalletEnabled = false;

    /**
     * Null until setPaymentPending runs; onCreate sets it on a fresh start, true normally and
     * false when unpaid dues exist.
     */
    Boolean paymentDoneFlag;

    /**
     * Raised by back press and cleared one second later; getRatingDoneFlag returns it.
     */
    Boolean isLocationAvailable = false;

    public TradeGothicTextView getDestinationFromMap() {
        return destinationFromMap;
    }

    public void setMapFragmentListener(AccountsTabController listener) {
        accountsTabController = listener;
    }

    /**
     * extraSpace follows the bars' visibility so the space under them disappears with them.
     */
    public void setAddressBarsVisible(boolean visible) {
        if (visible) {
            addressBarsLayout.setVisibility(View.VISIBLE);
            extraSpace.setVisibility(View.VISIBLE);
        } else {
            extraSpace.setVisibility(View.GONE);
            addressBarsLayout.setVisibility(View.GONE);
        }
    }

    public View getExtraSpace() {
        return extraSpace;
    }

    public void setSummaryVisibleFlag(Boolean visible) {
        isWalletEnabled = visible;
    }

    /**
     * Shows or hides the sharing row and recolours the summary bars' container to match.
     */
    public void showSharingWith(int userCount, boolean shouldShow) {
        if (shouldShow) {
            mReviewAddressBarsContainer.setBackgroundColor(ContextCompat.getColor(this, 2131099740));
            mSharingWithCount.setTypeface(mSharingWithCount.getTypeface(), Typeface.BOLD);
            setSharingCount(userCount);
            mSharingWithLayout.setVisibility(View.VISIBLE);
        } else {
            mReviewAddressBarsContainer.setBackgroundColor(ContextCompat.getColor(this, 2131099829));
            mSharingWithLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the B2B details screen with any existing details as JSON; request code 1202 returns
     * the result to onActivityResult.
     */
    public void openB2BOtherDetails(B2BOtherDetailsPojo b2BOtherDetailsPojo) {
        Intent i = new Intent(this, DUB2BOtherDetailsActivity.class);
        if (b2BOtherDetailsPojo != null) {
            Gson gson = new Gson();
            i.putExtra("INTENT_B2B_USER_DATA_KEY", gson.toJson(b2BOtherDetailsPojo));
        }
        startActivityForResult(i, 1202);
    }

    public void setDrivePanelListener(AllServicesTabController listener) {
        allServicesTabController = listener;
    }

    /**
     * Returns isLocationAvailable: true only in the second after a back press sets it, else false.
     */
    public Boolean getRatingDoneFlag() {
        return isLocationAvailable;
    }

    /**
     * Processes an active-bookings response: updates the polling interval, shows the no-driver
     * popup and opens or clears the pending payment summary.
     */
    public void handleActiveCards(final ActiveCardsResponse activeCardsResponse) {
        if (activeCardsResponse != null) {
            try {
                // The first response after onCreate has activeDrivesTtl 0, so a TTL of 30 restarts
                // polling at 30000 ms after 30 s; a later response with 30 schedules nothing.
                if (activeCardsResponse.getActiveDrivesTtl() != null) {
                    latestActiveDrivesTtl = activeCardsResponse.getActiveDrivesTtl();
                    if (activeDrivesTtl != activeCardsResponse.getActiveDrivesTtl()) {
                        new Handler().postDelayed(() -> storeActiveDrivesTtl(activeCardsResponse), activeCardsResponse.getActiveDrivesTtl() * 1000);
                    }
                }
            } catch (NullPointerException ignored) {
                // If reading the TTL throws, a 60 second default is used, and polling is reset to
                // it after 60 s unless it already runs at 60.
                latestActiveDrivesTtl = 60;
                AppLogger.log("Active Cards TTL Null %s", "Using Defalut time");
                // fall back to a default TTL of 60 seconds

                if (activeDrivesTtl != 60) {
                    new Handler().postDelayed(this::setActiveDrivesTtlToMinute, 60000);
                }
            }
            // With active drives, bookings are split into regular ones and pick-now ones with no
            // driver found.
            if (activeCardsResponse.getTotalActiveDrives() > 0) {
                ActiveCardsResponse regularBookingsResponse = new ActiveCardsResponse();
                List<com.gartanex.consumer.model.rest.activecards.Booking> bookings = new ArrayList<>();
                List<com.gartanex.consumer.model.rest.activecards.Booking> pickNowBookings = new ArrayList<>();
                String message = null;
                // For [A regular, B no-driver, C no-driver], regular is [A], pick-now is [B, C]
                // and message is C's rejection text, since each no-driver booking overwrites it.
                for (int i = 0; i < activeCardsResponse.getBookings().size(); i++) {
                    if (!activeCardsResponse.getBookings().get(i).getPickNowNoDriversFound()) {
                        bookings.add(activeCardsResponse.getBookings().get(i));
                    } else {
                        pickNowBookings.add(activeCardsResponse.getBookings().get(i));
                        message = activeCardsResponse.getBookings().get(i).getPickNowRejectionMessage();
                    }
                }

                regularBookingsResponse.setActiveDrivesTtl(activeCardsResponse.getActiveDrivesTtl());
                regularBookingsResponse.setFoldText(activeCardsResponse.getFoldText());
                regularBookingsResponse.setMessage(activeCardsResponse.getMessage());
                regularBookingsResponse.setShowMoreOptions(activeCardsResponse.getShowMoreOptions());
                regularBookingsResponse.setStatus(activeCardsResponse.getStatus());
                regularBookingsResponse.setTotalActiveDrives(activeCardsResponse.getTotalActiveDrives());
                regularBookingsResponse.setVisibleActiveDrives(activeCardsResponse.getVisibleActiveDrives());
                regularBookingsResponse.setBookings(bookings);
                // With regular bookings the destination bar check runs after 500 ms, and the first
                // no-driver booking is shown.
                if (regularBookingsResponse.getBookings() != null && regularBookingsResponse.getBookings().size() > 0) {
                    new Handler().postDelayed(this::scheduleDeferredNavigation, 500);
                    // pick-now bookings for which no driver was found

                    if (pickNowBookings.size() > 0) {
                        showBookingAfterDelay(message, pickNowBookings.get(0));
                    }
                    // The same pending-action rule repeats in every branch: a non-empty pending
                    // booking id is checked against payment and rating.
                    if (activeCardsResponse.getPendingActions() != null && activeCardsResponse.getPendingActions().getBookingId() != null && !activeCardsResponse.getPendingActions().getBookingId().equalsIgnoreCase("")) {
                        // The local flag counts as paid: after a normal launch it is true, so an
                        // unpaid pending booking "B7" does nothing here, while after an
                        // unpaid-dues launch it is false and "B7" goes to onCityChanged.
                        if (activeCardsResponse.getPendingActions().getPaymentDone() || getPaymentDoneFlag()) {
                            // Paid but unrated: the summary, if visible, is cleared and the id is
                            // recorded in addressText and lastAction.
                            if (activeCardsResponse.getPendingActions().getPaymentDone() && !activeCardsResponse.getPendingActions().getRatingDone()) {
                                resetSummaryIfVisible();
                                try {
                                    if (!addressText.equalsIgnoreCase(activeCardsResponse.getPendingActions().getBookingId())) {
                                        addressText = activeCardsResponse.getPendingActions().getBookingId();
                                    }
                                } catch (NullPointerException ignored1) {
                                    addressText = activeCardsResponse.getPendingActions().getBookingId();
                                }
                                lastAction = activeCardsResponse.getPendingActions().getBookingId();
                            }
                        } else {
                            // Unpaid: onCityChanged fetches the booking and shows its summary.
                            onCityChanged(activeCardsResponse.getPendingActions().getBookingId());
                        }
                    } else {
                        // Without a pending booking the summary screen, if visible, gives way to
                        // the map toolbar.
                        resetSummaryIfVisible();
                    }
                } else {
                    // Only no-driver bookings: the pending-action rule runs first, then the first
                    // such booking is shown.
                    if (activeCardsResponse.getPendingActions() != null && activeCardsResponse.getPendingActions().getBookingId() != null && !activeCardsResponse.getPendingActions().getBookingId().equalsIgnoreCase("")) {
                        if (activeCardsResponse.getPendingActions().getPaymentDone() || getPaymentDoneFlag()) {
                            if (activeCardsResponse.getPendingActions().getPaymentDone() && !activeCardsResponse.getPendingActions().getRatingDone()) {
                                resetSummaryIfVisible();
                                try {
                                    if (!addressText.equalsIgnoreCase(activeCardsResponse.getPendingActions().getBookingId())) {
                                        addressText = activeCardsResponse.getPendingActions().getBookingId();
                                    }
                                } catch (NullPointerException ignored1) {
                                    addressText = activeCardsResponse.getPendingActions().getBookingId();
                                }
                                lastAction = activeCardsResponse.getPendingActions().getBookingId();
                            }
                        } else {
                            onCityChanged(activeCardsResponse.getPendingActions().getBookingId());
                        }
                    } else {
                        resetSummaryIfVisible();
                    }
                    // pick-now bookings for which no driver was found

                    if (pickNowBookings.size() > 0) {
                        showBookingAfterDelay(message, pickNowBookings.get(0));
                    }

                }
            } else {
                // No active drives: only the pending-action rule runs.
                if (activeCardsResponse.getPendingActions() != null && activeCardsResponse.getPendingActions().getBookingId() != null && !activeCardsResponse.getPendingActions().getBookingId().equalsIgnoreCase("")) {
                    if (activeCardsResponse.getPendingActions().getPaymentDone() || getPaymentDoneFlag()) {
                        if (activeCardsResponse.getPendingActions().getPaymentDone() && !activeCardsResponse.getPendingActions().getRatingDone()) {
                            resetSummaryIfVisible();
                            try {
                                if (!addressText.equalsIgnoreCase(activeCardsResponse.getPendingActions().getBookingId())) {
                                    addressText = activeCardsResponse.getPendingActions().getBookingId();
                                }
                            } catch (NullPointerException ignored1) {
                                addressText = activeCardsResponse.getPendingActions().getBookingId();
                            }
                            lastAction = activeCardsResponse.getPendingActions().getBookingId();
                        }
                    } else {
                        onCityChanged(activeCardsResponse.getPendingActions().getBookingId());
                    }
                } else {
                    resetSummaryIfVisible();
                }
            }
        }
    }

    /**
     * Asks the tab bar adapter to stop; handleHomeAction case 48 calls it.
     */
    public void stopActiveCardsPolling() {
        tabBarAdapter.stop();
    }

    /**
     * Returns isFragmentVisible as set by setFragmentVisible.
     */
    public Boolean getPickNowFlag() {
        return isFragmentVisible;

    }

    /**
     * A variant of handleActiveCards that also checks whether bookingId is still among the
     * regular active bookings. Unlike handleActiveCards, it reschedules the TTL callback on every
     * call, whatever value activeDrivesTtl holds.
     */
    public void handleActiveCardsForBooking(final ActiveCardsResponse activeCardsResponse, String bookingId) {
        // The TTL callback is posted on every call, so a TTL of 20 restarts polling at 20000 ms
        // after 20 s each time.
        try {
            if (activeCardsResponse.getActiveDrivesTtl() != null) {
                latestActiveDrivesTtl = activeCardsResponse.getActiveDrivesTtl();
                new Handler().postDelayed(() -> storeActiveDrivesTtlAgain(activeCardsResponse), activeCardsResponse.getActiveDrivesTtl() * 1000);
            }
        } catch (NullPointerException ignored) {
            // In the fallback, latestActiveDrivesTtl is not changed. Only the delayed default-TTL
            // callback is posted.
            AppLogger.log("Active Cards TTL Null %s", "Using Defalut time");
            // fall back to a default TTL of 60 seconds
            new Handler().postDelayed(this::setDefaultActiveDrivesTtl, 60000);

        }

        // Splits bookings as handleActiveCards does, then looks for bookingId among the regular
        // ones.
        if (activeCardsResponse.getTotalActiveDrives() > 0) {
            ActiveCardsResponse regularBookingsResponse = new ActiveCardsResponse();
            List<com.gartanex.consumer.model.rest.activecards.Booking> bookings = new ArrayList<>();
            List<com.gartanex.consumer.model.rest.activecards.Booking> pickNowBookings = new ArrayList<>();
            String message = null;
            for (int i = 0; i < activeCardsResponse.getBookings().size(); i++) {
                if (!activeCardsResponse.getBookings().get(i).getPickNowNoDriversFound()) {
                    bookings.add(activeCardsResponse.getBookings().get(i));
                } else {
                    pickNowBookings.add(activeCardsResponse.getBookings().get(i));
                    message = activeCardsResponse.getBookings().get(i).getPickNowRejectionMessage();
                }
            }

            regularBookingsResponse.setActiveDrivesTtl(activeCardsResponse.getActiveDrivesTtl());
            regularBookingsResponse.setFoldText(activeCardsResponse.getFoldText());
            regularBookingsResponse.setMessage(activeCardsResponse.getMessage());
            regularBookingsResponse.setShowMoreOptions(activeCardsResponse.getShowMoreOptions());
            regularBookingsResponse.setStatus(activeCardsResponse.getStatus());
            regularBookingsResponse.setTotalActiveDrives(activeCardsResponse.getTotalActiveDrives());
            regularBookingsResponse.setVisibleActiveDrives(activeCardsResponse.getVisibleActiveDrives());
            regularBookingsResponse.setBookings(bookings);
            if (regularBookingsResponse.getBookings() != null && regularBookingsResponse.getBookings().size() > 0) {
                Boolean isBookingActive = false;
                // bookingId is compared without regard to case. The loop does not stop at the
                // first match.
                for (int i = 0; i < regularBookingsResponse.getBookings().size(); i++) {
                    if (regularBookingsResponse.getBookings().get(i).getBookingId().equalsIgnoreCase(bookingId)) {
                        isBookingActive = true;
                    }
                }
                // A booking still active refreshes the home after 500 ms if the activity is
                // resumed; otherwise a message shows after 500 ms when no summary exists.
                if (isBookingActive) {
                    if (isActivityResumed) {
                        new Handler().postDelayed(this::refreshFragment, 500);
                    }
                } else {
                    new Handler().postDelayed(this::showSummaryMessageIfMissing, 500);

                }


                // The pending-action rule from handleActiveCards follows.
                if (activeCardsResponse.getPendingActions() != null && activeCardsResponse.getPendingActions().getBookingId() != null && !activeCardsResponse.getPendingActions().getBookingId().equalsIgnoreCase("")) {
                    if (activeCardsResponse.getPendingActions().getPaymentDone() || getPaymentDoneFlag()) {
                        if (activeCardsResponse.getPendingActions().getPaymentDone() && !activeCardsResponse.getPendingActions().getRatingDone()) {
                            resetSummaryIfVisible();
                            try {
                                if (!addressText.equalsIgnoreCase(activeCardsResponse.getPendingActions().getBookingId())) {
                                    addressText = activeCardsResponse.getPendingActions().getBookingId();
                                }
                            } catch (NullPointerException ignored1) {
                                addressText = activeCardsResponse.getPendingActions().getBookingId();
                            }
                            lastAction = activeCardsResponse.getPendingActions().getBookingId();
                        }
                    } else {
                        onCityChanged(activeCardsResponse.getPendingActions().getBookingId());
                    }
                } else {
                    resetSummaryIfVisible();
                }

                // pick-now bookings for which no driver was found

                if (pickNowBookings.size() > 0) {
                    showBookingAfterDelay(message, pickNowBookings.get(0));
                }
            } else {
                if (activeCardsResponse.getPendingActions() != null && activeCardsResponse.getPendingActions().getBookingId() != null && !activeCardsResponse.getPendingActions().getBookingId().equalsIgnoreCase("")) {
                    if (activeCardsResponse.getPendingActions().getPaymentDone() || getPaymentDoneFlag()) {
                        if (activeCardsResponse.getPendingActions().getPaymentDone() && !activeCardsResponse.getPendingActions().getRatingDone()) {
                            resetSummaryIfVisible();
                            try {
                                if (!addressText.equalsIgnoreCase(activeCardsResponse.getPendingActions().getBookingId())) {
                                    addressText = activeCardsResponse.getPendingActions().getBookingId();
                                }
                            } catch (NullPointerException ignored1) {
                                addressText = activeCardsResponse.getPendingActions().getBookingId();
                            }
                            lastAction = activeCardsResponse.getPendingActions().getBookingId();
                        }
                    } else {
                        onCityChanged(activeCardsResponse.getPendingActions().getBookingId());
                    }
                } else {
                    resetSummaryIfVisible();
                }
            }
            // pick-now bookings for which no driver was found

            if (pickNowBookings.size() > 0) {
                showBookingAfterDelay(message, pickNowBookings.get(0));
            }
        } else {
            if (activeCardsResponse.getPendingActions() != null && activeCardsResponse.getPendingActions().getBookingId() != null && !activeCardsResponse.getPendingActions().getBookingId().equalsIgnoreCase("")) {
                if (activeCardsResponse.getPendingActions().getPaymentDone() || getPaymentDoneFlag()) {
                    if (activeCardsResponse.getPendingActions().getPaymentDone() && !activeCardsResponse.getPendingActions().getRatingDone()) {
                        resetSummaryIfVisible();
                        try {
                            if (!addressText.equalsIgnoreCase(activeCardsResponse.getPendingActions().getBookingId())) {
                                addressText = activeCardsResponse.getPendingActions().getBookingId();
                            }
                        } catch (NullPointerException ignored1) {
                            addressText = activeCardsResponse.getPendingActions().getBookingId();
                        }
                        lastAction = activeCardsResponse.getPendingActions().getBookingId();
                    }
                } else {
                    onCityChanged(activeCardsResponse.getPendingActions().getBookingId());
                }
            } else {
                resetSummaryIfVisible();
            }
        }
    }

    /**
     * Stores the booking id in offerId and the tab id in deeplinkPageNo.
     */
    public void setPendingBookingInfo(String lastBookingId, int lastTabID) {
        offerId = lastBookingId;
        deeplinkPageNo = lastTabID;

    }

    /**
     * Returns isLoggedIn as set by setUserInteracting.
     */
    public Boolean getWalletEnabledFlag() {
        return isLoggedIn;
    }

    /**
     * Shows "transmission - type", for example "Manual - Sedan", with the car's icon.
     */
    public void setSelectedCar(Car car) {
        selectedCarType.setText(car.getCarTransmission() + " - " + car.getCarType());
        selectedCarTypeIcon.setImageResource(car.getCarIcon());
    }

    /**
     * The wallet's payment slug is kept in paymentMode. The map fragment is updated only when a
     * MainMapFragment instance exists.
     */
    public void setPrepaidWallet(PrepaidWallet wallet) {
        // The wallet is kept in prepaidWallet and its slug in paymentMode; isBackEnabled becomes
        // true.
        paymentMode = wallet.getPaymentSlug();
        isBackEnabled = true;
        prepaidWallet = wallet;
        if (MainMapFragment.getInstance() != null) {
            MainMapFragment.getInstance().updatePaymentWallet(wallet);
        }
    }

    /**
     * Returns paymentDoneFlag, which stays null until it is set.
     */
    public Boolean getPaymentDoneFlag() {
        return paymentDoneFlag;
    }

    /**
     * Only when SummaryFragment is visible: restores the map toolbar and flags; the summary
     * fragment itself stays in the container.
     */
    public void resetSummaryIfVisible() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("SummaryFragment") != null && fragmentManager.findFragmentByTag("SummaryFragment").isVisible()) {
            showToolbarState();
            addressBarsHidden = false;
            setFragmentVisible(Boolean.TRUE);

        }
    }

    /**
     * Opens the screen for a "more" menu option by index. Indexes without a case, such as 3 or 6,
     * open MoreDetailsActivity with the option name as the page.
     */
    public void onMoreOptionSelected(int clickedOption, @NotNull String optionName) {
        switch (clickedOption) {
            case 0:
                ActivityManager.INSTANCE.openMyGarageActivity(this, false, true, false);
                break;
            case 1:
                startActivity(new Intent(this, DUOrdersScreenActivity.class));
                break;
            case 2:
                openPaymentScreen();
                break;
            case 4:
                startActivity(new Intent(this, DUCoinsActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, DUReferralActivity.class));
                break;
            // Index 9 opens the about page in the web view with the option name as title.
            case 9:
                final Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("webview_source", "custom_source");
                intent.putExtra("title_data", optionName);
                intent.putExtra("webview_url", DriveURestService.mobileAboutUrl);
                this.startActivity(intent);
                break;
            case 8:
                // Index 8 opens a fixed business page whose URL carries campaign parameters.
                String webUrl = "https://www.ridehost.example/business/driver/" +
                        "?utm_source=consumer-app" +
                        "&utm_medium=referral" +
                        "&utm_campaign=b2b-app" +
                        "&utm_term=android-b2b";
                final Intent webViewIntent = new Intent(this, WebViewActivity.class);
                webViewIntent.putExtra("webview_source", "custom_source");
                webViewIntent.putExtra("title_data", optionName);
                webViewIntent.putExtra("webview_url", webUrl);
                this.startActivity(webViewIntent);
                break;
            case 7:
                // Index 7 sets Freshchat user properties, using an empty booking when none is
                // current, and shows FAQ categories filtered by the config's tags; any exception
                // is logged.
                try {
                    if (AppController.getAppControllerInstance().getCurrentBooking() != null) {
                        FreshDeskUtils.INSTANCE.setUserProperties(AppController.getAppControllerInstance().getUser2(), AppController.getAppControllerInstance().getCurrentBooking(), this);
                    } else {
                        FreshDeskUtils.INSTANCE.setUserProperties(AppController.getAppControllerInstance().getUser2(), new com.gartanex.consumer.model.rest.booking.Booking(), this);
                    }
                    List<String> filterCategories = new ArrayList<>();
                    filterCategories.addAll(AppController.getAppControllerInstance().getConfig().getFaqTags());

                    FaqOptions faqOptions = new FaqOptions();
                    faqOptions.filterByTags(filterCategories, "FAQs", FaqOptions.FilterType.CATEGORY);
                    faqOptions.showFaqCategoriesAsGrid(false);
                    Freshchat.showFAQs(this, faqOptions);
                } catch (Exception e) {
                    AppLogger.log("HotLine Exception %s", e.toString());
                }
                break;
            default:
                Intent moreDetailsIntent = new Intent(this, MoreDetailsActivity.class);
                moreDetailsIntent.putExtra("MORE_ITEM_CLICKED", optionName);
                startActivity(moreDetailsIntent);
        }
    }

    /**
     * Hides the subtitle and resets its colour.
     */
    public void hideNotice() {
        subtitleView.setVisibility(View.GONE);
        subtitleView.setTextColor(ContextCompat.getColor(this, 2131099783));
    }

    /**
     * Resets the toolbar, replaces the container with a new map fragment, hides the address
     * layout, marks the bars inactive and sets the payment flag to true.
     */
    public void showMainMapScreen() {
        resetToMapLayout();
        replaceFragment(createMainMapFragment());
        fullLayout.setVisibility(View.GONE);
        addressSearchActive = false;
        setPaymentPending(Boolean.TRUE);
    }

    public RelativeLayout getLayoutTop() {
        return layoutTop;
    }

    /**
     * Shows the subtitle as a string resource followed by the notice; a null notice shows "0".
     */
    public void setNoticeText(String noticeText) {
        if (noticeText != null) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(getResources().getString(2132017660) + noticeText);
            subtitleView.setClickable(false);
            subtitleView.setTextColor(getResources().getColor(2131101327));
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(getResources().getString(2132017660) + "0");
            subtitleView.setTextColor(getResources().getColor(2131101327));
        }
    }

    /**
     * Restores the map toolbar and the tab bar without replacing the fragment.
     */
    public void resetToMapLayout() {
        showToolbarState();
        addressBarsHidden = false;
        setFragmentVisible(Boolean.TRUE);
        binding.cityRecycler.setVisibility(View.VISIBLE);
    }

    public void closeActivity() {
        finish();
    }

    View contentView;

    /**
     * Last id passed to onCityChanged; fetchBookingState runs only when a new id differs from it.
     */
    String currentCityId;

    private LaunchBaseDrawerActivity thisActivity = this;

    /**
     * dismissInsuranceDialog closes this dialog when it is showing.
     */
    private AlertDialog errorDialog;

    /**
     * Guards the onboarding launch in openOnboardingOrPitstop so it happens at most once per
     * activity instance.
     */
    public boolean isCurrentLocationSet;

    // Routes a home screen or deep link action id to the matching screen.
    public void handleHomeAction(int actionId, DUHomeScreenDataResponse duHomeScreenDataResponse) {
        // -2 and -3 only thank the user; cases 2, 4, 5, 6, 7 and 17 open the add-car dialog first
        // when the user has no car.
        switch (actionId) {
            case -2:
                ViewUtil.showMessage(this, "Thank you for your valuable feedback.");
                break;
            case -3:
                ViewUtil.showMessage(this, "Thank you for your valuable feedback.");
                break;
            case 2:
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(this, "FasTag Recharge", true, "Fastag");
                } else {
                    startActivity(new Intent(this, DUFastTagRechargeActivity.class));
                }
                break;

            case 3:
                // Opens the insurance web view with an empty URL.
                openWebView("Insurance", "Insurance Premium", "", AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;

            case 4:
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(this, "Roadside Assistance", true, "Fastag");
                } else {
                    openWebView("RSA", "Roadside Assistance", "", AppController.getInstance().getAppConfig().getPromotionsConfig());
                }
                break;

            case 5:
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(this, "Spa & Detailing", true, "car_care");
                } else {
                    openSpaAndDetailing();
                }
                break;

            case 6:
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(this, "Car Servicing", true, "car_service_new");
                } else {
                    openCarServices();
                }
                break;

            case 7:
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(thisActivity, "Insurance", true, "motor_insurance_new");
                } else {
                    ActivityManager.INSTANCE.openCarInsuranceBaseActivity(this, "Deeplink");
                }
                break;

            case 8:
                // Opens the drives list, or MitaVo home when the city flags it.
                openDrivesOrMitaVo(false);
                break;

            case 9:
                openPaymentScreen();
                break;

            case 10:
                openDriveUBlack("notification");
                break;

            case 11:
                openRewards();
                break;

            case 12:
                openDuCoins();
                break;

            case 13:
                openProfileFromNotification();
                break;

            case 14:
                // 14 and 15 pass different page values to the rewards deep link.
                openRewardsDeepLink(2002);
                break;

            case 15:
                openRewardsDeepLink(2001);
                break;

            case 16:
                openServicePlans();
                break;

            case 17:
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(this, "Sell your Car", true, "sell_car");
                } else {
                    openSellCarScreen();
                }
                break;
            case 18:
                openWebView("custom_source", "Buy Your Car", com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getServiceURL(duHomeScreenDataResponse, "buy_car"), AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 19:
                openWebView("custom_source", "Spare Parts", com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getServiceURL(duHomeScreenDataResponse, "spare_parts"), AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 20:
                openWebView("custom_source", com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getMiscScreenTitle(duHomeScreenDataResponse), com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getServiceURL(duHomeScreenDataResponse, "misc"), AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 21:
                // An empty city id becomes -1 before Integer.parseInt.
                openMoreDetails(Integer.parseInt(AppController.getInstance().getCityDetails().getCityId().isEmpty() ? "-1" : AppController.getInstance().getCityDetails().getCityId()), getString(2132017463));
                break;
            case 22:
                CustomerSupportUtil.showFreshchatConversation(this, "support", "");
                break;
            case 23:
                ActivityManager.INSTANCE.openAllServicesActivity(this);
                break;
            case 24:
                openWebView("custom_source", "Bike Insurance", AppController.getInstance().getAppConfig().getBikeInsuranceUrl(), AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 25:
                startActivity(new Intent(this, DUFuelPriceBaseActivity.class));
                break;
            case 26:
                openMitaVoFromTabBar();
                break;
            case 27:
                openMitaVoFromTabBar();
                break;
            case 28:
                // Reports the screen opened from a deep link with the city name, or "N/A" when
                // missing.
                CleverTapAnalyticsUtil.INSTANCE.fireOpenedFixCraftScreen((AppController.getInstance().isNewUser() ? "Yes" : "No"), "Deeplink", (AppController.getInstance().getCityDetails() != null && AppController.getInstance().getCityDetails().getCity() != null && !AppController.getInstance().getCityDetails().getCity().isEmpty()) ? AppController.getInstance().getCityDetails().getCity() : "N/A");
                openWebView("fixcraft", "Car Servicing", AppController.getInstance().getServiceConfig().getFixCraftUrl(), AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 29:
                // Turning off install redirection here stops onResume from applying the stored
                // redirection page again.
                if (appPreferences.isInstalledRedirectionEnabled())
                    appPreferences.saveIsInstalledRedirectionEnabled(false);
                CleverTapAnalyticsUtil.INSTANCE.fireOpenedSpecialPromotion((AppController.getInstance().isNewUser() ? "Yes" : "No"), "Deeplink", (AppController.getInstance().getCityDetails() != null && AppController.getInstance().getCityDetails().getCity() != null && !AppController.getInstance().getCityDetails().getCity().isEmpty()) ? AppController.getInstance().getCityDetails().getCity() : "N/A");
                openWebView("special", AppController.getInstance().getAppConfig().getPromotionsConfig().getTitle(), AppController.getInstance().getAppConfig().getPromotionsConfig().getUrl(), AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 30:
                ActivityManager.INSTANCE.openMyGarageActivity(this, true, true, false);
                break;
            case 31:
                openWebView("custom_source", "Traffic Fines", "https://apps.service.example/care/traffic-fines/", AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 32:
                // Relies on the controller set through setDrivePanelListener.
                allServicesTabController.onTabReselected();
                break;
            case 33:
                handleReviewDeeplink();
                break;
            case 34:
                openMitaVoDeepLink("34");
                break;
            case 35:
                openMitaVoDeepLink("35");
                break;
            case 36:
                openMitaVoDeepLink("36");
                break;
            case 37:
                openBookingById(deeplinkBookingId, false);
                break;
            case 38:
                Intent dailyIntent = new Intent(this, DUDailyBookingWebViewActivity.class);
                // Reads the fourth booking type of the first home-feed entry, so that list must
                // have at least four entries.
                dailyIntent.putExtra("title", duHomeScreenDataResponse.getDUHomeScreenFeedData().get(0).getBookingTypes().get(3).getWebViewTitle());
                dailyIntent.putExtra("redirect_url", duHomeScreenDataResponse.getDUHomeScreenFeedData().get(0).getBookingTypes().get(3).getRedirectUrl());
                dailyIntent.putExtra("info_icon", duHomeScreenDataResponse.getDUHomeScreenFeedData().get(0).getBookingTypes().get(3).getInfoIconImage());
                startActivity(dailyIntent);
                break;
            case 39:
                // Opens the channel's web view only when the intent carries a model with a title.
                ChannelInfoDetailsModel channelInfoDetailsModel = (ChannelInfoDetailsModel) getIntent().getSerializableExtra("info_channel_model");
                if (channelInfoDetailsModel != null && channelInfoDetailsModel.getTitle() != null) {
                    String webViewTitle = channelInfoDetailsModel.getTitle();
                    ActivityManager.INSTANCE.openWebView(this, "shine_key", webViewTitle, channelInfoDetailsModel.getUrl(), channelInfoDetailsModel);
                }
                break;
            case 40:
                // Opens chat for the deep-link booking with its status and cancel reason.
                ActivityManager.INSTANCE.openChatActivity(this, deeplinkBookingId, "notification", bookingStatus, cancelReason);
                break;
            case 41:
                openChatFromBooking(deeplinkBookingId);
                break;
            case 43:
                openNewsFeed();
                break;
            case 44:
                openLabelNewsFeed();
                break;
            case 45:
                openSavedAddresses();
                break;
            case 46:
                openServiceHistory();
                break;
            case 47:
                openPreferredDriverOrders();
                break;
            case 48:
                // Ids with no case, such as 0, 1 or 42, do nothing.
                stopActiveCardsPolling();
                break;
            case 49:
                // The question id is -1 when the link carries none, and that value is passed through unchanged.
                bookingController.fetchSurveyDetails(questionId);
                break;
            case 50:
                openAdvancedTokenRefunds(deeplinkBookingId);
                break;

        }

    }

    public RelativeLayout getMainToolbarArea() {
        return mainToolbarArea;
    }

    /**
     * Keeps the help FAQ response in preferences and on AppController when the controller exists.
     */
    public void onHelpFaqLoaded(@NotNull HelpFaqResponse data) {


        if (AppController.getInstance() != null) {
            appPreferences.saveHelpFaqResponse(data);
            AppController.getInstance().setHelpFaqResponse(data);
        }
    }

    public void onNetworkRestored() {
        AppLogger.debug("Network back! Hell yeah!!!!");
        // Dismissing and nulling infoDialog lets onNetworkLost build a new dialog next time.
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        } else {
            AlertDialog.Builder noInternetAlert = new AlertDialog.Builder(LaunchBaseDrawerActivity.this);

            NoInternetDialogView dialogView = new NoInternetDialogView(LaunchBaseDrawerActivity.this, () -> {
                openLocationSettings();
            });
            noInternetAlert.setCancelable(false);
            noInternetAlert.setView(dialogView);
            infoDialog = noInternetAlert.create();
            infoDialog.dismiss();

            infoDialog = null;
        }
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    /**
     * Builds and shows the non-cancelable no-internet dialog only when none exists; its button
     * opens the app settings.
     */
    public void onNetworkLost() {
        AppLogger.debug("Network lost! Noooooo!!!!");
        if (infoDialog == null) {
            AlertDialog.Builder noInternetAlert = new AlertDialog.Builder(LaunchBaseDrawerActivity.this);

            NoInternetDialogView dialogView = new NoInternetDialogView(LaunchBaseDrawerActivity.this, () -> {
                openAppSettings();
            });

            noInternetAlert.setCancelable(false);
            noInternetAlert.setView(dialogView);
            infoDialog = noInternetAlert.create();

            // The dialog is not shown while the activity is finishing.
            if (!isFinishing()) infoDialog.show();

        }
    }

    /**
     * Returns to the map home screen; any exception is logged, so a call before the views are
     * ready does nothing visible.
     */
    public void refreshFragment() {
        try {
            showToolbarState();
            restoreHomeScreen();
            addressBarsHidden = false;
        } catch (Exception e) {
            AppLogger.error("Change Frag Exception %s", e.toString());
        }
    }

    public void setLocationAvailable(Boolean locationAvailable) {
        isLocationAvailable = locationAvailable;
    }

    /**
     * Returns isFavouriteSelected as set by setLoggedIn.
     */
    public Boolean isLoggedInValue() {
        return isFavouriteSelected;
    }

    /**
     * Replaces the container with the summary screen built from the given booking fields and sets
     * the summary toolbar.
     */
    public void showBookingSummary(String cityName, String tripType, String bookingClass, String driverImage, String driverName, String startDate, String startAddress, String endDate, String endAddress, String usageTime, String fare, String payAmount, String payMode, String friendFare, int numberOfFriends, String summaryBookingId, Boolean isPaymentPending, Boolean isInsured, String tripStatus, String bookingTypeDisplay, String category) {
        setAddressBarsVisible(false);
        setFragmentVisible(false);
        noOp();
        binding.cityRecycler.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        titleView.setText("Summary");
        titleView.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.VISIBLE);
        subtitleView.setText(getString(2132018194));
        subtitleView.setVisibility(View.VISIBLE);

        Bundle summaryBundle = new Bundle();
        summaryBundle.putString("BOOKING_TYPE_DISPLAY_KEY", bookingTypeDisplay);
        summaryBundle.putString(
                "CATEGORY_KEY",
                category
        );
        summaryBundle.putString("city", cityName);
        summaryBundle.putString(
                "booking_status",
                tripStatus
        );
        summaryBundle.putString("trip_type", tripType);
        summaryBundle.putString("booking_class", bookingClass);
        summaryBundle.putString(
                "driver_photo_url",
                driverImage
        );
        summaryBundle.putString("driver_name", driverName);
        summaryBundle.putString("trip_start_data", startDate);
        summaryBundle.putString(
                "trip_start_address",
                startAddress
        );
        summaryBundle.putString("trip_end_data", endDate);
        summaryBundle.putString(
                "trip_end_address",
                endAddress
        );
        summaryBundle.putString("usage_time", usageTime);
        summaryBundle.putString("fare", fare);
        summaryBundle.putString(
                "pay_amount",
                payAmount
        );
        summaryBundle.putString("pay_mode", payMode);
        summaryBundle.putString(
                "booking_id",
                summaryBookingId
        );
        // The isPaymentPending argument travels as "is_payment_pending".
        summaryBundle.putBoolean(
                "is_payment_pending",
                isPaymentPending
        );
        summaryBundle.putString("friendFare", friendFare);
        summaryBundle.putInt(
                "numberFriends",
                numberOfFriends
        );
        summaryBundle.putBoolean(
                "is_insured",
                isInsured
        );
        final Fragment summaryFragment = new SummaryFragment();
        summaryFragment.setArguments(summaryBundle);

        // The summary is added with tag "SummaryFragment", which resetSummaryIfVisible and
        // togglePickLocationSection look up.
        replaceFragment(summaryFragment);
        addressBarsHidden = false;
    }

    public void setMapVisible(Boolean flag) {
        isMapVisible = flag;
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    public void saveSelectedCity(String city) {
        AppController.getInstance().setSelectedCity(city);
    }

    public void setFragmentVisible(Boolean flag) {
        isFragmentVisible = flag;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    /**
     * Opens tracking after 300 ms. The arguments are reordered: openChat becomes "from",
     * openHistoryDetails becomes isFromHome and from becomes the track detail.
     */
    public void scheduleLoadBooking(String bookingId, boolean openChat, String from, boolean openHistoryDetails) {
        new Handler().postDelayed(() -> {
            openBookingTracking(openChat, openHistoryDetails, bookingId, from);
        }, 300);
    }

    /**
     * Writes isLoggedIn, which getWalletEnabledFlag returns.
     */
    public void setUserInteracting(boolean isUserInteracting) {
        isLoggedIn = isUserInteracting;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    /**
     * Opens hire-driver tracking after 300 ms: isFromRsvpScreen becomes "from", isViewHireDriver
     * becomes isFromHome and hireDriver the hire-driver extra.
     */
    public void scheduleMapUpdate(String bookingId, boolean isFromRsvpScreen, boolean hireDriver, String from, boolean isViewHireDriver) {
        new Handler().postDelayed(() -> {
            openBookingTrackingFromHireDriver(isFromRsvpScreen, isViewHireDriver, hireDriver, bookingId, from);
        }, 300);
    }

    /**
     * Writes paymentDoneFlag, which handleActiveCards treats as "payment done".
     */
    public void setPaymentPending(Boolean isPaymentPending) {
        paymentDoneFlag = isPaymentPending;
    }

    /**
     * Despite the name, receives a pending booking id: it hides the bars and tab bar and fetches
     * that booking's state.
     */
    public void onCityChanged(String cityId) {
        pendingDestination = cityId;
        setAddressBarsVisible(false);
        setFragmentVisible(false);
        binding.cityRecycler.setVisibility(View.GONE);

        // Fetches only for a new id: "B1" twice in a row fetches once; the first call, with
        // currentCityId null, always fetches.
        if (currentCityId != null && !currentCityId.equalsIgnoreCase(pendingDestination)) {
            currentCityId = cityId;
            fetchBookingState(currentCityId);
        } else if (currentCityId == null) {
            currentCityId = cityId;
            fetchBookingState(currentCityId);
        }
    }

    /**
     * Hides the summary bars at once and their toolbar after 300 ms.
     */
    public void hideReviewBars() {
        dropReviewBar.setVisibility(View.GONE);
        pickupReviewBar.setVisibility(View.GONE);
        new Handler().postDelayed(this::resetReviewToolbar, 300);
    }

    public void setPickedDateTime(String pickedDateAndTime) {
        pickedDateTime.setText(pickedDateAndTime);
    }

    /**
     * Returns from the map view to the summary bars.
     */
    public void restoreReviewBars() {
        reviewDetailsToolbar.setVisibility(View.GONE);
        // The drop bar is shown only for local trips without a package.
        if (MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn())
            dropReviewBar.setVisibility(View.VISIBLE);
        pickupReviewBar.setVisibility(View.VISIBLE);
        addressSearchActive = true;
        isDropReviewHidden = false;

        // The pickup bar fades in after 300 ms and the drop bar after 600 ms.
        new Handler().postDelayed(this::showPickupReviewBars, 300);
        if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation"))
            new Handler().postDelayed(this::showDropReviewBars, 600);
    }

    /**
     * A count of 1 reads "friend"; any other count, including 0, reads "friends".
     */
    public void setSharingCount(int passengerCount) {
        mSharingWithCount.setText(String.valueOf(passengerCount));
        if (passengerCount == 1)
            mSharingWithCountSuffix.setText("friend");
        else
            mSharingWithCountSuffix.setText("friends");
    }

    /**
     * Moves the map to the first fix and stops updates, so each location request moves the map
     * once.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        MainMapFragment.getInstance().moveMapToLocation(currentLatLng);
        locationProvider.stopLocationUpdates();
    }

    public void hideLoader() {
        binding.cityRecycler.setVisibility(View.GONE);
    }

    public void setBookingFlowActive(boolean isBookingFlow) {
        detailsPending = isBookingFlow;
    }

    /**
     * Closes the insurance dialog when shown and sets the onboarding-shown preference to false.
     */
    public void dismissInsuranceDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.hide();
            errorDialog.cancel();
            appPreferences.setInsuranceOnboardingShown(false);
        }
    }

    /**
     * Shows or hides the tab bar recycler.
     */
    public void setLoaderVisible(boolean showLoader) {
        if (showLoader)
            binding.cityRecycler.setVisibility(View.VISIBLE);
        else
            binding.cityRecycler.setVisibility(View.GONE);
    }

    /**
     * Opens a tab by name, ignoring null or empty names; isChatOpen records whether a chat banner
     * sent the request.
     */
    @Override
    public void onFragmentRequested(String fragmentName, boolean isFromChatBannerClick) {
        if (fragmentName != null && !fragmentName.isEmpty()) {
            isChatOpen = isFromChatBannerClick;
            try {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Adds the all-services fragment hidden when it is detached and not added, then
                // posts the city id after 300 ms.
                if (allServicesFragment.isDetached() && !allServicesFragment.isAdded()) {
                    ft.add(
                            2131364290,
                            allServicesFragment,
                            allServicesFragment.getClass().getSimpleName()
                    ).hide(allServicesFragment).commit();
                    new Handler().postDelayed(() -> {
                        postCityIdToBus();
                    }, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            navigateToTab(fragmentName);
        }
    }

    /**
     * Opens the service list, the onboarding or the car setup, depending on preferences.
     */
    public void openOnboardingOrPitstop(boolean forcePitstopFlow) {
        noOp();
        // Onboarding done and a saved car give the service list in the container.
        if (appPreferences.isPitstopOnboardingShown() && !appPreferences.getUserCarDetails().equals("N/A")) {
            setAddressBarsVisible(false);
            subtitleView.setVisibility(View.GONE);
            helpButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            titleView.setText("Shine");
            titleView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            toolbar.setVisibility(View.GONE);
            Bundle bundle = new Bundle();

            Fragment mitaVo = new ServiceListFragment();
            // Only a forced flow passes the deep-link page and offer id, and only the ones that
            // are set.
            if (forcePitstopFlow) {
                if (deeplinkPageNo != -1) {
                    bundle.putInt("pageNo", deeplinkPageNo);
                }
                if (!offerId.equals("")) {
                    bundle.putString("offer_id", offerId);
                }
                mitaVo.setArguments(bundle);
            }
            replaceFragment(mitaVo);
            addressBarsHidden = true;
            setFragmentVisible(false);
        } else if (!isCurrentLocationSet && !appPreferences.isPitstopOnboardingShown()) {
            isCurrentLocationSet = true;
            Intent dailyIntent = new Intent(this, DUMitaVoOnboardingActivity.class);
            dailyIntent.putExtra("FRAG_CONST", "ONBOARDING_KEY");
            if (!"".equals(offerId) && deeplinkPageNo != -1 && forcePitstopFlow) {
                dailyIntent.putExtra("offer_id", offerId);
                dailyIntent.putExtra("pageNo", deeplinkPageNo);
            }
            startActivity(dailyIntent);
        }else if(appPreferences.getUserCarDetails().equals("N/A")){
            Intent dailyIntent = new Intent(this, DUMitaVoOnboardingActivity.class);
            dailyIntent.putExtra("FRAG_CONST", "CAR_SETUP_KEY");
            if (!"".equals(offerId) && deeplinkPageNo != -1 && forcePitstopFlow) {
                dailyIntent.putExtra("offer_id", offerId);
                dailyIntent.putExtra("pageNo", deeplinkPageNo);
            }
            startActivity(dailyIntent);
        }
    }

    public void openOrdersTab() {
        isBookingFlow = true;
        onMoreOptionSelected(1, "Orders");
    }

    public void setLoggedIn(Boolean isUserLoggedIn) {
        isFavouriteSelected = isUserLoggedIn;
    }

    /**
     * Plays the launch animation and loads the UTM parameters after 9000 ms.
     */
    public void showAnimationThenInit() {
        animation_lyt.setVisibility(View.VISIBLE);
        animation_view.setAnimation(2131951666);
        animation_view.setRepeatCount(1000);
        animation_view.setRepeatMode(1);
        animation_view.playAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LaunchBaseDrawerActivity.onAnimationTimeout(LaunchBaseDrawerActivity.this, true);
            }
        }, 9000);
    }

    /**
     * With MitaVo flagged, the car-care home opens instead of the drives list.
     */
    public void openDrivesOrMitaVo(boolean routeToEvents) {
        if (AppController.getInstance().getCityDetails().showMitaVo) {
            Log.e("Coming here","Coming in here 1");
            openMitaVoHome();
        } else {
            final Fragment myDrivesFragment = new MyDrivesFragment();
            myDrivesFragment.setArguments(fragmentArguments);

            setAddressBarsVisible(false);
            toolbar.setVisibility(View.VISIBLE);
            helpButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            titleView.setText(AppConstants.BOOKING_PAGE_TITLE);
            titleView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            subtitleView.setVisibility(View.GONE);
            replaceFragment(myDrivesFragment);
            addressBarsHidden = true;
            setFragmentVisible(false);
        }
    }

    /**
     * Cancelled bookings do not open; others open details after 300 ms.
     */
    public void openBookingDetails(Booking myDrives) {
        if (!myDrives.getBookingDetails().getBookingStatus().equalsIgnoreCase("cancelled"))
            new Handler().postDelayed(() -> openHistoryDetails(myDrives), 300);
    }

    /**
     * Otto delivers this while registered, between onResume and onPause.
     */
    @Subscribe
    public void loadRateDriver(RateDriverEvent rateDriverEvent) {
        if (AppController.getInstance() != null)
            AppController.getInstance().openRateDriver();
    }

    /**
     * Returns addressSearchActive.
     */
    public boolean isPickupReviewVisible() {
        return addressSearchActive;
    }

    public  void onResumeHook() {
    }

    private TextView title, subTitile;

    String pendingText;

    /**
     * Feeds the tab bar and lays it out as one row.
     */
    public void setupTabBar(final List<TabBarOrder> tabBarOrders) {
        for (TabBarOrder tabBarOrder : tabBarOrders) {
            // Marks the first entry whose name contains "home" as selected, changing the passed
            // objects.
            if (tabBarOrder.getScreenName() != null && tabBarOrder.getScreenName().contains("home")) {
                tabBarOrder.setSelected(true);
                break;
            }
        }

        // Initialize the adapter with the data
        tabBarAdapter.getDiffer().submitList(tabBarOrders);

        binding.cityRecycler.setItemAnimator(new DefaultItemAnimator());
        // One column per tab, so five tabs give a single row of five cells.
        binding.cityRecycler.setLayoutManager(new GridLayoutManager(this, tabBarOrders.size()));
        binding.cityRecycler.setAdapter(tabBarAdapter);
    }

    /**
     * Forces a font scale of 1 so the system text size setting does not enlarge this screen's
     * text.
     */
    public void resetFontScale(Configuration configuration) {
        float fontScale = 1f;
        configuration.fontScale = fontScale;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // scaledDensity equals density at scale 1, which makes sp match dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Rebuilds the map fragment and restores the home toolbar.
     */
    public void showHomeScreen(){
        showToolbarState();
        replaceFragment(createMainMapFragment());

        addressBarsHidden = false;

        setFragmentVisible(true);
    }

    /**
     * Request codes: 1546 is the GPS-enable prompt, 792 a return from settings, 102 the address
     * search screen and 1202 the B2B details screen; others go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When GPS is enabled, a location is requested and the map is told; otherwise a message
        // asks for GPS.
        if (requestCode == 1546) {
            if(resultCode == RESULT_OK) {
                locationProvider.requestLocation();
                MainMapFragment.getInstance().onGpsEnabled();
            } else
                ViewUtil.showMessage(LaunchBaseDrawerActivity.this, "Please enable GPS to get current location");
        } else if (requestCode == 792) {
            MainMapFragment.getInstance().onSettingsReturned();
        } else if (requestCode == 102) {
            if (data != null) {
                Gson gson = new Gson();
                // "REVERT_BACK" shows the tab bar again, unless the hire-driver panel is open.
                if (data.hasExtra("REVERT_BACK")) {
                    binding.cityRecycler.setVisibility(View.VISIBLE);
                    if(hasHireDriverService){
                        binding.cityRecycler.setVisibility(View.GONE);
                    }
                    Log.e("Launch base", "coming here::");
                    return;
                } else {
                    binding.cityRecycler.setVisibility(View.GONE);
                    // The previous source city moves to previousSourceCityId before the new one is
                    // stored, so a pickup edit can compare them.
                    if(data.hasExtra("SRC_CITY_ID")) {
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
                    // A booking type sent as JSON is applied to the map.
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
                    // Without "PRE_REVIEW_EDIT_KEY" the result is a new pickup and drop; with it,
                    // one address is edited from the summary.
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
                        addressSearchTripType=data.getStringExtra("trip_type");
                        // The hire-driver flag is taken from the result, false when absent.
                        MainMapFragment.getInstance().fromHireDriverVariant= data.getBooleanExtra("from_HireDriver_Variant1", false);
                        // A round-trip flag becomes isReturn, which keeps the outstation
                        // destination unset.
                        applyPickupAndDropAddresses(tripType, dropLocationDetails, pickUpDataDetails, isRoundTrip, selectedDestinationData);
                        Log.e("Launch base", "coming here:: 5");
                    } else {
                        addressSearchTripType=data.getStringExtra("trip_type");
                        String flag = data.getStringExtra("SEARCH_TYPE_FLAG");
                        LocationDetails locationDetails = null;
                        if( data.hasExtra("SEARCH_DATA_FLAG")){
                            locationDetails = new Gson().fromJson(data.getStringExtra("SEARCH_DATA_FLAG"), LocationDetails.class);
                            Log.e("Launch base", "coming here:: 6");
                        }
                        // "PICKUP_FLAG" edits the pickup; any other flag value edits the drop.
                        if (flag.equalsIgnoreCase("PICKUP_FLAG")) {
                            try {
                                MainMapFragment.getInstance().pickupAddressView.setAddress(locationDetails.getAddress());
                                pickupReview.setText(locationDetails.getAddress());
                                MainMapFragment.getInstance().pickupLatitude = locationDetails.getLatLng().latitude;
                                MainMapFragment.getInstance().pickupLongitude = locationDetails.getLatLng().longitude;
                                AppController.getAppControllerInstance().setPickupAddress(locationDetails.getAddress());
                                AppController.getAppControllerInstance().setPickupLatLng(new LatLng(locationDetails.getLatLng().latitude, locationDetails.getLatLng().longitude));
                                AppController.getAppControllerInstance().setPickupShortAddress(StringUtil.getLastPartsOfAddress(locationDetails.getAddress(), 3));
                                // The first marker is the pickup and the second the drop.
                                MainMapFragment.getInstance().moveMarker(
                                        MainMapFragment.getInstance().getMarkers().get(0),
                                        new LatLng(locationDetails.getLatLng().latitude, locationDetails.getLatLng().longitude),
                                        true,
                                        false
                                );

                                // A new source city on a one-way outstation trip clears the drop
                                if(pendingAddress!=null && previousSourceCityId!=null){
                                    if(!isRoundTrip&&addressSearchTripType.equalsIgnoreCase("outstation")) {
                                        if (!pendingAddress.equalsIgnoreCase(previousSourceCityId)) {
                                            getDestinationAddressSearchView().setAddress("");
                                            dropReview.setText("");
                                            MainMapFragment.getInstance().dropLat = 0;
                                            MainMapFragment.getInstance().dropLng = 0;
                                            MainMapFragment.getInstance().outstationDestination=null;
                                            if (MainMapFragment.getInstance().getMarkers().size() > 0) {
                                                MainMapFragment.getInstance().removeMarkerAt(1);
                                                MainMapFragment.getInstance().removeRoutePolyline();
                                                MainMapFragment.getInstance().setBookingType (addressSearchTripType);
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
                                MainMapFragment.getInstance().dropLat = locationDetails.getLatLng().latitude;
                                MainMapFragment.getInstance().dropLng = locationDetails.getLatLng().longitude;
                                MainMapFragment.getInstance().moveMarker(
                                        MainMapFragment.getInstance().getMarkers().get(1),
                                        new LatLng(locationDetails.getLatLng().latitude, locationDetails.getLatLng().longitude),
                                        false,
                                        false
                                );
                                // A new outstation destination sent with a drop edit replaces the
                                // map's and resets the booking type.
                                if(data.hasExtra("ONEWAY_DESTINATION_DATA_KEY")) {
                                    OutStationDestinationData selectedLocation = data.getParcelableExtra("ONEWAY_DESTINATION_DATA_KEY");
                                    MainMapFragment.getInstance().outstationDestination=selectedLocation;
                                    MainMapFragment.getInstance().setBookingType (addressSearchTripType);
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
            // The B2B details are applied only when the map fragment is added and the result is
            // OK.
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
     * Unwinds one screen layer per press, checking states in a fixed order.
     */
    @Override
    public void onBackPressed() {
        LaunchBaseDrawerActivity activity = this;

        if (isConfigReturn) {
            // Go back to the config screen as a fresh task
            isConfigReturn = false;
            Intent intent = new Intent(this, ConfigScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        // With the hire-driver panel open, the home list returns and home analytics fire.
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

        // A hire-driver panel opened without booking bars or summary bars is closed and the press
        // ends here.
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
                    // The tab at currentTabType is reselected.
                    if(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(this.currentTabType) != null) {
                        tabBarAdapter.selectTab(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(this.currentTabType));
                    }
                }
            }

            this.hasHireDriverService = false;
            return;
        }
        else if (!this.fragmentBackStack.isEmpty()) {
            // Two or more entries jump to the home tab or to a fixed tab by tab count; one entry
            // steps to the previous tab.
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
                // A single visited tab goes back to the tab before it.
                tabBarAdapter.selectPreviousTab();
            }
            return;
        } else {
            // isLocationAvailable is raised here and cleared one second later, so a second press
            // within that second does nothing beyond the checks above.
            if (!getRatingDoneFlag()) {
                this.isFavouritesLoaded = false;
                setLocationAvailable(true);
                ViewUtil.toggleSoftInput(this, this.destinationEditText, false);

                // The outstation city list is closed first.
                if (this.outstationCitiesView.getVisibility() == View.VISIBLE) {
                    MainMapFragment.getInstance().hideOutstationCities(true, addressSearchActive);
                } else if (this.isCouponApplied && !this.isDestinationPicker && !this.addressSearchActive) {
                    Log.e("Launch Base:: ", "Coming here@@ 5");
                    // With a vehicle-change selection in progress, polling stops and the process
                    // exits.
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

                    // The pickup returns to the device's location only with permission and a known
                    // fix.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            currentLatLng != null) {

                        // A GPS fix from AppController is used when GPS is on; otherwise the
                        // stored current location is used.
                        LatLng latLng1 = (com.gartanex.consumer.util.misc.AppUtils.INSTANCE.isGPSEnabled(this) && AppController.getAppControllerInstance().getLatLng() != null)
                                ? AppController.getAppControllerInstance().getLatLng()
                                : AppController.getAppControllerInstance().getCurrentAppLatLng();
                        AppController.getAppControllerInstance().setPickupLatLng(latLng1);
                    }
                    // The current-location tap runs after 1000 ms.
                    new Handler().postDelayed(() -> clickCurrentLocation(), 1000);

                    Log.e("Launch Base:: ", "Coming here@@ 2");
                    binding.cityRecycler.setVisibility(View.VISIBLE);
                    if(hasHireDriverService){
                        MainMapFragment.getInstance().hireDriverServiceView.setVisibility(View.VISIBLE);
                        binding.cityRecycler.setVisibility(View.GONE);
                    }
                } else if (isDropReviewHidden) {
                    MainMapFragment.getInstance().showPickupMarker(true);
                    MainMapFragment.getInstance().showDropMarker(false);

                    MainMapFragment.getInstance().restoreMapView();
                    restoreReviewBars();
                    MainMapFragment.getInstance().mBottomArea.setVisibility(View.VISIBLE);
                    MainMapFragment.getInstance().setReviewMode(false);
                    MainMapFragment.getInstance().mCurrentLocation.setVisibility(View.GONE);
                    Log.e("Launch Base:: ", "Coming here@@ 1");
                } else {
                    // A visible map fragment closes the whole task.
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
                new Handler().postDelayed(activity::resetAddressSearch, 1000);
            }
        }
    }

    /**
     * Shows a cancellation message from a sticky EventBus event.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBookingCancellationEvent(BookingCancellationEvent event) {
        if (event.getMessage() != null) {
            LaunchBaseDrawerActivity activity = this;

            // The offset is the tab bar height through AppUtils.toDp plus 16, or 24 while the
            // hire-driver panel is open.
            int distance = !activity.hasHireDriverService ? com.gartanex.consumer.util.misc.AppUtils.toDp(activity.binding.cityRecycler.getHeight(), activity) + 16 : 24;

            com.gartanex.consumer.util.misc.AppUtils.showFocusedAlertMessage(activity, event.getMessage(), 3500L, distance, null, "Okay");
            // Removing the sticky event stops it from being delivered again on the next register
            // in onStart.
            EventBus.getDefault().removeStickyEvent(BookingCancellationEvent.class);
        }
    }

    private String referPageTitle;

    public String trackDetail = "";

    public String driverPhoto = "";

    public String openShare = "";

    public String openPet = "";

    public String openLanguage = "";

    public String driverId = "";

    /**
     * -1 when the survey link has no question id.
     */
    public int questionId = -1;

    public String redirectUrl = "";

    private String newsId = "";

    private String labelName = "";

    private String productId = "";

    boolean hasPendingPayment = false;

    /**
     * Saved and restored under RATE_DIALOG_SHOWN_KEY.
     */
    Boolean rateDialogShown = false;

    Boolean isRepeatScreen;

    /**
     * Set from the intent's "has_deeplink" extra or the one-shot "showGCM" preference flag.
     */
    public boolean hasDeeplink;

    public String launchSource;

    private String latitude = "";

    private String longitude = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before super
        // and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        binding = LocationSearchBinding.inflate(getLayoutInflater());
        // The font scale is reset before the content view is set.
        resetFontScale(getResources().getConfiguration());
        setContentView(binding.getRoot());
        AppController.getInstance().setStartupFlag(false);
        // Only a true extra raises hasDeeplink.
        if (getIntent().getBooleanExtra("has_deeplink", false))
            hasDeeplink = true;

        // The view model is built before showDefaultHome, which uses it.
        bookingController = new DUHomeScreenViewModel(new HomeScreenRepository(DURestServiceNew.create()));
        appPreferences = new AppPreferences(this);
        loadUtmParams(false);
        showDefaultHome();
        // Surveys arrive through LiveData; each delivery goes to showSurveyIfNeeded.
        bookingController.getSurveyDetails().observe(this, detail -> {
            showSurveyIfNeeded(detail);
        });
        // Binds the @BindView fields; code using them, such as initDrawer, must come after.
        ButterKnife.bind(this);
        locationProvider = new GpsLocationManager(this, this);
        isActivityResumed = true;
        dataTrace = FirebasePerformance.getInstance().newTrace("LaunchbaseDrawer Data");
        dataTrace.start();
        // 0 is PackageManager.PERMISSION_GRANTED, so the flag is true when fine location is
        // granted.
        AppController.getInstance().setLocationPermissionGranted(
                androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0);

        User appUser = AppController.getInstance().getUser2();

        appUtils = new AppUtils(this);
        fragmentArguments.putBoolean("IS_FROM_LAUNCHBASEDRAWER_KEY", true);

        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.INFO);
        AppController.getCleverTap().enablePersonalization();

        // Builds the CleverTap profile: name, uuid when present, email under two keys, customer
        // type, car size and city.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Name", appUser.getName());
        try {
            if (AppController.getInstance().getUserConfig().getUuid() != null && !AppController.getInstance().getUserConfig().getUuid().isEmpty()) {
                map.put("UserId", AppController.getInstance().getUserConfig().getUuid());
            }
        } catch (Exception e) {
            AppLogger.error("UUID exception %s", e.toString());
        }

        map.put("Email", appUser.getEmail());
        map.put("Email-ID", appUser.getEmail());
        // "B2B User" is chosen whenever isB2BUser returns non-null.
        map.put("Customer Type", AppController.getInstance().getUserConfig().isB2BUser() != null ? "B2B User" : "Customer");
        AppPreferences appPreferences = new AppPreferences(this);
        // The car size is added only when car details are saved.
        if (!appPreferences.getUserCarDetails().equals("N/A")) {
            CarDetailsPojo carDetailsPojo = new Gson().fromJson(appPreferences.getUserCarDetails(), CarDetailsPojo.class);
            map.put("Size-ID", carDetailsPojo.getSizeId());
        }
        LatLng currentLocation = getIntent().getParcelableExtra("latlng");
        // City is taken from the nearest-driver response when the intent location differs from the
        // fallback pair in both coordinates; a missing response adds no City key, and a missing or
        // fallback location gives "".
        if (currentLocation != null && currentLocation.latitude != 12.9695432 && currentLocation.longitude != 77.5909733) {
            if (AppController.getInstance().getNearestDriverResponse() != null) {
                String CITY_KEY = AppController.getInstance().getNearestDriverResponse().getCity();
                if (CITY_KEY != null && !CITY_KEY.isEmpty()) {
                    map.put("City", AppController.getInstance().getNearestDriverResponse().getCity());
                } else {
                    map.put("City", "N/A");
                }
            }
        } else {
            map.put("City", "");
        }

        // The number is cleaned and passed with 91 to getPhoneNumberWithCountryCode.
        if(appUser.getMobile() != null)
            phoneNumber = StringUtil.getPhoneNumberWithCountryCode(91, StringUtil.getProperPhoneNumber(appUser.getMobile()));
        // Device ids are added on a background task.
        com.gartanex.consumer.util.misc.AppUtils.runAsyncWithLogging(() -> {
            addDeviceIds(map);
        }, "gcm_token:: ");

        // Crashlytics keys identify the user and device in crash reports.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(String.valueOf(appUser.getUserId()));
        crashlytics.setCustomKey("Phone Number", appUser.getMobile());
        crashlytics.setCustomKey("Device", appUtils.getDeviceName());
        crashlytics.setCustomKey("Android OS", appUtils.getAndroidVersion());
        crashlytics.setCustomKey("App Version", appUtils.getAppVersionName());
        crashlytics.setCustomKey("Name", appUser.getName());
        crashlytics.setCustomKey("Email", appUser.getEmail());

        // Pushes the profile map to CleverTap.
        AppController.getCleverTap().pushProfile(map);

        AppController.getInstance().setAnalyticsUserId(appUser.getUserId());

        AppConfigResponse appConfig = AppController.getInstance().getConfig();
        try {
            // Referral settings come from the config; an exception is logged and leaves them
            // unset.
            isReferralActive = appConfig.getIsReferralActive();
            referPageTitle = appConfig.getReferralConfig().getReferPageTitle();
            drawerMenuTitle = appConfig.getReferralConfig().getDrawerMenuTitle();
        } catch (Exception e) {
            AppLogger.error("Exception %s", e.toString());
        }
       // Needs the bound toolbar, so it runs after ButterKnife.bind.
       initDrawer();

        // getInstance returns this activity from here on.
        instance = this;

        try {
            AppPreferences userPreferences = new AppPreferences(this);
            userPreferences.setCancellationReasonsFetched(false);
            UserConfigResponse userConfigResponse = new UserConfigResponse();
            userConfigResponse = userPreferences.getUserConfig();
            // The credit text is built from the saved user config.
            String duCreditsValue = StringUtil.getCleanAmount(userConfigResponse.getDuCredits());
            duCreditsText = getString(R.string.rs) + duCreditsValue;
        } catch (Exception e) {
            AppLogger.error("Exception %s", e.toString());
        }
        activityRef = this;

        if (getIntent() != null) {
            // The repeat-screen flag and the shortcut id come from the launch intent.
            isRepeatScreen = getIntent().getBooleanExtra("is_repeat_screen", false);
            openShortcut = getIntent().getStringExtra("open_shortcut");
        }

        // Only a fresh start, not a restore, opens the first screen; an unpaid booking shows the
        // loader and fetches its state.
        if (savedInstanceState == null) {
            // A booking with unpaid dues is pending: show the loader while it is handled
            if (AppController.getInstance().getUserConfig().getPendingActions() != null && AppController.getInstance().getUserConfig().getPendingActions().getBookingId() != null && !AppController.getInstance().getUserConfig().getPendingActions().getPaymentDone()) {
                // isLoggedIn true and paymentDoneFlag false make handleActiveCards treat unpaid
                // bookings as pending.
                setUserInteracting(true);
                setPaymentPending(false);
                handleShortcut();
                loaderScreen.setVisibility(View.VISIBLE);
                historyLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                // Fetches the unpaid booking, which opens its summary.
                onCityChanged(AppController.getInstance().getUserConfig().getPendingActions().getBookingId());
                new Handler().postDelayed(() -> {
                    hideAddressSearch();
                }, 1000);
            } else {
                setPaymentPending(true);
                handleShortcut();
            }
        }

        // Subtitle taps go to handleFragmentAction.
        subtitleView.setTypeface(Typeface.DEFAULT_BOLD);
        subtitleView.setOnClickListener(v -> handleFragmentAction(v));
        pickAddressNestedScrollView.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));

        RestServiceFactory restServiceFactory = new RestServiceFactory();
        // The FAQ request runs on the io scheduler, and results arrive on the main thread.
        restServiceFactory.getService().helpFaqs()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::onHelpFaqLoaded, this::onError);

        HashMap<String, String> config = new HashMap<>();

        config.put("user_id", AppController.getInstance().getUser2().getUserId().toString());
        config.put("wallet", "simpl");
        config.put("model", com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getDeviceModel());
        config.put("manufacturer", com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getDeviceManufacturer());

        // The IP address is fetched on the io scheduler and stored in the config map; the result
        // is ignored.
        io.reactivex.Observable.fromCallable(() -> {
                    return putIpAddress(config);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> { }, throwable -> { });

        // Sets up click listeners that use the toolbar views from initDrawer.
        initViews();
        // detailsPending makes the first setAddressSearchMode(false) restore the details view.
        detailsPending = true;
        this.activeDrivesTtl = 0;
        latestActiveDrivesTtl = 0;
        // Builds bottomNavSource from the tab names, without the brackets.
        List<String> bottomTitles = new ArrayList<>();
        for (int i = 0; i < AppController.getInstance().getUserConfig().getTabBarOrder().size(); i++){
            bottomTitles.add(AppController.getInstance().getUserConfig().getTabBarOrder().get(i).getName());
        }
        bottomNavSource = bottomTitles.toString().replace("[", "").replace("]", "");

        // The all-services and accounts fragments are added hidden to the tab container before any
        // tab is tapped.
        FragmentTransaction transaction = beginFragmentTransaction();
        transaction.add(R.id.fl_container_bold_bnv, allServicesFragment, allServicesFragment.getClass().getSimpleName()).hide(allServicesFragment).commit();
        FragmentTransaction transaction1 = beginFragmentTransaction();

        transaction1.add(R.id.fl_container_bold_bnv, accountsFragment, accountsFragment.getClass().getSimpleName()).hide(accountsFragment).commit();

        List<TabBarOrder> l = AppController.getInstance().getUserConfig().getTabBarOrder();

        // The tab bar is set up only when the tab order has entries.
        if(l != null && !l.isEmpty()) {
            setupTabBar(l);
        }

        // launchSource keeps the "Source" extra.
        if(getIntent().hasExtra("Source")) {
            launchSource = getIntent().getStringExtra("Source");
        }

    }

    /**
     * Releases the cache and tells the hire-driver panel the host is destroyed.
     */
    @Override
    protected void onDestroy() {
        CacheManager.releaseCache();
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null){
            MainMapFragment.getInstance().hireDriverServiceView.onHostDestroy();
        }
        super.onDestroy();
    }

    public void onError(@NotNull Throwable t) {
        Log.e("Tag", "Error fetching Help Faq");
    }

    /**
     * Pauses the hire-driver panel, stops the trace and unregisters from the Otto bus.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null) {
            MainMapFragment.getInstance().hireDriverServiceView.onHostPause();
        }
        // Recorded so handleActiveCardsForBooking skips refreshing while paused.
        isActivityResumed = false;
        dataTrace.stop();
        Log.e("onPause", "onPause called");
        // Unregister from the event bus
        BusProvider.getBus().unregister(this);
    }

    /**
     * Razorpay reports a failed payment here; only the black fragment in the tab container
     * receives it.
     */
    @Override
    public void onPaymentError(int errorCode, String errorDescription, PaymentData paymentData) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_container_bold_bnv);

        try {
            // Error code 0 sends failure event 3; any other code sends event 1.
            if (errorCode == 0) {
                if (current instanceof DuBlackHomePageFragment) {
                    ((DuBlackHomePageFragment) current).onPaymentFailure(new PaymentFailureEvent(3));
                } else if (current instanceof SummaryFragment && current.isAdded()) {
                }
            } else {
                if (current instanceof DuBlackHomePageFragment) {
                    ((DuBlackHomePageFragment) current).onPaymentFailure(new PaymentFailureEvent(1));
                } else if (current instanceof SummaryFragment && current.isAdded()) {
                }
            }
        } catch (Exception e) {
            Log.e("Payment EXCEPTION ", e.getMessage());
        }
    }

    /**
     * Sends a success event with the payment data to the black fragment when it is shown.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        try {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_container_bold_bnv);

            if (current instanceof DuBlackHomePageFragment) {
                ((DuBlackHomePageFragment) current).onPaymentSuccess(new PaymentStatusEvent(0, paymentData));
            } else if (current instanceof SummaryFragment && current.isAdded()) {
            }
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.getMessage());
        }
    }

    /**
     * Restores the saved flags; the map fields are restored only when the map fragment is added.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            if(savedInstanceState.containsKey("RATE_DIALOG_SHOWN_KEY")) {
                rateDialogShown = savedInstanceState.getBoolean("RATE_DIALOG_SHOWN_KEY");
            }

            if(savedInstanceState.containsKey("PICKUP_OFFSET_KEY")) {
                pickupOffset = savedInstanceState.getLong("PICKUP_OFFSET_KEY", 0);
            }

            if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isAdded()) {
                if(savedInstanceState.containsKey("SERVER_DATE_TIME_KEY")) {
                    MainMapFragment.getInstance().bookingTime = savedInstanceState.getString("SERVER_DATE_TIME_KEY");
                }
                if(savedInstanceState.containsKey("BOOKING_LATER_CONSTANT")) {
                    MainMapFragment.getInstance().isBookLater = savedInstanceState.getBoolean("BOOKING_LATER_CONSTANT");
                }
            }
        }
    }

    /**
     * Resumes the panel, the trace and the app; then reads the intent's deep-link extras.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The hire-driver panel is resumed first.
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null){
            MainMapFragment.getInstance().hireDriverServiceView.onHostResume();
        }
        isActivityResumed = true;
        // The trace restarts on every resume.
        dataTrace.start();
        AppController.getInstance().onAppResume();
        // A car-care order placed elsewhere asks for the home content to be reloaded once.
        if (shouldRefresh) {
            shouldRefresh = false;
            refreshFragment();
        }

        // Registers with Otto, paired with the unregister in onPause.
        BusProvider.getBus().register(this);
        Intent intent = getIntent();
        // source is taken from the intent only when the extra exists.
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source");
        }
        AppController.getInstance().setLocationPermissionGranted(
                androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0);
        // The orders tab opens after 1.1 seconds and only once per activity instance, guarded by
        // renbeLioOpened.
        if (intent.hasExtra("OPEN_DU_SHINE_KEY") && intent.getStringExtra("OPEN_DU_SHINE_KEY")
                .equalsIgnoreCase("OPEN_RENBELIO_VAL")) {
            if (!renbeLioOpened) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        renbeLioOpened = true;
                        openOrdersTab();
                    }
                }, 1100);
            }
        }
        // The page number is kept in deeplinkPageNo, which the home hands to handleHomeAction; it
        // can be overwritten below by the install-redirection page.
        int pageNo = intent.getIntExtra("pageNo", -1);
        deeplinkPageNo = pageNo;
        // Booking-related pages copy all tracking extras from the intent.
        if (pageNo == AppConstants.BOOKING_DETAILS_SCREEN ||
                pageNo == AppConstants.DRIVER_DETAIL_SCREEN ||
                pageNo == AppConstants.SERVICE_FEEDBACK_PAGE_SCREEN ||
                pageNo == 41 ||
                pageNo == AppConstants.PAST_BOOKING_DETAILS_SCREEN || pageNo == AppConstants.REFUND_LIST_SCREEN) {
            deeplinkBookingId = getStringExtraOrEmpty(intent, "booking_id");
            providerName = getStringExtraOrEmpty(intent, "provider_name");
            trackDetail = getStringExtraOrEmpty(intent, "track_detail");
            addOptionalFare = getStringExtraOrEmpty(intent, "add_optional_fare");
            changeBookingType = getStringExtraOrEmpty(intent, "change_booking_type");
            driverPhoto = getStringExtraOrEmpty(intent, "driver_photo");
            openSecondaryContact = getStringExtraOrEmpty(intent, "should_open_secondary_contact");
            openShare = getStringExtraOrEmpty(intent, "should_open_share");
            advanceTokenExtra = getStringExtraOrEmpty(intent, "should_open_advance_token");
            driverPreference = getStringExtraOrEmpty(intent, "driver_preference");
            openPet = getStringExtraOrEmpty(intent, "open_pet");
            openLanguage = getStringExtraOrEmpty(intent, "open_language");
        } else if (pageNo == AppConstants.CHAT_SCREEN_PAGE_SCREEN) {
            deeplinkBookingId = getStringExtraOrEmpty(intent, "booking_id");
            driverId = getStringExtraOrEmpty(intent, "driverid");
            bookingStatus = getStringExtraOrEmpty(intent, "booking_status");
        } else if (pageNo == 15) {
            if (intent.hasExtra("offer_id")) {
                offerId = getStringExtraOrEmpty(intent, "offer_id");
            }
        } else if (pageNo == AppConstants.REVIEW_DETAILS_SCREEN) {
            if (intent.hasExtra("request_id")) {
                requestId = getStringExtraOrEmpty(intent, "request_id");
            }
        } else if (pageNo == AppConstants.DAILY_TRACKING_SCREEN) {
            if (intent.hasExtra("redirect_url")) {
                redirectUrl = getStringExtraOrEmpty(intent, "redirect_url");
            }
            if (intent.hasExtra("page_title")) {
                pageTitle = getStringExtraOrEmpty(intent, "page_title");
            }
        } else if (pageNo == AppConstants.CAR_CARE_CATEGORY_SCREEN || pageNo == AppConstants.CAR_CARE_CART_PAGE_SCREEN) {
            if (intent.hasExtra("category_id")) {
                categoryId = getStringExtraOrEmpty(intent, "category_id");
            }
            // car_type is read only when the intent also has category_id.
            if (intent.hasExtra("category_id")) {
                carType = getStringExtraOrEmpty(intent, "car_type");
            }
        } else if (pageNo == AppConstants.CAR_CARE_PRODUCT_DETAILS_SCREEN) {
            if (intent.hasExtra("category_id")) {
                categoryId = getStringExtraOrEmpty(intent, "category_id");
            }
            if (intent.hasExtra("category_id")) {
                carType = getStringExtraOrEmpty(intent, "car_type");
            }
            if (intent.hasExtra("product_id")) {
                productId = getStringExtraOrEmpty(intent, "product_id");
            }

        }else if (pageNo == AppConstants.NEWS_PAGE_SCREEN) {
            if (intent.hasExtra("category_id")) {
                // Reads through getExtras with an empty default.
                categoryId = intent.getExtras().getString("category_id", "");
            }
            if (intent.hasExtra("news_id")) {
                newsId = getStringExtraOrEmpty(intent, "news_id");
            }
        }
            else if (pageNo == AppConstants.LABEL_PAGE_SCREEN) {
                if (intent.hasExtra("label_id")) {
                    labelId = getStringExtraOrEmpty(intent, "label_id");
                }
                if (intent.hasExtra("label_name")) {
                    labelName = getStringExtraOrEmpty(intent, "label_name");
                }
            }
            else if(pageNo == AppConstants.SAVE_ADDRESS_PAGE_SCREEN){
                if(intent.hasExtra("latitude")){
                    latitude = getStringExtraOrEmpty(intent, "latitude");
                }
                if(intent.hasExtra("longitude")){
                    longitude = getStringExtraOrEmpty(intent, "longitude");
                }
            }
            else if (pageNo == AppConstants.SURVEY_DETAILS_SCREEN) {
                if (intent.hasExtra("question_id")) {
                    questionId = getIntExtraOrDefault(intent, "question_id", -1);
                }
            } else if (appPreferences.getNonOrganicRedirectionPage() != null && appPreferences.isInstalledRedirectionEnabled()){
                deeplinkPageNo = Integer.parseInt(appPreferences.getNonOrganicRedirectionPage());
            }
        if (hasPendingPayment) {
            hasPendingPayment = false;
        }

        // A preferences file named "showGCM" holds a one-shot flag: when set, it is cleared,
        // bookingId2 is dropped and hasDeeplink is raised.
        AppPreferences appPreferences = new AppPreferences(this,"showGCM");
        boolean shown = appPreferences.getGCMShow();
        if (shown) {
            appPreferences.saveHideGCM();
            bookingId2 = null;
            hasDeeplink = true;
        }

        // Gets the current FCM token asynchronously.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed token request does nothing.
                if (!task.isSuccessful()) {
                    return;
                }
                AppPreferences appPreferences = new AppPreferences(LaunchBaseDrawerActivity.this);
                String token = task.getResult();
                Log.e("PUSH_TOKEN", "pushToken: " + token + " fcmToken:: " + appPreferences.getFCMToken());
                // The token is sent only when it differs from the stored one, which is updated
                // once the back end has taken it.
                if (!token.equals(appPreferences.getFCMToken())) {
                    registerFcmToken(token);
                }
            }
        });
        // Reselects the locked tab and clears the lock.
        if(isPickupLocked){
            tabBarAdapter.selectTab(AppController.getInstance().getUserConfig().getTabBarOrder().get(currentTabType));
            isPickupLocked = false;
        }

        // A visible hire-driver panel hides the tab bar.
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null && MainMapFragment.getInstance().hireDriverServiceView.getVisibility() == View.VISIBLE) {
            binding.cityRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * The map touch callbacks below are accepted and ignored.
     */
    @Override
    public void onUpdateMapAfterUserInteraction() {

    }

    @Override
    public void onUpdateMapOnUserTouch() {

    }

    @Override
    public void onUpdateMapDoubleTap() {

    }

    @Override
    public void onZoomMapPinch(float scale) {

    }

    /**
     * Saves the flag, the map's booking time and later-booking flag when the map is added, and the
     * pickup offset.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("RATE_DIALOG_SHOWN_KEY", rateDialogShown);
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isAdded()) {
            outState.putString("SERVER_DATE_TIME_KEY", MainMapFragment.getInstance().bookingTime);
            outState.putBoolean("BOOKING_LATER_CONSTANT", MainMapFragment.getInstance().isBookLater);
        }
        outState.putLong("PICKUP_OFFSET_KEY", pickupOffset);
    }

    /**
     * EventBus delivers the sticky cancellation event while the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Moves the bars up by 35 dp, or back to 0, over 200 ms.
     */
    public void animateAddressBars(boolean shouldAnimate) {
        if(shouldAnimate) {
            addressBarsLayout.animate().translationY(-ViewUtil.dpToPixel(35, getResources())).setDuration(200);
        } else {
            addressBarsLayout.animate().translationY(0).setDuration(200);
        }
    }

    private DuWalletFragment walletFragment;

    private boolean isSearchExpanded;

    private boolean isAddressSearchActive;

    /**
     * Rebuilds the map home and sets the payment flag to true.
     */
    public void showHomeMap() {
        resetToMapLayout();
        replaceFragment(createMainMapFragment());
        fullLayout.setVisibility(View.GONE);
        setPaymentPending(true);
    }

    /**
     * Otto event for a pick-later booking; an open activeDialog ends it early.
     */
    @Subscribe
    public void pickLaterDialog(PickLaterEvent event) {
        if (activeDialog != null && activeDialog.isShowing()) {
            return;
        }
        // A visible active-drives list is refreshed.
        if (MyDriveActiveFragment.getInstance() != null && MyDriveActiveFragment.getInstance().isVisible()) {
            MyDriveActiveFragment.getInstance().refreshActiveDrives(AppController.getAppControllerInstance().getUser2().getUserId());
        }
        // Unverified bookings are fetched after 2000 ms.
        if(!AppController.getAppControllerInstance().getVerifiedByListCopy().contains(event.getBookingId())) {
            new Handler().postDelayed(() -> fetchNewBookingDetails(event), 2000);
        }
    }

    public void restoreHomeScreen() {
        showHomeScreen();
    }

    /**
     * After 1200 ms the booking goes to showActiveBooking.
     */
    public void showBookingAfterDelay(String bookingId, com.gartanex.consumer.model.rest.activecards.Booking booking) {
        new Handler().postDelayed(() -> showActiveBooking(booking), 1200);
    }

    /**
     * Opens the search panel for the drop, or for editing an existing address.
     */
    public void enterDestinationSearch(boolean reopenAddressSearch, boolean isVehicleChanged) {
        setupFavouritesList();
        setupRecentLocations();
        showAddressPanel();
        showDestinationKeyboard();
        // isCouponApplied marks the panel as open for back press and replaceFragment.
        isCouponApplied = true;
        isDestinationSearch = reopenAddressSearch;
        setPickAddressOverlayVisible(true);
        MainMapFragment.getInstance().setGesturesEnabled(true);
        // Reopening fills the field with the pickup address, unless the vehicle changed, and hides
        // chooseOnMap.
        if (reopenAddressSearch) {
            if (!isVehicleChanged) {
                destinationEditText.setText(addressSearchView.getAddress());
            }
            destinationEditText.selectAll();
            destinationEditText.setHint(2132017800);
            chooseOnMap.setVisibility(View.GONE);
        } else {
            if (MainMapFragment.getInstance().isOutstation()) {
                destinationEditText.setHint(getString(2132017792));
            } else {
                destinationEditText.setHint(2132017790);
            }
            chooseOnMap.setVisibility(View.VISIBLE);
        }
        // The panel slides in at 200 ms, the destination bar shows at 600 ms and the field gets
        // focus at 800 ms.
        new Handler().postDelayed(() -> animateDestinationSearchIn(), 200);

        new Handler().postDelayed(() -> showDestinationSuggestions(), 600);
        // A vehicle change skips the focus.
        if (!isVehicleChanged) {
            new Handler().postDelayed(() -> focusDestinationField(), 800);
        }
        setFragmentVisible(false);
        // A vehicle change marks a selection in progress for back press.
        if(isVehicleChanged){
            addressSelectionInProgress = true;
        }
    }

    /**
     * Sends the survey answer and shows a thank-you or error snackbar.
     */
    @Override
    public void surveySubmitted(SurveyQuestion surveyQuestion, Integer rating) {
        if (surveyQuestion != null) {
            // The deep-link booking id is attached when not null.
            if(deeplinkBookingId!=null){
                surveyQuestion.setBooking_id(deeplinkBookingId);
            }
            List<SurveyQuestion> surveyQuestionList = new ArrayList<>();
            surveyQuestionList.add(surveyQuestion);
            SurveyData surveyData = new SurveyData(surveyQuestionList);
            // retrofit2 enqueues the call and returns the result on a callback.
            new RestServiceFactory().getService().submitSurveyResponse(surveyData).enqueue(new retrofit2.Callback<BaseApiResponseObject>() {
                @Override
                public void onFailure(Call<BaseApiResponseObject> call, Throwable t) {
                    showSnackBar(getHomeBinding(LaunchBaseDrawerActivity.this).getRoot(), "Something went wrong!!", Toast.LENGTH_LONG);
                }

                @Override
                public void onResponse(Call<BaseApiResponseObject> call, retrofit2.Response<BaseApiResponseObject> response) {
                    if (response != null && response.isSuccessful()) {
                        showSnackBar(getHomeBinding(LaunchBaseDrawerActivity.this).getRoot(), "Thank you for your response!", 1,false);
                        DtsAnalyticsEvent.surveySubmittedEvent(surveyQuestion.getPurpose()!=null?surveyQuestion.getPurpose():"","homepage",surveyQuestion.getQuestion_id()!=null?surveyQuestion.getQuestion_id():"","notification", AppController.getAppControllerInstance().getCarServiceStatus(),AppController.getAppControllerInstance().getHomeScreenData()!=null?AppController.getAppControllerInstance().getHomeScreenData().getCityName():"");
                    }
                }
            });
        }
    }

    /**
     * Loads home data with the search flag.
     */
    public void setMapSearchEnabled(boolean isEnabled) {
        MainMapFragment.getInstance().loadHomeScreenData(isEnabled, false);
    }

    /**
     * Brings the address bars back and resets the search flags.
     */
    public void restoreAddressSearchBars() {
        isAddressSearchActive = true;
        isSearchExpanded = false;
        addressSearchView.showFavorite(false);
        addressBarsLayout.animate().alpha(1.0F).setDuration(200);
        setMapSearchActive(false);
        setBookingEnabled(false);
        // The destination bar is shown for local trips without a package, and for outstation trips
        if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance()
                .isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation")) {
            addressSearchView.isDottedLine(true);
            destinationAddressSearchView.setVisibility(View.VISIBLE);
        }
        layoutTop.animate().translationY(0).setDuration(200);
    }

    /**
     * Opens the search panel for pickup or drop.
     */
    public void enterLocationSearch(boolean isPickupSearch) {
        destinationAddressSearchView.setVisibility(View.GONE);
        setupFavouritesList();
        setupRecentLocations();
        showAddressPanel();
        showDestinationKeyboard();
        setPickAddressOverlayVisible(true);
        isCouponApplied = true;
        // isDestinationSearch takes the pickup flag here.
        isDestinationSearch = isPickupSearch;
        chooseOnMap.setVisibility(View.VISIBLE);
        // A pickup search fills the field with the current pickup; a drop search fills it with the
        // drop, or sets the hint when empty.
        if (isPickupSearch) {
            destinationEditText.setText(addressSearchView.getAddress());
            destinationEditText.setHint(2132017800);
        } else {
            if (destinationAddressSearchView.getAddress().isEmpty()) {
                if (MainMapFragment.getInstance().isOutstation()) {
                    destinationEditText.setHint(getString(2132017792));
                } else {
                    destinationEditText.setHint(getString(2132017790));
                }
            } else {
                destinationEditText.setText(destinationAddressSearchView.getAddress());
            }
        }
        destinationEditText.selectAll();
        // The panel slides in at 400 ms and gets focus at 800 ms.
        new Handler().postDelayed(() -> animateLocationSearchIn(), 400);
        new Handler().postDelayed(() -> showLocationSuggestions(), 800);
        new Handler().postDelayed(() -> focusLocationField(), 800);
        setFragmentVisible(false);

    }

    /**
     * Passes the response to the drives list when it is added.
     */
    public void forwardBookingResponse(BookingResponse response) {
        if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isAdded()) {
            MyDrivesFragment.getInstance().showPickNowDialog(response);
        }
    }

    /**
     * Replaces the main container with the given fragment.
     */
    public void replaceFragment(Fragment fragmentToOpen) {
        // A fragment other than the wallet drops the wallet reference.
        if (fragmentToOpen != walletFragment && walletFragment != null) {
            walletFragment = null;
        }
        // Opening anything but the map first closes an open search panel.
        if (!(fragmentToOpen instanceof MainMapFragment) && isCouponApplied) {
            resetSearchState();
        }
        if (fragmentToOpen != null && getSupportFragmentManager() != null) {
            // commitAllowingStateLoss lets the replace run after state is saved, with no
            // back-stack entry; the tag is the simple class name.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragmentToOpen, fragmentToOpen.getClass().getSimpleName())
                    .setTransition(4099)
                    .disallowAddToBackStack()
                    .commitAllowingStateLoss();
        }
    }

    public void showDestinationBar() {
        destinationAddressSearchView.setVisibility(View.VISIBLE);
    }

    public void showFullLayout() {
        fullLayout.setVisibility(View.VISIBLE);
    }

    public void onNoopCallback() {
        // Intentionally empty.
    }

    /**
     * Opens the promo screen with the location value and source.
     */
    public void openMoreDetails(int CONSTANT, String  SOURCE_CONSTANT){
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "Promoscreen Fragment");
        intent.putExtra("LOCATION_CONSTANT", CONSTANT);
        intent.putExtra("SOURCE CONSTANT", SOURCE_CONSTANT
        );
        startActivity(intent);
    }

    /**
     * The map lock is held by the map fragment while an address search owns the screen; it is
     * released when the search closes.
     */
    private void setMapLocked(boolean locked) {
        if (MainMapFragment.getInstance() != null) {
            MainMapFragment.getInstance().setMapLocked(locked);
        }
    }

    /** The address panel is the scrolling list of favourites, recent and suggested places. */
    private void setAddressPanelVisible(boolean visible) {
        pickAddressNestedScrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the destination bar.
     */
    private void setDestinationViewVisible(boolean visible) {
        destinationAddressSearchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Records whether home is the selected tab.
     */
    private void setHomeSelected(boolean selected) {
        isHomeTabSelected = selected;
    }

    /**
     * Opens MitaVo home.
     */
    private void openMitaVoHome() {
        startActivity(new Intent(this, DUMitaVoHomeActivity.class));
    }

    /** Page 16 makes the car care home resume the abandoned cart at checkout. */
    private void openServicePlans() {
        Intent intent = new Intent(this, DUMitaVoHomeActivity.class);
        intent.putExtra("pageNo", AppConstants.DEEPLINK_CHECKOUT_CONSTANT);
        startActivity(intent);
    }

    private void openEditProfile() {
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "Profile");
        startActivity(intent);
    }

    /** Opens the news feed of the label that the LABEL_PAGE_SCREEN deeplink named. */
    private void openLabelNewsFeed() {
        Intent intent = new Intent(this, DUNewsLabelsNewsFeedActivity.class);
        // A non-empty label id is parsed as an int.
        if (!labelId.isEmpty()) {
            intent.putExtra("label_id", Integer.parseInt(labelId));
        }
        intent.putExtra("label_name", labelName);
        intent.putExtra("source", "notification");
        startActivity(intent);
    }

    private void showRouteView(boolean visible) {
        toggleEnterDestinationLayout(visible);
    }

    private void restoreBottomViews() {
        setAddressPanelVisible(false);
    }

    private void resetMapState() {
        setMapLocked(false);
    }

    /**
     * Records whether map search is active.
     */
    private void setMapSearchActive(boolean active) {
        isSearchOpen = active;
    }

    /**
     * Writes isBookingFlow.
     */
    private void setBookingEnabled(boolean enabled) {
        isBookingFlow = enabled;
    }

    /** The pickup search shows the pickup bar, as the destination search shows the drop bar. */
    private void showLocationSuggestions() {
        addressSearchView.setVisibility(View.VISIBLE);
    }

    /**
     * Focuses the same search field as the drop search.
     */
    private void focusLocationField() {
        focusDestinationField();
    }

    private void resetReviewToolbar() {
        reviewDetailsToolbar.setVisibility(View.GONE);
    }

    /**
     * Fills and fades in the pickup summary bar.
     */
    private void showPickupReviewBars() {
        pickupReview.setText(addressSearchView.getAddress());
        pickupReviewBar.animate().alpha(1f).setDuration(300);
    }

    private void showDropReviewBars() {
        dropReview.setText(destinationAddressSearchView.getAddress());
        dropReviewBar.animate().alpha(1f).setDuration(300);
    }

    /** Continues the launch once the user config arrives: the shortcut or the home map. */
    void forwardDrive() {
        handleShortcut();
    }

    /** The promo banner above the booking panel. */
    public View getPromoBanner() {
        return binding.bannerView;
    }

    /** The wallet fragment hosted here refreshes the balance that the map's review shows. */
    public void refreshDuBalance() {
        // Asks the map fragment, when it exists, to refresh the balance.
        if (MainMapFragment.getInstance() != null) {
            MainMapFragment.getInstance().refreshDuBalance();
        }
    }
}
