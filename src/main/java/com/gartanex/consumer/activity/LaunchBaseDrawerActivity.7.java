package com.gartanex.consumer.activity;
import events.RateDriverEvent;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.fragment.MyDrivesFragment;
import com.gartanex.consumer.fragment.SummaryFragment;
import com.gartanex.consumer.fragment.PitstopFragment;
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse;
import com.gartanex.consumer.home.model.entity.ChannelInfoDetailsModel;
import com.gartanex.consumer.model.helpfaqs.HelpFaqResponse;
import com.gartanex.consumer.model.rest.dalreRio.Booking;
import com.gartanex.consumer.util.ActivityManager;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.NoInternetDialogView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.PaymentResultWithDataListener;
import com.squareup.otto.Subscribe;
import java.util.List;
import org.jetbrains.annotations.NotNull;

import app.adapters.BookingTypeHandler;
import app.binding.LocationSearchBinding;
import viewmodel.HomeScreenViewModel;
import location.GpsLocationManager;
import callbacks.MapHostCallback;
import base.BaseActivity;
import logging.AppLogger;

/**
 * Host screen for the home map, drawer tabs and deep-link routing, and the single owner of the
 * toolbar, review bars, loader and no-internet dialog state that its fragments toggle.
 */
public class LaunchBaseDrawerActivity extends BaseActivity
        implements TouchableWrapper.UpdateMapAfterUserInteraction, GpsLocationManager.AddressSelectionListener, PaymentResultWithDataListener, MapHostCallback, BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    private HomeScreenViewModel bookingController;
    @BindView
    ConstraintLayout animation_lyt;
    @BindView
    LinearLayout dropReviewBar;
    @BindView
    LottieAnimationView animation_view;
    @BindView
    TextView helpButton;
    @BindView
    RelativeLayout mainToolbarArea;
    @BindView
    TradeGothicTextView mSharingWithCount;
    @BindView
    TradeGothicTextView mSharingWithCountSuffix;
    @BindView
    TradeGothicTextView pickedDateTime;
    @BindView
    LinearLayout pickupReviewBar;
    @BindView
    LinearLayout reviewDetailsToolbar;

    @BindView
    View shadowView;
    String addressText;
    public String bookingStatus = "";
    public String bookingId3 = "";
    /**
     * An empty string means there is no offer. Callers compare against "" rather than null.
     */
    public String offerId = "";
    public String cancelReason = "";
    /**
     * -1 means no page or tab has been chosen. openOnboardingOrPitstop only forwards the value
     * when it differs from -1.
     */
    public int pageNo = -1;
    public int lastTabIndex2 = -1;
    boolean isFragmentVisible;
    boolean isLoggedIn;
    boolean isMapVisible;
    Boolean isPaymentPending2;
    Boolean isLocationAvailable;
    View contentView;
    String currentCityId;
    private boolean addressSearchActive;
    private AlertDialog infoDialog;
    private Bundle fragmentArguments = new Bundle();
    private GpsLocationManager locationProvider;
    private boolean isDropReviewHidden;
    private boolean detailsPending;
    private AppPreferences appPreferences;
    private LocationSearchBinding binding;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView backButton;
    private LaunchBaseDrawerActivity thisActivity;
    private boolean addressBarsHidden;
    String pendingDestination;
    private Boolean isFavouriteSelected;
    private LatLng currentLatLng;
    private AlertDialog errorDialog;
    public boolean isChatOpen;
    public boolean isCurrentLocationSet;
    public boolean isBookingFlow;
    public String bookingId;
     Fragment allServicesFragment;
    private BookingTypeHandler allServicesTabController;
    @BindView
    Toolbar toolbar;

    // Routes a home screen or deep link action id to the matching screen.
    public void handleHomeAction(int actionId, DUHomeScreenDataResponse duHomeScreenDataResponse) {
        // Ids with no case, such as 1 or 42, fall through and do nothing. Several ids share a
        // target: -2 and -3 show the same message, and 26 and 27 both open car care from the tab
        // bar.
        switch (actionId) {
            case -2:
                ViewUtil.showMessage(this, "Thank you for your valuable feedback.");
                break;
            case -3:
                ViewUtil.showMessage(this, "Thank you for your valuable feedback.");
                break;
            case 2:
                // Car-dependent actions show the add-car dialog when the user has no cars, so the
                // target screen never opens with an empty car list. The label and source passed to
                // the dialog differ per action.
                if (AppController.getInstance().getUserCars().isEmpty()) {
                    ActivityManager.INSTANCE.openAddCarDialog(this, "FasTag Recharge", true, "Fastag");
                } else {
                    startActivity(new Intent(this, DUFastTagRechargeActivity.class));
                }
                break;

            case 3:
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
                    openCarServicesScreen();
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
                openDrivesOrMitaVo(false);
                break;

            case 9:
                openPaymentScreen();
                break;

            case 10:
                openMoreDetails("notification");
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
                // An empty city id is mapped to "-1" before parsing, so an empty id never reaches
                // parseInt. A non-numeric id still makes parseInt throw.
                openCityScreen(Integer.parseInt(AppController.getInstance().getCityDetails().getCityId().isEmpty() ? "-1" : AppController.getInstance().getCityDetails().getCityId()), getString(2132017463));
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
                CleverTapAnalyticsUtil.INSTANCE.fireOpenedFixCraftScreen((AppController.getInstance().isNewUser() ? "Yes" : "No"), "Deeplink", (AppController.getInstance().getCityDetails() != null && AppController.getInstance().getCityDetails().getCity() != null && !AppController.getInstance().getCityDetails().getCity().isEmpty()) ? AppController.getInstance().getCityDetails().getCity() : "N/A");
                openWebView("fixcraft", "Car Servicing", AppController.getInstance().getServiceConfig().getFixCraftUrl(), AppController.getInstance().getAppConfig().getPromotionsConfig());
                break;
            case 29:
                // The installed-redirection flag is switched off the first time this promotion
                // opens, so later opens leave it unchanged.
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
                allServicesTabController.openTab();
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
                openBookingById(bookingId3, false);
                break;
            case 38:
                Intent dailyIntent = new Intent(this, DUDailyBookingWebViewActivity.class);
                // This relies on the first feed entry holding at least four booking types, because
                // it reads index 3. A shorter list throws IndexOutOfBoundsException here.
                dailyIntent.putExtra("title", duHomeScreenDataResponse.getDUHomeScreenFeedData().get(0).getBookingTypes().get(3).getWebViewTitle());
                dailyIntent.putExtra("redirect_url", duHomeScreenDataResponse.getDUHomeScreenFeedData().get(0).getBookingTypes().get(3).getRedirectUrl());
                dailyIntent.putExtra("info_icon", duHomeScreenDataResponse.getDUHomeScreenFeedData().get(0).getBookingTypes().get(3).getInfoIconImage());
                startActivity(dailyIntent);
                break;
            case 39:
                // The model comes from the intent that launched this activity, not from the
                // response argument. With no model or no title, nothing opens.
                ChannelInfoDetailsModel channelInfoDetailsModel = (ChannelInfoDetailsModel) getIntent().getSerializableExtra("info_channel_model");
                if (channelInfoDetailsModel != null && channelInfoDetailsModel.getTitle() != null) {
                    String webViewTitle = channelInfoDetailsModel.getTitle();
                    ActivityManager.INSTANCE.openWebView(this, "shine_key", webViewTitle, channelInfoDetailsModel.getUrl(), channelInfoDetailsModel);
                }
                break;
            case 40:
                ActivityManager.INSTANCE.openChatActivity(this, bookingId3, "notification", bookingStatus, cancelReason);
                break;
            case 41:
                openChatFromBooking(bookingId3);
                break;
            case 43:
                openNewsFeed();
                break;
            case 44:
                openInsuranceScreen();
                break;
            case 45:
                openMitaVoScreen();
                break;
            case 46:
                openServiceHistory();
                break;
            case 47:
                openPaymentHistory();
                break;
            case 48:
                stopActiveCardsPolling();
                break;
            case 49:
                // pageNo is -1 until it is assigned, and that value is passed through unchanged.
                bookingController.fetchSurveyDetails(pageNo);
                break;
            case 50:
                openAdvancedTokenRefunds(bookingId3);
                break;

        }

    }

    public RelativeLayout getMainToolbarArea() {
        return mainToolbarArea;
    }

    public void onHelpFaqLoaded(@NotNull HelpFaqResponse data) {


        // The FAQ data is cached in preferences and in memory only when the application instance
        // exists.
        if (AppController.getInstance() != null) {
            appPreferences.saveHelpFaqResponse(data);
            AppController.getInstance().setHelpFaqResponse(data);
        }
    }

    public void onNetworkRestored() {
        AppLogger.debug("Network back! Hell yeah!!!!");
        // Dismissing and clearing the reference lets the next network loss build a new dialog.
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

    public void onNetworkLost() {
        AppLogger.debug("Network lost! Noooooo!!!!");
        // At most one no-internet dialog exists at a time. It cannot be cancelled by the user and
        // is not shown while the activity is finishing.
        if (infoDialog == null) {
            AlertDialog.Builder noInternetAlert = new AlertDialog.Builder(LaunchBaseDrawerActivity.this);

            NoInternetDialogView dialogView = new NoInternetDialogView(LaunchBaseDrawerActivity.this, () -> {
                openAppSettings();
            });

            noInternetAlert.setCancelable(false);
            noInternetAlert.setView(dialogView);
            infoDialog = noInternetAlert.create();

            if (!isFinishing()) infoDialog.show();

        }
    }
    /**
     * Exceptions are only logged. If showToolbarState or restoreHomeScreen throws,
     * addressBarsHidden keeps its previous value.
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
    public Boolean isLoggedInValue() {
        return isFavouriteSelected;
    }
    public void showBookingSummary(String cityName, String tripType, String bookingClass, String driverImage, String driverName, String startDate, String startAddress, String endDate, String endAddress, String usageTime, String fare, String payAmount, String payMode, String friendFare, int numberOfFriends, String summaryBookingId, Boolean isPaymentPending, Boolean isInsured, String tripStatus, String bookingTypeDisplay, String category) {
        setAddressBarsVisible(false);
        setFragmentVisible(false);
        // The toolbar is hidden here before the summary-specific title and subtitle are shown.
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

        // Arguments must be set before replacing, because the fragment reads them once it is
        // attached.
        replaceFragment(summaryFragment);
        addressBarsHidden = false;
    }
    public void setMapVisible(Boolean flag) {
        isMapVisible = flag;
    }
    /**
     * This returns the first visible fragment in the manager's order, or null when none is
     * visible.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.w0();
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
    public String getBookingId4() {
        return bookingId;
    }
    public void scheduleLoadBooking(String bookingId, boolean openChat, String from, boolean openHistoryDetails) {
        // The 300 ms delay lets the current fragment transaction settle before tracking opens. The
        // delayed task runs on the thread that created the Handler.
        new Handler().postDelayed(() -> {
            openBookingTracking(openChat, openHistoryDetails, bookingId, from);
        }, 300);
    }
    public void setUserInteracting(boolean isUserInteracting) {
        isLoggedIn = isUserInteracting;
    }
    public TextView getSubtitleView() {
        return subtitleView;
    }
    public void scheduleMapUpdate(String bookingId, boolean isFromRsvpScreen, boolean hireDriver, String from, boolean isViewHireDriver) {
        new Handler().postDelayed(() -> {
            openBookingTrackingFromHireDriver(isFromRsvpScreen, isViewHireDriver, hireDriver, bookingId, from);
        }, 300);
    }
    public void setPaymentPending(Boolean isPaymentPending) {
        isPaymentPending2 = isPaymentPending;
    }
    public void onCityChanged(String cityId) {
        pendingDestination = cityId;
        setAddressBarsVisible(false);
        setFragmentVisible(false);
        binding.cityRecycler.setVisibility(View.GONE);

        // The booking state is fetched again only for the first city or for a city id that differs
        // ignoring case. Re-selecting the same city hides the bars and loader but skips the fetch.
        if (currentCityId != null && !currentCityId.equalsIgnoreCase(pendingDestination)) {
            currentCityId = cityId;
            fetchBookingState(currentCityId);
        } else if (currentCityId == null) {
            currentCityId = cityId;
            fetchBookingState(currentCityId);
        }
    }

    public void hideReviewBars() {
        dropReviewBar.setVisibility(View.GONE);
        pickupReviewBar.setVisibility(View.GONE);
        // Both bars disappear at once, and the toolbar reset waits 300 ms for them to finish.
        new Handler().postDelayed(this::resetReviewToolbar, 300);
    }

    public void setPickedDateTime(String pickedDateAndTime) {
        pickedDateTime.setText(pickedDateAndTime);
    }

    public void showReviewBars2() {
        reviewDetailsToolbar.setVisibility(View.GONE);
        if (MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn())
            dropReviewBar.setVisibility(View.VISIBLE);
        pickupReviewBar.setVisibility(View.VISIBLE);
        addressSearchActive = true;
        isDropReviewHidden = false;

        // Pickup and drop animations are staggered at 300 ms and 600 ms so the bars appear one
        // after the other.
        new Handler().postDelayed(this::showPickupReviewBars, 300);
        // The drop animation also runs for outstation trips, while the drop bar above is made
        // visible only for local trips outside package mode.
        if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation"))
            new Handler().postDelayed(this::showDropReviewBars, 600);
    }

    public void setSharingCount(int passengerCount) {
        mSharingWithCount.setText(String.valueOf(passengerCount));
        // Only a count of exactly 1 uses the singular form, so 0 shows "friends".
        if (passengerCount == 1)
            mSharingWithCountSuffix.setText("friend");
        else
            mSharingWithCountSuffix.setText("friends");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates stop after the first fix, so each request moves the map only once.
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

    public void dismissInsuranceDialog() {
        // Only a dialog that is currently showing is closed, and only then is the onboarding flag
        // reset.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.hide();
            errorDialog.cancel();
            appPreferences.setInsuranceOnboardingShown(false);
        }
    }
    public void setLoaderVisible(boolean showLoader) {
        if (showLoader)
            binding.cityRecycler.setVisibility(View.VISIBLE);
        else
            binding.cityRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onFragmentRequested(String fragmentName, boolean isFromChatBannerClick) {
        if (fragmentName != null && !fragmentName.isEmpty()) {
            isChatOpen = isFromChatBannerClick;
            try {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.o();
                // The services fragment is only added back when it is both detached and not added,
                // so a fragment that is already attached is never added twice. The city id is
                // posted 300 ms later, once the transaction has had time to run.
                if (allServicesFragment.isDetached() && !allServicesFragment.isAdded()) {
                    ft.c(
                            2131364290,
                            allServicesFragment,
                            allServicesFragment.getClass().getSimpleName()
                    ).r(allServicesFragment).j();
                    new Handler().postDelayed(() -> {
                        postCityIdFirst();
                    }, 300);
                }
            } catch (Exception e) {
                // A failure while attaching is only printed. Navigation below still runs either
                // way.
                e.printStackTrace();
            }
            navigateToTab(fragmentName);
        }
    }
    public void openOnboardingOrPitstop(boolean forcePitstopFlow) {
        noOp();
        // There are three exclusive routes. Onboarding already seen and a car set opens the
        // pitstop fragment. Onboarding not seen opens onboarding once per activity, guarded by
        // isCurrentLocationSet. A car detail of "N/A" opens car setup. When onboarding has not
        // been seen but the guard is already set and a car exists, nothing opens.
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

            Fragment mitaVo = new PitstopFragment();
            // Arguments are attached only for a forced flow. A tab index of -1 and an empty offer
            // id are left out of the bundle.
            if (forcePitstopFlow) {
                if (lastTabIndex2 != -1) {
                    bundle.putInt("pageNo", lastTabIndex2);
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
            // Onboarding gets the offer only when both an offer id and a tab index exist, so the
            // two extras always travel together.
            if (!"".equals(offerId) && lastTabIndex2 != -1 && forcePitstopFlow) {
                dailyIntent.putExtra("offer_id", offerId);
                dailyIntent.putExtra("pageNo", lastTabIndex2);
            }
            startActivity(dailyIntent);
        }else if(appPreferences.getUserCarDetails().equals("N/A")){
            Intent dailyIntent = new Intent(this, DUMitaVoOnboardingActivity.class);
            dailyIntent.putExtra("FRAG_CONST", "CAR_SETUP_KEY");
            if (!"".equals(offerId) && lastTabIndex2 != -1 && forcePitstopFlow) {
                dailyIntent.putExtra("offer_id", offerId);
                dailyIntent.putExtra("pageNo", lastTabIndex2);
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

    public void showAnimationThenInit() {
        animation_lyt.setVisibility(View.VISIBLE);
        animation_view.setAnimation(2131951666);
        // With 1000 repeats the animation effectively loops. The 9000 ms timer ends the wait
        // independently of the animation.
        animation_view.setRepeatCount(1000);
        animation_view.setRepeatMode(1);
        animation_view.u();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LaunchBaseDrawerActivity.onAnimationTimeout(LaunchBaseDrawerActivity.this, true);
            }
        }, 9000);
    }

    public void openDrivesOrMitaVo(boolean routeToEvents) {
        // When the city enables car care, the drives list is never shown.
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

    public void openBookingDetails(Booking myDrives) {
        // Cancelled bookings, matched ignoring case, open no details. Others open after 300 ms. A
        // booking with null details or status throws here.
        if (!myDrives.getBookingDetails().getBookingStatus().equalsIgnoreCase("cancelled"))
            new Handler().postDelayed(() -> openHistoryDetails(myDrives), 300);
    }

    @Subscribe
    public void loadRateDriver(RateDriverEvent rateDriverEvent) {
        // The event is ignored when no application instance exists.
        if (AppController.getInstance() != null)
            AppController.getInstance().openRateDriver();
    }

    public boolean isPickupReviewVisible() {
        return addressSearchActive;
    }
    public  void onResumeHook() {
    }

}
