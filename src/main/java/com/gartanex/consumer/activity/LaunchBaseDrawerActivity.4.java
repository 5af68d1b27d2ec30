package com.gartanex.consumer.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BookingTypeHandler;
import base.BaseActivity;
import butterknife.BindView;
import callbacks.CancelFeedbackDialogListener;
import callbacks.MapHostCallback;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity;
import com.gartanex.consumer.adapter.AutocompleteRecyclerViewAdapter;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.fragment.MyDriveActiveFragment;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.model.fcm_token_registeration.FCMTokenRegisterationReponsePojo;
import com.gartanex.consumer.model.home.HomeServiceFeedbackData;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.FeedbackDialogMenuitemView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.PaymentResultWithDataListener;
import app.binding.LocationSearchBinding;
import location.GpsLocationManager;
import logging.AppLogger;
import rxview.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction,
        GpsLocationManager.AddressSelectionListener, PaymentResultWithDataListener, MapHostCallback, BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    @BindView(R.id.backButton)
    ImageView backButton;

    @BindView(R.id.chooseOnMap)
    LinearLayout chooseOnMap;

    @BindView(R.id.addressBarsLayout)
    RelativeLayout addressBarsLayout;

    @BindView(R.id.clearAddressButton)
    ImageView clearAddressButton;

    @BindView(R.id.autocompleteRecyclerView)
    RecyclerView autocompleteRecyclerView;

    @BindView(R.id.autocompleteAddressProgressLayout)
    RelativeLayout autocompleteAddressProgressLayout;

    @BindView(R.id.autocompleteAddressLoader)
    ProgressBar autocompleteAddressLoader;

    @BindView(R.id.noLocationSearchLayout)
    RelativeLayout noLocationSearchLayout;

    @BindView(R.id.unableFindLocationLayout)
    RelativeLayout unableFindLocationLayout;

    @BindView(R.id.addressSearchView)
    AddressSearchView addressSearchView;

    @BindView(R.id.destinationAddressSearchView)
    DestinationAddressSearchView destinationAddressSearchView;

    @BindView(R.id.destinationFromMap)
    TradeGothicTextView destinationFromMap;

    @BindView(R.id.helpButton)
    TextView helpButton;

    private AlertDialog alertDialog;
    @BindView(R.id.selectedCarTypeSection)
    LinearLayout selectedCarTypeSection;
    @BindView(R.id.selectedDateTimeSection)
    LinearLayout selectedDateTimeSection;

    public String source;
    public String bookingId3 = "";
    public String carTypeLabel = "";
    public String cityName = "";
    private String labelId = "";
    private String dropMessage = "";
    public String destinationCityId = null;
    String addressText;
    String extraValue = "";
    private boolean isDestinationSearch;
    private boolean isCouponApplied;
    private boolean addressSearchActive;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public boolean hasHireDriverService;
    @BindView(R.id.enterDestinationLayout)
    RelativeLayout enterDestinationLayout;
    @BindView(R.id.destinationEditText)
    EditText destinationEditText;
    @BindView(R.id.minimumTextPlaceholder)
    AppCompatTextView minimumTextPlaceholder;
    @BindView(R.id.pickLocationSection)
    LinearLayout pickLocationSection;
    private List<AutoCompleteAddress> autocompleteAddresses;
    private AutocompleteRecyclerViewAdapter autocompleteAdapter;
    private LocationSearchBinding binding;

    private AlertDialog activeDialog;

    private ImageView arrowImage;

    private ImageView toolbarBackButton;

    private TextView titleView;

    private TextView subtitleView;

    int activeDrivesTtl2;

    private void onBackButtonClick(Void aVoid) {
        onBackPressed();
    }

    private void onChooseOnMapClick(Void aVoid) {
        // The first tap on "choose on map" while searching opens address search. A tap during an
        // inactive destination search acts as back.
        if (addressSearchActive || !isDestinationSearch)
            toggleAddressSearch(true, isDestinationSearch);
        else
            onBackPressed();
    }

    private void onArrowImageClick(Void aVoid) {
        onBackPressed();
    }

    private static void onDateTimeSectionClick(Void aVoid) {
        MainMapFragment.getInstance().showDateTimeDialog(false, false, false);
    }

    private static void onCarTypeSectionClick(Void aVoid) {
        MainMapFragment.getInstance().showCarDialog();
    }

    private void onClearAddressClick(Void aVoid) {
        destinationEditText.setText("");
    }

    private void onHelpClick(Void aVoid) {
        ArrayList<String> topics = new ArrayList<>();
        topics.add("3m");
        // FAQs are filtered by the given tag list and category, and show articles only.
        FaqOptions faqOptions = new FaqOptions()
                .filterByTags(topics, "Shine", FaqOptions.FilterType.ARTICLE);
        Freshchat.showFAQs(this, faqOptions);
    }

    private static void onCarTypeClickError(Throwable throwable) {
    }

    private void setupClickListeners() {
        // Navigation taps are throttled to one per 500 ms. The date/time and car-type sections use
        // 2000 ms because each opens a dialog.
        RxViewClicks.clicks(backButton).throttle(500, TimeUnit.MILLISECONDS).subscribe(this::onBackButtonClick);
        RxViewClicks.clicks(chooseOnMap).throttle(500, TimeUnit.MILLISECONDS).subscribe(this::onChooseOnMapClick);
        RxViewClicks.clicks(arrowImage).throttle(500, TimeUnit.MILLISECONDS).subscribe(this::onArrowImageClick);
        RxViewClicks.clicks(selectedDateTimeSection).throttle(2000, TimeUnit.MILLISECONDS).subscribe(LaunchBaseDrawerActivity::onDateTimeSectionClick);
        // The error handler stops a failure in the car-type stream from going unhandled. The other
        // subscriptions have none.
        RxViewClicks.clicks(selectedCarTypeSection).throttle(2000, TimeUnit.MILLISECONDS).subscribe(LaunchBaseDrawerActivity::onCarTypeSectionClick, LaunchBaseDrawerActivity::onCarTypeClickError);
        RxViewClicks.clicks(clearAddressButton).throttle(500, TimeUnit.MILLISECONDS).subscribe(this::onClearAddressClick);
        RxViewClicks.clicks(helpButton).throttle(500, TimeUnit.MILLISECONDS).subscribe(this::onHelpClick);
    }


    /**
     * The toolbar children are looked up before setSupportActionBar. updatePassIcon runs after the
     * views are found.
     */
    private void setupToolbar() {
        arrowImage = toolbar.findViewById(R.id.arrow_image);
        toolbarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
        titleView = toolbar.findViewById(R.id.title);
        subtitleView = toolbar.findViewById(R.id.text_outside);
        titleView.setTypeface(FontUtil.getFontBold(this));
        // Runs after the toolbar views are found, since it may update them.
        updatePassIcon();
        setSupportActionBar(toolbar);
    }

    private void setupDestinationTextWatcher() {
        destinationEditText.addTextChangedListener(new TextWatcher() {
            // Holds the count from beforeTextChanged, the length of the text being replaced, so
            // onTextChanged can compare it with the count of new characters.
            int prevCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevCount = count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing or deleting one character at a time triggers a search; bigger jumps only show the clear button
                if ((count - prevCount == 1) || count == 0 || count == 1 || count - prevCount == -1) {
                    // A search starts only at four or more characters: "Main" (4) triggers a
                    // request, "Mai" (3) does not and instead shows the minimum-length hint.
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
                        // An empty field hides the minimum-length hint. One to three characters
                        // show it.
                        if (s.length() == 0) {
                            minimumTextPlaceholder.setVisibility(View.GONE);
                        } else
                            minimumTextPlaceholder.setVisibility(View.VISIBLE);

                        autocompleteAddressProgressLayout.setVisibility(View.GONE);
                        clearAddressButton.setVisibility(View.GONE);
                        noLocationSearchLayout.setVisibility(View.GONE);
                        unableFindLocationLayout.setVisibility(View.GONE);
                        // The location sections collapse only when a pickup address is already
                        // set. With a null or empty pickup address they stay as they are.
                        if (LaunchBaseDrawerActivity.this.addressSearchView.getAddress() == null ||
                                LaunchBaseDrawerActivity.this.addressSearchView.getAddress().isEmpty()) {
                        } else {
                            animateLocationSections(false);
                        }
                    }
                } else {
                    // This branch runs when text changes by more than one character at a time,
                    // such as a paste or a programmatic set. No search is made; only the clear
                    // button is shown.
                    minimumTextPlaceholder.setVisibility(View.GONE);
                    clearAddressButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupAutocompleteList() {
        autocompleteRecyclerView.setHasFixedSize(true);
        autocompleteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        autocompleteRecyclerView.setOnTouchListener(this::onAutocompleteListTouched);
        autocompleteAddresses = new ArrayList<>();
        // The adapter shares this list instance. showAutocompleteResults updates it in place with
        // clear and addAll, so the list must not be replaced.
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

    private void showAutocompleteResults(List<AutoCompleteAddress> results) {

        AppLogger.debug("Autocomplete Results " + results);

        // A null or empty result shows the "no location" layout and leaves the previous list
        // contents in the adapter.
        if (results != null && results.size() > 0) {
            autocompleteRecyclerView.setVisibility(View.VISIBLE);

            noLocationSearchLayout.setVisibility(View.GONE);
            unableFindLocationLayout.setVisibility(View.GONE);
            autocompleteAddressLoader.setVisibility(View.GONE);
            autocompleteAddressProgressLayout.setVisibility(View.GONE);
            clearAddressButton.setVisibility(View.VISIBLE);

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

    private void openOrdersScreen() {
        Intent orderIntent = new Intent(this, DUOrdersScreenActivity.class);
        startActivity(orderIntent);
    }

    private void openShineScreen() {
        startActivity(new Intent(this, RenbeLioBaseActivity.class));
    }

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
            // The layout is set to GONE only after the 300 ms exit animation has run. Hiding it at
            // once would cut the animation short. The delay must match the duration set above.
            new Handler().postDelayed(this::hideEnterDestinationLayout, 300);
        }
    }

    /**
     * Asks the server for user config for this city pair. UserConfigCallback gets both ids and the
     * auto-selection flag, so the reply can be matched to this request.
     */
    private void fetchUserConfig(boolean isAutoSelected, Pair<String, String> location) {

        // The pair carries the source city id first and the destination city id second. These
        // shadow the destinationCityId field.
        String sourceCityId = location.first;
        String destinationCityId = location.second;

        // Concatenating with "" builds a String from the user id. getUserId() must be non-null, or
        // toString() throws.
        String userId = "" + AppController.getAppControllerInstance().getUser().getUserId().toString();

        AppController.getDriveURestAdapter().getService().userConfig(userId, sourceCityId, destinationCityId,
                new UserConfigCallback(this, sourceCityId, destinationCityId, isAutoSelected));
    }

    private void togglePickLocationSection(final boolean show) {
        FragmentManager manager = getSupportFragmentManager();
        // When the "SummaryFragment" is attached and visible, the pick-location section is left
        // untouched in both directions.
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
                // Same pattern as the destination layout: the 200 ms delay matches the slide-down
                // duration, so the section disappears after the animation ends.
                new Handler().postDelayed(this::hidePickLocationSection, 200);
            }
        }
    }

    /**
     * Trip type names are compared case-insensitively. An unknown type falls through and does
     * nothing.
     */
    private void handleBookingType(String tripType) {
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
                // With the hire-driver service on, the city list is hidden and map search is
                // enabled. Without it, the city list is shown and map search is turned off.
                if (hasHireDriverService) {
                    MainMapFragment.getInstance().hireDriverServiceView.showProgressBar();
                    binding.cityRecycler.setVisibility(View.GONE);
                    setMapSearchEnabled(true);
                    // The app's formatted address is used when present. Otherwise the fragment's
                    // last known address is used.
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

    private void showDestinationFromMap() {
        // Prefers the destination address. It falls back to the pickup address only when the
        // destination is empty. getAddress() on the destination view must not return null here.
        if (!destinationAddressSearchView.getAddress().isEmpty())
            destinationFromMap.setText(destinationAddressSearchView.getAddress());
        else destinationFromMap.setText(addressSearchView.getAddress());
        destinationFromMap.setVisibility(View.VISIBLE);
    }

    private void toggleDestinationFromMap(boolean show) {
        if (show) {
            // Showing and hiding are both deferred by 200 ms. Calls made within that window run in
            // the order they were posted.
            new Handler().postDelayed(this::showDestinationFromMap, 200);
        } else {
            new Handler().postDelayed(this::hideDestinationFromMap, 200);
        }
    }

    /**
     * Cancelled bookings open the past-order details screen. Any other status loads the booking,
     * with a flag that is true when the chat message is non-empty. A non-success status or a
     * network failure opens nothing.
     */
    private void openBookingFromPush(final String bookingId) {
        AppController.getDriveURestAdapter().getService().getNewBookingDetails(bookingId, new Callback<BookingResponse>() {
            @Override
            public void success(final BookingResponse bookingResponse, Response response) {
                if (bookingResponse.getStatus().equals("success")) {
                    if (bookingResponse.getBookingDetails().getBookingStatus() != null && bookingResponse.getBookingDetails().getBookingStatus().equals("cancelled")) {
                        Intent intent2 = new Intent(LaunchBaseDrawerActivity.this, DUPastOrderBookingDetailsActivity.class);
                        intent2.putExtra("booking_id", bookingId);
                        intent2.putExtra("pref_source", "push");
                        startActivity(intent2);
                    } else {
                        boolean isMessage = !bookingResponse.getChat().getMessage().isEmpty();
                        LaunchBaseDrawerActivity.this.scheduleLoadBooking(bookingId, false, carTypeLabel, isMessage);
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
        orderIntent.putExtra("booking_id", bookingId3);
        startActivity(orderIntent);
    }

    /**
     * Nothing happens while activeDialog is showing, so one update cannot stack a second dialog on
     * top.
     */
    private void onActiveBookingUpdated(final com.gartanex.consumer.model.rest.activecards.Booking b) {
        if (activeDialog != null && activeDialog.isShowing()) {
        } else {
            // Active bookings are reloaded only when that fragment exists and is visible.
            if (!(MyDriveActiveFragment.getInstance() == null || !MyDriveActiveFragment.getInstance().isVisible())) {
                MyDriveActiveFragment.getInstance().loadActiveBookings(AppController.getAppControllerInstance().getUser().getUserId());
            }
            // Bookings already in the verified list are not fetched again.
            if (!AppController.getAppControllerInstance().getVerifiedByListCopy().contains(b.getBookingId())) {
                AppController.getDriveURestAdapter().getService().getNewBookingDetails(b.getBookingId(), new BookingCallbackOne(this));
            }
        }
    }

    /**
     * The shine flag picks the path. For shine, the activity restarts with a cleared task to show
     * service feedback, and only after payment is done and a feedback image URL exists. Otherwise
     * feedback is shown when an image URL exists, and the past-order details screen is opened when
     * it does not.
     */
    private void checkBookingFeedback(String bookingId, final boolean shine) {
        AppController.getDriveURestAdapter().getService().getNewBookingDetails(bookingId, new Callback<BookingResponse>() {
            @Override
            public void success(final BookingResponse bookingResponse, Response response) {
                if (bookingResponse.getStatus().equals("success")) {
                    if (shine) {
                        // getPaymentDone() is a boxed Boolean. The null check avoids an unboxing
                        // exception.
                        if (bookingResponse.getPendingActions().getPaymentDone() != null && bookingResponse.getPendingActions().getPaymentDone()) {
                            if (bookingResponse.getServiceFeedbackData() != null && bookingResponse.getServiceFeedbackData().getImageUrl() != null && !bookingResponse.getServiceFeedbackData().getImageUrl().isEmpty()) {
                                AppController.getAppControllerInstance().setShowServiceFeedback(true);
                                // NEW_TASK together with CLEAR_TASK drops every activity in the
                                // task, so the fresh instance becomes the only one. finish() and
                                // stopping the polling follow so that no old instance keeps
                                // working.
                                Intent intent = new Intent(LaunchBaseDrawerActivity.this, LaunchBaseDrawerActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                com.gartanex.consumer.util.misc.AppUtils.INSTANCE.stopPolling();
                            }
                        }
                    } else {
                        if (bookingResponse.getServiceFeedbackData() != null && bookingResponse.getServiceFeedbackData().getImageUrl() != null && !bookingResponse.getServiceFeedbackData().getImageUrl().isEmpty()) {
                            showHomeServiceFeedback(bookingResponse.getServiceFeedbackData());
                        } else {
                            Intent intent2 = new Intent(LaunchBaseDrawerActivity.this, DUPastOrderBookingDetailsActivity.class);
                            intent2.putExtra("booking_id", bookingId);
                            intent2.putExtra("pref_source", "push");
                            startActivity(intent2);
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private void showDestinationAddressSearchView() {
        destinationAddressSearchView.setVisibility(View.VISIBLE);
    }

    private void openEnterDestinationLayout() {
        toggleEnterDestinationLayout(true);
    }

    private void clearDestinationSearch() {
        destinationEditText.setText("");
        animateLocationSections(false);
        isCouponApplied = false;
        setPickAddressOverlayVisible(false);
        MainMapFragment.getInstance().updateRideState(false);
        // The clear-up steps are staggered: the address panel hides at 200 ms, the destination
        // search reopens at 300 ms and the map lock is released last at 500 ms.
        new Handler().postDelayed(this::hideAddressPanel, 200);
        new Handler().postDelayed(this::releaseMapLock, 500);
        // The destination search is shown again only for local trips without package mode, or for
        // outstation trips.
        if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance().isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation")) {
            new Handler().postDelayed(this::showDestinationSearch3, 300);
        }
    }

    private void openNewsFeed() {
        Intent intent2 = new Intent(LaunchBaseDrawerActivity.this, DUNewsLabelsNewsFeedActivity.class);
        intent2.putExtra("label_id", labelId);
        intent2.putExtra("label_name", dropMessage);
        // The source is passed on as "email" only when it is exactly that. Every other value,
        // including null, is sent as "notification".
        if (source != null && source.equals("email")) {
            intent2.putExtra("source", source);
        } else {
            intent2.putExtra("source", "notification");

        }
        startActivity(intent2);
    }

    private void hideAddressBars() {
        addressBarsLayout.setVisibility(View.GONE);
        // The alpha is reset to 1 after hiding, so the bar shows fully opaque the next time it is
        // made visible.
        addressBarsLayout.animate().alpha(1).setDuration(300);
    }

    private void hideDestinationFromMap() {
        destinationFromMap.setVisibility(View.GONE);
    }

    private void showAddressBars() {
        addressBarsLayout.setVisibility(View.VISIBLE);
    }

    private void openGalmeRix() {
        Intent preferredDriverIntent = new Intent(this, PreferredDriverActivity.class);
        preferredDriverIntent.putExtra("pref_source", "push");
        preferredDriverIntent.putExtra("title", "Preferred Drivers");
        startActivity(preferredDriverIntent);
    }


    /**
     * Sends the token with the user id, device id, app version code and Android version. The reply
     * and any failure are both ignored.
     */
    private void registerFcmToken(final String token) {
        AppController.getDriveURestAdapter().getService().updateFCMTokenRegisteration(token, AppController.getAppControllerInstance().getUser().getUserId().toString(), new AppUtils(AppController.getAppControllerInstance()).getIMEI(this), new AppUtils(AppController.getAppControllerInstance()).getAppVersionCode() + "", new AppUtils(AppController.getAppControllerInstance()).getAndroidVersion(), new Callback<FCMTokenRegisterationReponsePojo>() {
            @Override
            public void success(FCMTokenRegisterationReponsePojo fcmTokenRegisterationReponsePojo, Response response) {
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

    /**
     * Static pass-throughs let outside callbacks reach private instance methods of a given
     * activity.
     */
    static void showHomeServiceFeedbackFor(LaunchBaseDrawerActivity activity, HomeServiceFeedbackData homeServiceFeedbackData) {
        activity.showHomeServiceFeedback(homeServiceFeedbackData);
    }

    static void refreshStateFor(LaunchBaseDrawerActivity activity) {
        activity.refreshState();
    }

    static void animateLocationSectionsFor(LaunchBaseDrawerActivity activity, boolean show) {
        activity.animateLocationSections(show);
    }

    private void showFeedbackMenuDialog() {
        // A NullPointerException while the dialog is built or shown is logged, and no dialog
        // appears.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(LaunchBaseDrawerActivity.this);
            // The dialog cannot be cancelled with back or an outside tap. It closes only through
            // one of the two choices.
            builder.setCancelable(false);
            builder.setView(new FeedbackDialogMenuitemView(LaunchBaseDrawerActivity.this, getResources().getString(R.string.help_drivers_nopayment_message), new CancelFeedbackDialogListener() {
                @Override
                public void onYesSelected() {
                    // Choosing yes clears the stored preferences, marks the user logged out and
                    // opens the config screen before the dialog is dismissed.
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

    private void openPickLocationSection() {
        togglePickLocationSection(true);
    }
}
