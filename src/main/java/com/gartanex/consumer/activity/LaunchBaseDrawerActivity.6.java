package com.gartanex.consumer.activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.adapters.BookingTypeHandler;
import base.BaseActivity;
import butterknife.BindView;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.activecards.Booking;
import com.gartanex.consumer.model.wallet.PrepaidWallet;
import com.gartanex.consumer.rest.DriveURestService;
import com.gartanex.consumer.util.ActivityManager;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.util.misc.FreshDeskUtils;
import com.gartanex.consumer.view.TouchableWrapper;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.razorpay.PaymentResultWithDataListener;

import app.binding.LocationSearchBinding;
import listeners.AccountsTabController;
import listeners.AllServicesTabController;
import listeners.MapHostCallback;
import location.GpsLocationManager;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction, GpsLocationManager.AddressSelectionListener,
        PaymentResultWithDataListener, MapHostCallback, BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    @BindView
    public RelativeLayout fullLayout;
    public String offerId = "";
    @BindView
    View extraSpace;

    public String bookingId;
    public int lastTabIndex2 = -1;
    public boolean isActivityResumed = true;
    public String dropStatus;
    public boolean isBackEnabled;

    public PrepaidWallet prepaidWallet;
    public String previousSourceCityId = null;
    public String addressText;
    boolean isLoggedIn;
    int activeDrivesTtl;
    String lastAction = "";
    int activeDrivesTtl2;
    @BindView
    TradeGothicTextView selectedCarType;
    @BindView
    ImageView selectedCarTypeIcon;
    @BindView
    TradeGothicTextView destinationFromMap;
    AccountsTabController accountsTabController;
    AllServicesTabController allServicesTabController;
    private BookingTypeHandler tabBarAdapter;
    private TextView subtitleView;
    int pendingTabIndex = 0;
    boolean isWalletEnabled = false;
    Boolean isPaymentPending2;
    Boolean isLocationAvailable;
    View overlayView;
    boolean isFragmentVisible;
    @BindView
    LinearLayout mReviewAddressBarsContainer;
    @BindView
    RelativeLayout mSharingWithLayout;
    @BindView
    TradeGothicTextView mSharingWithCount;
    private boolean addressSearchActive;
    private boolean addressBarsHidden;

    @BindView
    RelativeLayout layoutTop;

    @BindView
    RelativeLayout addressBarsLayout;
    private LocationSearchBinding binding;

    public TradeGothicTextView getDestinationFromMap() {
        return destinationFromMap;
    }

    public void setMapFragmentListener(AccountsTabController listener) {
        accountsTabController = listener;
    }

    /**
     * Shows or hides the address bars and the extra spacer together, so the two views always end
     * up in the same visibility state.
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
     * When shouldShow is true, the container background is switched, the count is made bold and
     * set, and the layout is shown. When shouldShow is false, the other background colour is
     * applied and the layout is hidden; the count text is left as it was.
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
     * The B2B details are passed as Gson JSON under INTENT_B2B_USER_DATA_KEY only when they are
     * non-null. The activity is always started with request code 1202, so results come back under
     * that code.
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
     * Returns isLocationAvailable, which is a Boolean and may be null.
     */
    public Boolean getRatingDoneFlag() {
        return isLocationAvailable;
    }

    /**
     * Does nothing when the response is null. The TTL is in seconds and is multiplied by 1000 for
     * the Handler delay, so a TTL of 30 reschedules after 30000 ms.
     */
    public void handleActiveCards(final ActiveCardsResponse activeCardsResponse) {
        if (activeCardsResponse != null) {
            try {
                if (activeCardsResponse.getActiveDrivesTtl() != null) {
                    activeDrivesTtl2 = activeCardsResponse.getActiveDrivesTtl();
                    // A refresh is scheduled only when the response TTL differs from the stored
                    // activeDrivesTtl, so the same TTL arriving again does not queue another
                    // delayed callback.
                    if (activeDrivesTtl != activeCardsResponse.getActiveDrivesTtl()) {
                        new Handler().postDelayed(() -> storeActiveDrivesTtl(activeCardsResponse), activeCardsResponse.getActiveDrivesTtl() * 1000);
                    }
                }
            } catch (NullPointerException ignored) {
                // The catch falls back to 60 seconds, and the 60000 ms delay below matches that
                // value.
                activeDrivesTtl2 = 60;
                AppLogger.log("Active Cards TTL Null %s", "Using Defalut time");
                // fall back to a default TTL of 60 seconds

                if (activeDrivesTtl != 60) {
                    new Handler().postDelayed(this::setActiveDrivesTtlToMinute, 60000);
                }
            }
            // With no active drives, only pending actions are handled and the bookings list is
            // never read.
            if (activeCardsResponse.getTotalActiveDrives() > 0) {
                ActiveCardsResponse activeCardsResponse1 = new ActiveCardsResponse();
                List<Booking> bookings = new ArrayList<>();
                List<Booking> pickNowBookings = new ArrayList<>();
                String message = null;
                // Splits the bookings into regular ones and pick-now bookings with no driver
                // found. The message is taken from the last such pick-now booking, but only the
                // first one is passed to showBookingAfterDelay.
                for (int i = 0; i < activeCardsResponse.getBookings().size(); i++) {
                    if (!activeCardsResponse.getBookings().get(i).getPickNowNoDriversFound()) {
                        bookings.add(activeCardsResponse.getBookings().get(i));
                    } else {
                        pickNowBookings.add(activeCardsResponse.getBookings().get(i));
                        message = activeCardsResponse.getBookings().get(i).getPickNowRejectionMessage();
                    }
                }

                // Copies the response with only the regular bookings, so the pick-now bookings
                // with no driver are left out of the copy.
                activeCardsResponse1.setActiveDrivesTtl(activeCardsResponse.getActiveDrivesTtl());
                activeCardsResponse1.setFoldText(activeCardsResponse.getFoldText());
                activeCardsResponse1.setMessage(activeCardsResponse.getMessage());
                activeCardsResponse1.setShowMoreOptions(activeCardsResponse.getShowMoreOptions());
                activeCardsResponse1.setStatus(activeCardsResponse.getStatus());
                activeCardsResponse1.setTotalActiveDrives(activeCardsResponse.getTotalActiveDrives());
                activeCardsResponse1.setVisibleActiveDrives(activeCardsResponse.getVisibleActiveDrives());
                activeCardsResponse1.setBookings(bookings);
                if (activeCardsResponse1.getBookings() != null && activeCardsResponse1.getBookings().size() > 0) {
                    // Navigation is deferred by 500 ms and runs after the pick-now and
                    // pending-action handling below.
                    new Handler().postDelayed(this::scheduleDeferredNavigation, 500);
                    // pick-now bookings for which no driver was found

                    if (pickNowBookings.size() > 0) {
                        showBookingAfterDelay(message, pickNowBookings.get(0));
                    }
                    // A pending action counts only when its booking id is non-null and non-empty.
                    if (activeCardsResponse.getPendingActions() != null && activeCardsResponse.getPendingActions().getBookingId() != null && !activeCardsResponse.getPendingActions().getBookingId().equalsIgnoreCase("")) {
                        // The server's payment flag or the local getPaymentDoneFlag() lets the
                        // code skip onCityChanged. The summary is reset and the id recorded only
                        // when the server reports payment done and rating not yet done.
                        if (activeCardsResponse.getPendingActions().getPaymentDone() || getPaymentDoneFlag()) {
                            if (activeCardsResponse.getPendingActions().getPaymentDone() && !activeCardsResponse.getPendingActions().getRatingDone()) {
                                resetSummaryIfVisible();
                                try {
                                    // addressText may still be null, in which case the
                                    // NullPointerException path assigns the id. Either way,
                                    // addressText ends up equal to the pending booking id.
                                    if (!addressText.equalsIgnoreCase(activeCardsResponse.getPendingActions().getBookingId())) {
                                        addressText = activeCardsResponse.getPendingActions().getBookingId();
                                    }
                                } catch (NullPointerException ignored1) {
                                    addressText = activeCardsResponse.getPendingActions().getBookingId();
                                }
                                // lastAction keeps the id of the booking whose payment is done and
                                // whose rating is still pending.
                                lastAction = activeCardsResponse.getPendingActions().getBookingId();
                            }
                        } else {
                            // Called when neither the server nor the local flag reports payment
                            // done for the pending booking.
                            onCityChanged(activeCardsResponse.getPendingActions().getBookingId());
                        }
                    } else {
                        resetSummaryIfVisible();
                    }
                } else {
                    // This handles regular bookings that are empty after filtering. It covers the
                    // same pending-action rules as the branch above, but schedules no deferred
                    // navigation.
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
                // With no active drives, only the pending-action rules apply.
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

    public void stopActiveCardsPolling() {
        tabBarAdapter.stop();
    }

    /**
     * Returns isFragmentVisible.
     */
    public Boolean getPickNowFlag() {
        return isFragmentVisible;

    }

    /**
     * A variant of handleActiveCards that also checks whether bookingId2 is still among the
     * regular active bookings. Unlike handleActiveCards, it reschedules the TTL callback on every
     * call, whatever value activeDrivesTtl holds.
     */
    public void handleActiveCardsForBooking(final ActiveCardsResponse activeCardsResponse, String bookingId2) {
        try {
            if (activeCardsResponse.getActiveDrivesTtl() != null) {
                activeDrivesTtl2 = activeCardsResponse.getActiveDrivesTtl();
                new Handler().postDelayed(() -> storeActiveDrivesTtlAgain(activeCardsResponse), activeCardsResponse.getActiveDrivesTtl() * 1000);
            }
        } catch (NullPointerException ignored) {
            // In the fallback, activeDrivesTtl2 is not changed. Only the delayed default-TTL
            // callback is posted.
            AppLogger.log("Active Cards TTL Null %s", "Using Defalut time");
            // fall back to a default TTL of 60 seconds
            new Handler().postDelayed(this::setDefaultActiveDrivesTtl, 60000);

        }

        if (activeCardsResponse.getTotalActiveDrives() > 0) {
            ActiveCardsResponse activeCardsResponse1 = new ActiveCardsResponse();
            List<Booking> bookings = new ArrayList<>();
            List<Booking> pickNowBookings = new ArrayList<>();
            String message = null;
            for (int i = 0; i < activeCardsResponse.getBookings().size(); i++) {
                if (!activeCardsResponse.getBookings().get(i).getPickNowNoDriversFound()) {
                    bookings.add(activeCardsResponse.getBookings().get(i));
                } else {
                    pickNowBookings.add(activeCardsResponse.getBookings().get(i));
                    message = activeCardsResponse.getBookings().get(i).getPickNowRejectionMessage();
                }
            }

            activeCardsResponse1.setActiveDrivesTtl(activeCardsResponse.getActiveDrivesTtl());
            activeCardsResponse1.setFoldText(activeCardsResponse.getFoldText());
            activeCardsResponse1.setMessage(activeCardsResponse.getMessage());
            activeCardsResponse1.setShowMoreOptions(activeCardsResponse.getShowMoreOptions());
            activeCardsResponse1.setStatus(activeCardsResponse.getStatus());
            activeCardsResponse1.setTotalActiveDrives(activeCardsResponse.getTotalActiveDrives());
            activeCardsResponse1.setVisibleActiveDrives(activeCardsResponse.getVisibleActiveDrives());
            activeCardsResponse1.setBookings(bookings);
            if (activeCardsResponse1.getBookings() != null && activeCardsResponse1.getBookings().size() > 0) {
                Boolean aBoolean = false;
                // bookingId2 is compared without regard to case. The loop does not stop at the
                // first match.
                for (int i = 0; i < activeCardsResponse1.getBookings().size(); i++) {
                    if (activeCardsResponse1.getBookings().get(i).getBookingId().equalsIgnoreCase(bookingId2)) {
                        aBoolean = true;
                    }
                }
                // If the booking is still active, the drawer is reset only while the activity is
                // resumed. If the booking is no longer among the regular bookings, the summary
                // message check runs instead. Both run after 500 ms.
                if (aBoolean) {
                    if (isActivityResumed) {
                        new Handler().postDelayed(this::resetDrawerState, 500);
                    }
                } else {
                    new Handler().postDelayed(this::showSummaryMessageIfMissing, 500);

                }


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
     * Stores the booking id in offerId and the tab id in lastTabIndex2.
     */
    public void setPendingBookingInfo(String lastBookingId, int lastTabID) {
        offerId = lastBookingId;
        lastTabIndex2 = lastTabID;

    }

    /**
     * Returns isLoggedIn.
     */
    public Boolean getWalletEnabledFlag() {
        return isLoggedIn;
    }

    /**
     * Shows the car as "transmission - type" with its icon resource.
     */
    public void setSelectedCar(Car car) {
        selectedCarType.setText(car.getCarTransmission() + " - " + car.getCarType());
        selectedCarTypeIcon.setImageResource(car.getCarIcon());
    }

    /**
     * The wallet's payment slug is kept in bookingId. The map fragment is updated only when a
     * MainMapFragment instance exists.
     */
    public void setPrepaidWallet(PrepaidWallet wallet) {
        bookingId = wallet.getPaymentSlug();
        isBackEnabled = true;
        prepaidWallet = wallet;
        if (MainMapFragment.getInstance() != null) {
            MainMapFragment.getInstance().updatePaymentWallet(wallet);
        }
    }

    /**
     * Returns isPaymentPending2, which stays null until it is set.
     */
    public Boolean getPaymentDoneFlag() {
        return isPaymentPending2;
    }

    /**
     * Acts only when the fragment tagged SummaryFragment exists and is visible. It then restores
     * the toolbar and marks the address bars as shown.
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
     * Option indexes 3, 6 and any unlisted value fall through to MoreDetailsActivity, which
     * receives the option name.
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
            case 9:
                final Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("webview_source", "custom_source");
                intent.putExtra("title_data", optionName);
                intent.putExtra("webview_url", DriveURestService.mobileAboutUrl);
                this.startActivity(intent);
                break;
            case 8:
                // The UTM query parameters are appended to this URL before it is opened in the
                // WebView.
                String webUrl = "https://www.ridehost.example/business/driver/" +
                        "?utm_source=consumer-app" +
                        "&utm_medium=referral" +
                        "&utm_campaign=b2b-app" +
                        "&utm_term=android-b2b";
                final Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("webview_source", "custom_source");
                intent1.putExtra("title_data", optionName);
                intent1.putExtra("webview_url", webUrl);
                this.startActivity(intent1);
                break;
            case 7:
                // Any exception while setting up Freshchat user properties or showing the FAQs is
                // logged and swallowed, so this menu option then does nothing visible.
                try {
                    if (AppController.getAppControllerInstance().getCurrentBooking() != null) {
                        FreshDeskUtils.INSTANCE.setUserProperties(AppController.getAppControllerInstance().getUser2(), AppController.getAppControllerInstance().getCurrentBooking(), this);
                    } else {
                        // With no current booking, an empty Booking is passed so user properties
                        // are still set.
                        FreshDeskUtils.INSTANCE.setUserProperties(AppController.getAppControllerInstance().getUser2(), new com.gartanex.consumer.model.rest.booking.Booking(), this);
                    }
                    List<String> filterCategories = new ArrayList<>();
                    // FAQs are filtered by category using the tags from the app config.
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
                Intent intent2 = new Intent(this, MoreDetailsActivity.class);
                intent2.putExtra("MORE_ITEM_CLICKED", optionName);
                startActivity(intent2);
        }
    }

    /**
     * Hides the notice and also resets its text colour.
     */
    public void hideNotice() {
        subtitleView.setVisibility(View.GONE);
        subtitleView.setTextColor(ContextCompat.getColor(this, 2131099783));
    }

    /**
     * Restores the map layout before swapping in a new map fragment. Afterwards the full layout is
     * hidden, address search is turned off, and payment is marked pending.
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
     * A null notice still shows the label, with "0" appended in place of the text.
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
     * Shares its first three steps with resetSummaryIfVisible, then also makes the city list
     * visible.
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


}
