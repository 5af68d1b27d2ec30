package com.gartanex.consumer.activity;

import app.adapters.BookingTypeHandler;
import app.ui.BookingSuccessFragment;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import butterknife.BindView;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.AdvancedTokenRefundsActivity;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.fragment.MyDriveActiveFragment;
import com.gartanex.consumer.fragment.ServiceFeedbackBottomSheet;
import com.gartanex.consumer.model.AddressInfo;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.ReturnTripActionEvent;
import com.gartanex.consumer.model.home.HomeServiceFeedbackData;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BusProvider;
import com.gartanex.consumer.util.LocationUtil;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.PaymentResultWithDataListener;

import callback.MapHostCallback;
import logging.AppLogger;
import org.jetbrains.annotations.NotNull;
import base.BaseActivity;
import location.GpsLocationManager;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Home screen host that switches the map booking flow, address search bars, review bars and four
 * tab fragments inside one layout. It also receives payment results and drives active-booking
 * polling through the app-wide controller.
 */
public class LaunchBaseDrawerActivity extends BaseActivity
        implements TouchableWrapper.UpdateMapAfterUserInteraction, GpsLocationManager.AddressSelectionListener,
        PaymentResultWithDataListener, MapHostCallback, BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    private ImageView arrowImage;
    private ImageView backButton;
    private TextView titleView;
    private TextView subtitleView;
    private boolean detailsPending;
    @BindView
    View addressBarOverlay;
    @BindView
    RelativeLayout addressBarsLayout;
    @BindView
    AddressSearchView addressSearchView;
    @BindView
    DestinationAddressSearchView destinationAddressSearchView;
    @BindView
    EditText destinationEditText;
    @BindView
    LinearLayout dropReviewBar;
    String savedText;
    private GpsLocationManager gpsLocationManager;
    @BindView
    public RelativeLayout fullLayout;
    @BindView
    RelativeLayout loaderScreen;
    @BindView
    TradeGothicTextView pickedDateTime;
    @BindView
    LinearLayout pickupReviewBar;
    @BindView
    LinearLayout reviewDetailsToolbar;
    @BindView
    View shadowView;
    String bookingId2;
    public boolean isBookingInProgress = false;
    public String carTypeLabel = "";
    public String driverPreference = "";
    public String cityName = "";
    public String pageTitle = "";
    public boolean isActivityResumed = true;
    private String currentAddress2 = null;
    public String pendingAddress = null;
    boolean isFavouritesLoaded = false;
    int retryCount = 0;
    View overlayView;
    boolean bookingInProgress;
    String pendingDestination;
    int activeDrivesTtl2;
    private boolean addressSearchActive;
    private boolean isDropReviewHidden;
    public String bottomNavSource;
    public boolean hasHireDriverService;
    public boolean homeScreenEntered;
    Fragment allServicesFragment;
    Fragment accountsFragment;
    Fragment blackFragment;
    Fragment referralFragment;
    Fragment currentFragment;
    private String pickupPlaceId;
    private String dropPlaceId;


    /**
     * Resolves an autocomplete suggestion to coordinates off the main thread, then hands the
     * result to the map fragment. The map shows its loading view first. On a null lookup result
     * the user gets a "could not fetch location" message and the map is not updated.
     */
    private void showAddressFromAutoComplete(final AutoCompleteAddress autoCompleteAddress,
                                             final boolean updateTextAndCallService) {
        new AsyncTask<Void, Void, AddressInfo>() {


            @Override
            protected AddressInfo doInBackground(Void... voids) {
                return LocationUtil.getLocationFromAddress(autoCompleteAddress, LaunchBaseDrawerActivity.this);
            }

            @Override
            protected void onPostExecute(AddressInfo addressInfo) {
                super.onPostExecute(addressInfo);
                if (addressInfo != null) {
                    // The fourth argument to applyLocationResult is true only in the one-way
                    // state. The two branches are otherwise identical, so any change to the other
                    // arguments must be made in both.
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
                // onPreExecute runs on the main thread before doInBackground. The loading view is
                // therefore visible for the whole lookup.
                MainMapFragment.getInstance().getMapPointer()
                        .switchToLoadingView();
            }
        }.execute();
    }

    /**
     * Disables the map bottom sheet only when a booking type is set and it shows an ETA. A null
     * map fragment or a null booking type leaves the sheet untouched.
     */
    private static void hideEtaIfShown() {
        if (MainMapFragment.getInstance() != null
                && MainMapFragment.getInstance().getBookingType3() != null
                && MainMapFragment.getInstance().getBookingType3().getShowEta()) {
            MainMapFragment.getInstance().setBottomSheetEnabled(false);
        }
    }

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

    private void openRewardsDeepLink(int deepLinkLoyalty) {

        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "Rewards");
        intent.putExtra("DEEPLINK_REWARDS", deepLinkLoyalty);
        startActivity(intent);
    }

    /**
     * Dims the pickup bar to 40% alpha over 100 ms when enabled, and fades it back to 0 when
     * disabled. The pickup search view stops taking clicks while the overlay is on. Alpha and
     * clickability must stay in step.
     */
    private void setAddressBarOverlay(final boolean enabled) {
        if (enabled) {
            addressBarOverlay.animate().alpha(0.4f).setDuration(100);
        } else {
            addressBarOverlay.animate().alpha(0f).setDuration(100);

        }
        addressSearchView.setClickable(!enabled);
    }

    private void showDestinationSearch3() {
        destinationAddressSearchView.setVisibility(View.VISIBLE);
    }

    private void showDestinationKeyboard() {
        destinationEditText.requestFocusFromTouch();
        ViewUtil.toggleSoftInput(this, destinationEditText, true);
    }

    /**
     * The pickup and drop place ids travel under the "latitude" and "longitude" extra keys. The
     * receiving screen reads those keys, so they must not be renamed on one side only.
     */
    private void openSavedAddresses() {
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("latitude", pickupPlaceId);
        intent.putExtra("longitude", dropPlaceId);
        intent.putExtra("source", "notification");
        intent.putExtra("MORE_ITEM_CLICKED", "Saved Addresses");
        startActivity(intent);
    }

    /**
     * The feedback data is passed to the sheet as a JSON string because Bundle holds only simple
     * types. The sheet cannot be cancelled. It is shown through a post to the main looper, which
     * defers it until the current message finishes, whatever thread called this method.
     */
    private void showHomeServiceFeedback(HomeServiceFeedbackData feedbackData) {
        ServiceFeedbackBottomSheet sheet = new ServiceFeedbackBottomSheet();
        Bundle args = new Bundle();
        args.putString("service_feedback_data", new Gson().toJson(feedbackData));
        sheet.setArguments(args);
        sheet.setCancelable(false);
        new Handler(Looper.getMainLooper()).post(() ->
                showSheetFragment(sheet));
    }

    /**
     * Replaces the visible content with the booking success screen for the given id. The toolbar
     * back button, title, subtitle and menu arrow are hidden first. The booking-in-progress flag
     * is cleared afterwards.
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
        // activeDrivesTtl2 is in seconds and the interval is passed in milliseconds. For example,
        // a TTL of 15 gives a 15000 ms refresh interval. If the TTL is 0, the interval is 0.
        AppController.getAppControllerInstance().setUpdateInterval(activeDrivesTtl2 * 1000);
        AppController.getAppControllerInstance().runSocketRunnable();
    }

    public void stopActiveDrivesUpdates() {
        AppLogger.debug("stopActiveDrives");
        AppController.getAppControllerInstance().stopHandler();
    }

    public ImageView getMenuIcon() {
        return arrowImage;
    }

    /**
     * Toggles between address search mode and the plain map. In search mode, the pickup and
     * destination bars and the title show and the content fragment hides. Leaving search mode
     * hides the bars. If booking details are pending, it also restores the details view and
     * re-applies the cached active cards.
     */
    public void setAddressSearchMode(boolean mode, String serviceType) {
        this.addressSearchActive = mode;
        showFullLayout();
        if (mode) {
            MainMapFragment.getInstance().setBottomSheetEnabled(true);
            backButton.setVisibility(View.GONE);
            titleView.setText(getBookingTypeDisplayName(this.currentAddress2));
            titleView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.VISIBLE);
            addressBarsLayout.setVisibility(View.VISIBLE);
            destinationAddressSearchView.setVisibility(View.VISIBLE);
            MainMapFragment.getInstance().getMarkerView().setVisibility(View.GONE);
            setFragmentVisible(false);
        } else {
            // Same ETA guard as hideEtaIfShown: the bottom sheet is disabled only for an
            // ETA-showing booking type.
            if (MainMapFragment.getInstance() != null
                    && MainMapFragment.getInstance().getBookingType3() != null
                    && MainMapFragment.getInstance().getBookingType3().getShowEta()) {
                MainMapFragment.getInstance().setBottomSheetEnabled(false);
            }
            titleView.setVisibility(View.GONE);
            shadowView.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
            MainMapFragment.getInstance().getMarkerView().setVisibility(View.GONE);
            addressBarsLayout.setVisibility(View.GONE);
            destinationAddressSearchView.setVisibility(View.GONE);
            if (detailsPending) {
                setFragmentVisible(true);
                MainMapFragment.getInstance().getMapPointer().switchToDetailsView();
                handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
            }

        }

    }

    /**
     * Fetches the user's active cards after a booking and routes the UI. This runs only when the
     * network is available; otherwise nothing happens and no message is shown. A "success" status
     * stores the response, then shows the booking's cards if any drives are active, or the normal
     * cards if none are. The app config then decides whether to forward to the FASTag or car care
     * flow after a delay.
     */
    public void fetchActiveCardsForBooking(final String bookingId, final RepeatBooking currentTripDetail, final ReturnTripActionEvent returnTripEvent, String originalDate) {
        if (new AppUtils(this).isNetworkAvailable()) {
            String userId = AppController.getAppControllerInstance().getUser2().getUserId().toString();
            AppController.getDriveURestAdapter().getRestService().getActiveCardsInfo(userId, new Callback<ActiveCardsResponse>() {
                @Override
                public void success(ActiveCardsResponse activeCardsResponse, Response response) {
                    if (activeCardsResponse.getStatus().equalsIgnoreCase("success")) {
                        // The response is cached on the app controller in both branches, before
                        // either handler runs. The handlers may read it from there.
                        if (activeCardsResponse.getTotalActiveDrives() > 0) {
                            AppController.getAppControllerInstance().setActiveCardsResponse(activeCardsResponse);
                            LaunchBaseDrawerActivity.getInstance().handleActiveCardsForBooking(activeCardsResponse, bookingId);
                        } else {
                            AppController.getAppControllerInstance().setActiveCardsResponse(activeCardsResponse);
                            LaunchBaseDrawerActivity.this.handleActiveCards(activeCardsResponse);
                        }
                        // The map view changes apply only while the map fragment exists and is
                        // visible. The network callback can arrive after the user has left the
                        // screen.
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
                        // The FASTag check takes priority over car care. The delays of 1000 and
                        // 1200 ms let the map and bottom-area updates above settle before the next
                        // screen opens.
                        if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getConfig() != null && AppController.getAppControllerInstance().getConfig().getShowFastag()) {
                            setAddressBarsVisible(false);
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

                // On a network failure the booking is restarted with no trip details and a generic
                // error message is shown.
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

                // Every booking with the requested id is acted on. A pick-now booking continues
                // the active-cards flow; any other booking schedules a booking load. If no id
                // matches, nothing happens.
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
     * Switches between review mode and address entry. In review mode the picked time and car are
     * set and the review bars show after 300 ms. Otherwise the review bars hide, the address bars
     * reset after 300 ms, and for local non-package trips or outstation trips the destination
     * search opens at 600 ms. That later time keeps it after the reset.
     */
    public void setPickupReviewMode(final boolean showAddressBars, String pickedDateTimeString, final Car car, String originalDate) {
        this.isDropReviewHidden = showAddressBars;
        titleView.setText(getBookingTypeDisplayName(this.currentAddress2));

        if (MainMapFragment.getInstance() != null)
            MainMapFragment.getInstance().mBottomArea.setVisibility(View.GONE);

        if (showAddressBars) {
            pickedDateTime.setText(pickedDateTimeString);
            setSelectedCar(car);
            destinationAddressSearchView.setVisibility(View.GONE);
            new Handler().postDelayed(() -> {
                showReviewBars();
            }, 300);
        } else {
            reviewDetailsToolbar.setVisibility(View.GONE);
            dropReviewBar.setVisibility(View.GONE);
            pickupReviewBar.setVisibility(View.GONE);
            new Handler().postDelayed(() -> {
                resetAddressBars();
            }, 300);
            // The trip type is read without a null check on the map fragment or the trip type.
            // Both must be set whenever this branch runs.
            if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation")) {
                new Handler().postDelayed(this::showDestinationSearch, 600);
            }
        }
    }

    /**
     * Shows the accounts tab. It is added to the content frame on first use and only shown after
     * that, while the previous fragment is hidden. The city id is posted 250 ms after the first
     * add, so the new fragment has time to attach and receive it. currentFragment must be updated
     * last, so the next switch hides the right fragment.
     */
    public void showSecondaryFragment() {
        if (!accountsFragment.isAdded()) {
            beginFragmentTransaction()
                    .c(R.id.flContent, accountsFragment, accountsFragment.getClass().getSimpleName())
                    .r(currentFragment)
                    .D(accountsFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();
            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityId, 250);
        } else {
            beginFragmentTransaction()
                    .r(currentFragment)
                    .D(accountsFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();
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
     * Runs only when the active drives fragment exists but is not visible. It leaves review mode
     * and checks for FASTag or car care after 1200 ms.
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


    /**
     * Clears review mode and the sharing count, hides the review bars, and resets the address bars
     * after 300 ms. When selectPickLocation is true, it also leaves address search mode.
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
     * Same add-once, then show/hide switch as showSecondaryFragment, for the all-services tab.
     */
    public void showPrimaryFragment() {
        if (!allServicesFragment.isAdded()) {
            beginFragmentTransaction()
                    .c(R.id.flContent, allServicesFragment, allServicesFragment.getClass().getSimpleName())
                    .r(currentFragment)
                    .D(allServicesFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();
            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityIdToBus, 250);
        } else {
            beginFragmentTransaction()
                    .r(currentFragment)
                    .D(allServicesFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();
        }
        currentFragment = allServicesFragment;

    }

    /**
     * Loads a booking's state for the summary screen. If the network is off, the server reports an
     * error or the request fails, the loader hides, the activity finishes and a snackbar explains
     * why. An unpaid booking shows its summary and starts polling every 30000 ms (30 s).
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
                    // The status is null-checked before comparing. A null status is treated as
                    // non-error.
                    if (bookingSummary.getStatus() != null && bookingSummary.getStatus().equalsIgnoreCase("error")) {
                        finish();
                        com.gartanex.consumer.util.misc.AppUtils.showSnackBar(LaunchBaseDrawerActivity.this, bookingSummary.getMessage(), 0);
                    } else {
                        if (bookingSummary.getPendingActions() != null) {
                            // Polling starts only for an unpaid booking. A booking with no pending
                            // actions, or one already paid, leaves the screen as it is.
                            if (!bookingSummary.getPendingActions().getPaymentDone()) {
                                if (getInstance() != null) {
                                    getInstance().dismissInsuranceDialog();
                                }
                                showBookingSummary(bookingSummary.getBookingDetails().getCityName(), bookingSummary.getBookingDetails().getBookingType(), bookingSummary.getBookingDetails().getServiceType(), bookingSummary.getDriverDetails().getPhotoUrl(), bookingSummary.getDriverDetails().getDriverName(), bookingSummary.getTripDetails().getTripStartedAt(), bookingSummary.getPickupDetails().getPickupAddress(), bookingSummary.getTripDetails().getTripEndedAt(), bookingSummary.getDropDetails().getDropAddress(), bookingSummary.getTripDetails().getUsageTime(), String.valueOf(bookingSummary.getPayableFare()), String.valueOf(bookingSummary.getCollectFare()), String.valueOf(bookingSummary.getBookingDetails().getPaymentMode()), bookingSummary.getShareBookingDetails().getFareString(), bookingSummary.getShareBookingDetails().getNumFriends(), bookingSummary.getBookingDetails().getBookingId(), Boolean.TRUE, bookingSummary.isInsured(), bookingSummary.getBookingDetails().getBookingStatus(), bookingSummary.getBookingDetails().getBookingTypeDisplay(), bookingSummary.getBookingDetails().getBookingCategory());
                                getHomeBinding(LaunchBaseDrawerActivity.this).cityRecycler.setVisibility(View.GONE);
                                bookingInProgress = true;
                                bookingId2 = bookingSummary.getBookingDetails().getBookingId();
                                // Polling reloads the original bookingId argument, not the id
                                // returned in the response. It is tied to this activity's
                                // lifecycle scope.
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
                    // The error message may be null, so the logging is wrapped. A missing message
                    // then can't crash the failure path.
                    try {
                        AppLogger.logError("Booking State error %s", error.getMessage().toString() + "");
                    } catch (Exception e) {
                        AppLogger.logError("Exception %s", e.toString());
                    }

                    com.gartanex.consumer.util.misc.AppUtils.showSnackBar(LaunchBaseDrawerActivity.this, getResources().getString(R.string.timeout_message), 0);

                }
            });

        } else {
            loaderScreen.setVisibility(View.GONE);
            finish();
            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(this, getResources().getString(R.string.internet_failure_message), 0);

        }
    }

    /**
     * Same switch as the other tabs. The first time, "source" is set to "tab bar" unless arguments
     * were already given, because arguments can only be set before the fragment is added.
     */
    public void showTabBarFragment() {

        if (!blackFragment.isAdded()) {
            if (blackFragment.getArguments() == null) {
                Bundle args = new Bundle();
                args.putString("source", "tab bar");
                blackFragment.setArguments(args);
            }
            beginFragmentTransaction()
                    .c(R.id.flContent, blackFragment, blackFragment.getClass().getSimpleName())
                    .r(currentFragment)
                    .D(blackFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();

            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityId2, 250);

        } else {
            beginFragmentTransaction()
                    .r(currentFragment)
                    .D(blackFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();
        }
        currentFragment = blackFragment;

    }

    public DestinationAddressSearchView getDestinationAddressSearchView() {
        return destinationAddressSearchView;
    }


    /**
     * Same add-once, then show/hide switch, for the referral tab.
     */
    public void showThirdFragment() {

        if (!referralFragment.isAdded()) {
            beginFragmentTransaction()
                    .c(R.id.flContent, referralFragment, referralFragment.getClass().getSimpleName())
                    .r(currentFragment)
                    .D(referralFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();
            new Handler().postDelayed(LaunchBaseDrawerActivity::postCityIdSecond, 250);
        } else {
            beginFragmentTransaction()
                    .r(currentFragment)
                    .D(referralFragment)
                    .B(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .j();
        }
        currentFragment = referralFragment;


    }


    /**
     * Stores the city id on the shared home data and broadcasts it on the event bus. Analytics
     * fire only after the home screen has been entered and outside the PostHog DSHP variant 1. The
     * new-user flag is sent as "Yes" or "No".
     */
    @Override
    public void onCityIdReceived(@NotNull String cityId) {
        AppController.getAppControllerInstance().getHomeScreenData().setCityId(cityId);
        Log.e("launch","Launch All Service city Id "+cityId);
        BusProvider.getBus().post(cityId);
        if (homeScreenEntered && !PostHogDelegate.isDSHPVariant1()) {
            CleverTapAnalyticsUtil.INSTANCE.fireBottomNavigationOpenedEvent(AppController.getAppControllerInstance().isNewUser()?"Yes":"No",AppController.getAppControllerInstance().getHomeScreenData().getCityName(),bottomNavSource,"","Home Screen");
            CleverTapAnalyticsUtil.INSTANCE.fireHomeScreenViewed(AppController.getAppControllerInstance().isNewUser()?"Yes":"No","",AppController.getAppControllerInstance().getHomeScreenData().getCityName());
        }

    }
}
