package com.gartanex.consumer.activity;
import app.events.CancelResultEvent;
import app.events.PaymentSuccess;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.DuBlackHomePageFragment;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.fragment.SummaryFragment;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo;
import com.gartanex.consumer.model.rest.config.AppConfigResponse;
import com.gartanex.consumer.model.rest.config.TabBarOrder;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.rest.DURestServiceNew;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BusProvider;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.CacheManager;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.view.TouchableWrapper;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import app.binding.LocationSearchBinding;
import app.viewmodel.DUHomeScreenViewModel;
import app.repository.HomeScreenRepository;
import app.location.GpsLocationManager;
import app.map.MapHostCallback;
import app.network.RestServiceFactory;
import app.logging.AppLogger;
import app.adapters.BookingTypeHandler;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction, GpsLocationManager.AddressSelectionListener, PaymentResultWithDataListener, MapHostCallback, BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    private static LaunchBaseDrawerActivity instance;
    private TextView subtitleView;
    private boolean isReferralActive;
    private boolean detailsPending;
    private DUHomeScreenViewModel bookingController;
    private String referPageTitle;
    private String drawerMenuTitle;
    private String duCreditsText;
    private String openShortcut;
    @BindView(R.id.address_bars_layout)
    RelativeLayout addressBarsLayout;
    private AppUtils appUtils;
    public String source;
    String addressText;
    private GpsLocationManager locationProvider;
    @BindView(R.id.history_loader)
    ProgressBar historyLoader;
    @BindView(R.id.loader_screen)
    RelativeLayout loaderScreen;
    private AppPreferences appPreferences;
    public long pickupOffset;
    @BindView(R.id.pick_address_nested_scroll_view)
    NestedScrollView pickAddressNestedScrollView;
    private LocationSearchBinding binding;
    Trace dataTrace;
    String bookingId2;
    int activeDrivesTtl;
    private LaunchBaseDrawerActivity activityRef;
    public boolean isBookingInProgress = false;
    public String phoneNumber = "";
    public String bookingId3 = "";
    public String trackDetail = "";
    public String addOptionalFare = "";
    public String changeBookingType = "";
    public String driverPhoto = "";
    public String openSecondaryContact = "";
    public String openShare = "";
    public String advanceTokenExtra = "";
    public String driverPreference = "";
    public String openPet = "";
    public String openLanguage = "";
    public String offerId = "";
    public String driverId = "";
    public int questionId = -1;
    public String bookingStatus = "";
    public String requestId = "";
    public String redirectUrl = "";
    public String pageTitle = "";
    private String categoryId = "";
    private String newsId = "";
    private String labelId = "";
    private String labelName = "";
    private String carType = "";
    private String productId = "";
    public boolean isActivityResumed = true;
    boolean isDestinationSet = false;
    private Bundle fragmentArguments = new Bundle();
    boolean hasPendingPayment = false;
    String lastAction = "";
    public int pageNo = -1;
    Boolean rateDialogShown;
    Boolean isRepeatScreen;
    int activeDrivesTtl2;
    public boolean renbeLioOpened;
    public boolean hasDeeplink;
    private int currentTabType;
    public String bottomNavSource;
    private boolean isPickupLocked;
    public String launchSource;
    Fragment allServicesFragment;
    Fragment accountsFragment;
    private BookingTypeHandler tabBarAdapter;
    private String latitude;
    private String longitude;
    public String providerName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before super.onCreate and setContentView;
        // requesting it after content is set throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        binding = LocationSearchBinding.inflate(getLayoutInflater());
        resetFontScale(getResources().getConfiguration());
        setContentView(binding.n());
        AppController.getInstance().setStartupFlag(false);
        if (getIntent().getBooleanExtra("has_deeplink", false))
            hasDeeplink = true;

        bookingController = new DUHomeScreenViewModel(new HomeScreenRepository(DURestServiceNew.create()));
        appPreferences = new AppPreferences(this);
        loadUtmParams(false);
        showDefaultHome();
        bookingController.getSurveyDetails().i(this, detail -> {
            showSurveyIfNeeded(detail);
        });
        ButterKnife.bind(this);
        locationProvider = new GpsLocationManager(this, this);
        isActivityResumed = true;
        dataTrace = FirebasePerformance.getInstance().newTrace("LaunchbaseDrawer Data");
        dataTrace.start();
        AppController.getInstance().setLocationPermissionGranted(
                androidx.core.content.a_2.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0);

        User appUser = AppController.getInstance().getUser2();

        appUtils = new AppUtils(this);
        fragmentArguments.putBoolean("IS_FROM_LAUNCHBASEDRAWER_KEY", true);

        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.INFO);
        AppController.getCleverTap().enablePersonalization();

        HashMap<String, Object> map = new HashMap<>();
        map.put("Name", appUser.getName());
        try {
            // The config lookup is wrapped so a missing user config only skips UserId instead of
            // aborting onCreate.
            if (AppController.getInstance().getUserConfig().getUuid() != null && !AppController.getInstance().getUserConfig().getUuid().isEmpty()) {
                map.put("UserId", AppController.getInstance().getUserConfig().getUuid());
            }
        } catch (Exception e) {
            AppLogger.error("UUID exception %s", e.toString());
        }

        map.put("Email", appUser.getEmail());
        map.put("Email-ID", appUser.getEmail());
        // Any non-null B2B flag counts as a B2B user, whether it is true or false.
        map.put("Customer Type", AppController.getInstance().getUserConfig().isB2BUser() != null ? "B2B User" : "Customer");
        AppPreferences appPreferences = new AppPreferences(this);
        // Car details are stored as JSON unless the preference holds the "N/A" marker; only then
        // is Size-ID added to the profile.
        if (!appPreferences.getUserCarDetails().equals("N/A")) {
            CarDetailsPojo carDetailsPojo = new Gson().fromJson(appPreferences.getUserCarDetails(), CarDetailsPojo.class);
            map.put("Size-ID", carDetailsPojo.getSizeId());
        }
        LatLng currentLocation = getIntent().getParcelableExtra("latlng");
        // The intent location only counts when it differs from this fixed coordinate pair;
        // otherwise the profile gets an empty City. Both components must differ, so a point
        // sharing either latitude or longitude with it is also treated as the fixed point.
        if (currentLocation != null && currentLocation.latitude != 12.9695432 && currentLocation.longitude != 77.5909733) {
            // With a usable location but no nearest-driver response, no City key is added to the
            // profile at all.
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

        if(appUser.getMobile() != null)
            phoneNumber = StringUtil.getPhoneNumberWithCountryCode(91, StringUtil.getProperPhoneNumber(appUser.getMobile()));
        // Device ids are added to the same map off the main thread while pushProfile below may
        // already have sent it, so those ids are not guaranteed to be in this push.
        com.gartanex.consumer.util.misc.AppUtils.runAsyncWithLogging(() -> {
            addDeviceIds(map);
        }, "gcm_token:: ");

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(String.valueOf(appUser.getUserId()));
        crashlytics.setCustomKey("Phone Number", appUser.getMobile());
        crashlytics.setCustomKey("Device", appUtils.getDeviceName());
        crashlytics.setCustomKey("Android OS", appUtils.getAndroidVersion());
        crashlytics.setCustomKey("App Version", appUtils.getAppVersionName());
        crashlytics.setCustomKey("Name", appUser.getName());
        crashlytics.setCustomKey("Email", appUser.getEmail());

        AppController.getCleverTap().pushProfile(map);

        AppController.getAnalytics().setUserId(appUser.getUserId());

        AppConfigResponse appConfig = AppController.getInstance().getConfig();
        // A missing config or referral config leaves the referral fields at their defaults and is
        // only logged.
        try {
            isReferralActive = appConfig.getIsReferralActive();
            referPageTitle = appConfig.getReferralConfig().getReferPageTitle();
            drawerMenuTitle = appConfig.getReferralConfig().getDrawerMenuTitle();
        } catch (Exception e) {
            AppLogger.error("Exception %s", e.toString());
        }
       initDrawer();

        // Static reference to the latest created activity; it is not cleared in onDestroy.
        instance = this;

        try {
            AppPreferences userPreferences = new AppPreferences(this);
            userPreferences.setCancellationReasonsFetched(false);
            UserConfigResponse userConfigResponse = new UserConfigResponse();
            userConfigResponse = userPreferences.getUserConfig();
            String duCreditsValue = StringUtil.getCleanAmount(userConfigResponse.getDuCredits());
            duCreditsText = getString(R.string.rs) + duCreditsValue;
        } catch (Exception e) {
            AppLogger.error("Exception %s", e.toString());
        }
        activityRef = this;

        if (getIntent() != null) {
            isRepeatScreen = getIntent().getBooleanExtra("is_repeat_screen", false);
            openShortcut = getIntent().getStringExtra("open_shortcut");
        }

        // Pending-action handling runs only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            // A booking with unpaid dues is pending: show the loader while it is handled
            if (AppController.getInstance().getUserConfig().getPendingActions() != null && AppController.getInstance().getUserConfig().getPendingActions().getBookingId() != null && !AppController.getInstance().getUserConfig().getPendingActions().getPaymentDone()) {
                // Interaction and the pending-payment flag are set before handleShortcut so the
                // shortcut sees the unpaid-dues state.
                setUserInteracting(true);
                setPaymentPending(false);
                handleShortcut();
                loaderScreen.setVisibility(View.VISIBLE);
                historyLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                onCityChanged(AppController.getInstance().getUserConfig().getPendingActions().getBookingId());
                // The address search is hidden one second later, after the loader and booking
                // lookup have started.
                new Handler().postDelayed(() -> {
                    hideAddressSearch();
                }, 1000);
            } else {
                setPaymentPending(true);
                handleShortcut();
            }
        }

        // subtitleView must already be assigned by initDrawer or the earlier setup; otherwise this
        // throws.
        subtitleView.setTypeface(Typeface.DEFAULT_BOLD);
        subtitleView.setOnClickListener(v -> handleFragmentAction(v));
        pickAddressNestedScrollView.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));

        RestServiceFactory restServiceFactory = new RestServiceFactory();
        restServiceFactory.getService().helpFaqs()
                .observeOn(hb.a_2.a())
                .subscribeOn(Cb.a_2.b())
                .subscribe(this::onHelpFaqLoaded, this::onError);

        HashMap<String, String> config = new HashMap<>();

        config.put("user_id", AppController.getInstance().getUser2().getUserId().toString());
        config.put("wallet", "simpl");
        config.put("model", com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getDeviceModel());
        config.put("manufacturer", com.gartanex.consumer.util.misc.AppUtils.INSTANCE.getDeviceManufacturer());

        // The IP address is added to the config map on a background thread; the result is ignored.
        io.reactivex.l_2.fromCallable(() -> {
                    return putIpAddress(config);
                })
                .subscribeOn(Cb.a_2.b())
                .observeOn(hb.a_2.a())
                .subscribe();

        initViews();
        // Reset each creation so details are fetched again and the drive counters start from zero.
        detailsPending = true;
        this.activeDrivesTtl = 0;
        activeDrivesTtl2 = 0;
        List<String> bottomTitles = new ArrayList<>();
        for (int i = 0; i < AppController.getInstance().getUserConfig().getTabBarOrder().size(); i++){
            bottomTitles.add(AppController.getInstance().getUserConfig().getTabBarOrder().get(i).getName());
        }
        // Joins tab names as "A, B, C" by stripping the brackets from List.toString.
        bottomNavSource = bottomTitles.toString().replace("[", "").replace("]", "");

        FragmentTransaction transaction = beginFragmentTransaction();
        // Both fragments are added to the bottom-nav container and hidden at once, so later tab
        // switches only show or hide them.
        transaction.c(R.id.fl_container_bold_bnv, allServicesFragment, allServicesFragment.getClass().getSimpleName()).r(allServicesFragment).j();
        FragmentTransaction transaction1 = beginFragmentTransaction();

        transaction1.c(R.id.fl_container_bold_bnv, accountsFragment, accountsFragment.getClass().getSimpleName()).r(accountsFragment).j();

        List<TabBarOrder> l = AppController.getInstance().getUserConfig().getTabBarOrder();

        // Without a tab order the tab bar is not set up; tabBarAdapter then stays unset, which
        // matters for the pickup-lock branch in onResume.
        if(l != null && !l.isEmpty()) {
            setupTabBar(l);
        }

        if(getIntent().hasExtra("Source")) {
            launchSource = getIntent().getStringExtra("Source");
        }

    }
    @Override
    protected void onDestroy() {
        // Cache and the map service view are released before the superclass tears the activity
        // down.
        CacheManager.releaseCache();
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null){
            MainMapFragment.getInstance().hireDriverServiceView.onHostDestroy();
        }
        super.onDestroy();
    }
    public void onError(@NotNull Throwable t) {
        Log.e("Tag", "Error fetching Help Faq");
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null) {
            MainMapFragment.getInstance().hireDriverServiceView.onHostPause();
        }
        isActivityResumed = false;
        // The trace is stopped on every pause and restarted in onResume, so it measures resumed
        // time across cycles.
        dataTrace.stop();
        Log.e("onPause", "onPause called");
        // Unregister from the event bus
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onPaymentError(int errorCode, String errorDescription, PaymentData paymentData) {
        // Payment results go to whichever fragment is currently shown in the bottom-nav container.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_container_bold_bnv);

        try {
            // Error code 0 maps to cancel result 3; every other code maps to cancel result 1.
            if (errorCode == 0) {
                if (current instanceof DuBlackHomePageFragment) {
                    ((DuBlackHomePageFragment) current).onPaymentFailure(new CancelResultEvent(3));
                } else if (current instanceof SummaryFragment && current.isAdded()) {
                }
            } else {
                if (current instanceof DuBlackHomePageFragment) {
                    ((DuBlackHomePageFragment) current).onPaymentFailure(new CancelResultEvent(1));
                } else if (current instanceof SummaryFragment && current.isAdded()) {
                }
            }
        } catch (Exception e) {
            Log.e("Payment EXCEPTION ", e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // Exceptions from the fragment callback are only logged so the payment callback never
        // crashes the activity.
        try {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_container_bold_bnv);

            if (current instanceof DuBlackHomePageFragment) {
                ((DuBlackHomePageFragment) current).onPaymentSuccess(new PaymentSuccess(0, paymentData));
            } else if (current instanceof SummaryFragment && current.isAdded()) {
            }
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.getMessage());
        }
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored keys are read only if present, so values saved before a field existed keep
        // their current defaults.
        if (savedInstanceState != null) {
            if(savedInstanceState.containsKey("RATE_DIALOG_SHOWN_KEY")) {
                rateDialogShown = savedInstanceState.getBoolean("RATE_DIALOG_SHOWN_KEY");
            }

            if(savedInstanceState.containsKey("PICKUP_OFFSET_KEY")) {
                pickupOffset = savedInstanceState.getLong("PICKUP_OFFSET_KEY", 0);
            }

            // Map booking time and book-later state are restored only when the map fragment exists
            // and is attached.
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

    @Override
    protected void onResume() {
        super.onResume();
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null){
            MainMapFragment.getInstance().hireDriverServiceView.onHostResume();
        }
        isActivityResumed = true;
        dataTrace.start();
        AppController.getInstance().onAppResume();

        BusProvider.getBus().register(this);
        Intent intent = getIntent();
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source");
        }
        AppController.getInstance().setLocationPermissionGranted(
                androidx.core.content.a_2.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0);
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
        // The local pageNo shadows the field; the field can be overwritten below by the
        // install-redirection page.
        int pageNo = intent.getIntExtra("pageNo", -1);
        this.pageNo = pageNo;
        // Each screen reads only its own extras; missing string extras become empty strings.
        if (pageNo == AppConstants.BOOKING_DETAILS_SCREEN ||
                pageNo == AppConstants.DRIVER_DETAIL_SCREEN ||
                pageNo == AppConstants.SERVICE_FEEDBACK_PAGE_SCREEN ||
                pageNo == 41 ||
                pageNo == AppConstants.PAST_BOOKING_DETAILS_SCREEN || pageNo == AppConstants.REFUND_LIST_SCREEN) {
            bookingId3 = getStringExtraOrEmpty(intent, "booking_id");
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
            bookingId3 = getStringExtraOrEmpty(intent, "booking_id");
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
            // The car type is read only when category_id is present, not when car_type alone is
            // present.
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
                this.pageNo = Integer.parseInt(appPreferences.getNonOrganicRedirectionPage());
            }
        if (hasPendingPayment) {
            hasPendingPayment = false;
        }

        // A one-shot flag: once seen it is cleared, and the activity is treated as opened from a
        // deeplink.
        AppPreferences appPreferences = new AppPreferences(this,"showGCM");
        boolean shown = appPreferences.getGCMShow();
        if (shown) {
            appPreferences.saveHideGCM();
            bookingId2 = null;
            hasDeeplink = true;
        }

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                AppPreferences appPreferences = new AppPreferences(LaunchBaseDrawerActivity.this);
                String token = task.getResult();
                Log.e("PUSH_TOKEN", "pushToken: " + token + " fcmToken:: " + appPreferences.getFCMToken());
                // The token is sent only when it differs from the stored one, which is updated
                // first.
                if (!token.equals(appPreferences.getFCMToken())) {
                    appPreferences.updateFCMToken(token);
                    LaunchBaseDrawerActivity.sendPushToken(LaunchBaseDrawerActivity.this, token);
                }
            }
        });
        // Reselects the saved tab on return and clears the lock so it happens once.
        if(isPickupLocked){
            tabBarAdapter.selectTab(AppController.getInstance().getUserConfig().getTabBarOrder().get(currentTabType));
            isPickupLocked = false;
        }

        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().hireDriverServiceView != null && MainMapFragment.getInstance().hireDriverServiceView.getVisibility() == View.VISIBLE) {
            binding.cityRecycler.setVisibility(View.GONE);
        }
    }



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



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Unboxing throws if rateDialogShown was never set.
        outState.putBoolean("RATE_DIALOG_SHOWN_KEY", rateDialogShown);
        if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isAdded()) {
            outState.putString("SERVER_DATE_TIME_KEY", MainMapFragment.getInstance().bookingTime);
            outState.putBoolean("BOOKING_LATER_CONSTANT", MainMapFragment.getInstance().isBookLater);
        }
        outState.putLong("PICKUP_OFFSET_KEY", pickupOffset);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers for events while started; unregistered in onStop.
        Ld.c_2.c().q(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Ld.c_2.c().t(this);
    }

    public void animateAddressBars(boolean shouldAnimate) {
        if(shouldAnimate) {
            // Slides the address bars up by 35 dp over 200 ms; the false branch returns them to
            // their resting position.
            addressBarsLayout.animate().translationY(-ViewUtil.dpToPixel(35, getResources())).setDuration(200);
        } else {
            addressBarsLayout.animate().translationY(0).setDuration(200);
        }
    }
}
