/*
 * Shows the user's drives in a ViewPager paired with a MaterialTabHost, with two or three pages
 * depending on the showMitaVo value of the nearest-driver response held by AppController.
 * Selecting a tab moves the pager, moving the pager selects the tab, and each interaction sets
 * userNavigated. Arguments read in onCreate can queue a return-trip dialog and a jump to the third
 * page once onActivityCreated has built the pager. Active-drive responses given to
 * handlePickNowBookings queue bookings flagged pickNowNoDriversFound, later fetch their details
 * through BookingCallback and show a pick-now dialog offering a reschedule, with AppController's
 * verified-by list recording which booking ids are already handled. Ride-flag events arrive over
 * EventBus only between onStart and onStop.
 */
package com.gartanex.consumer.fragment;

import app.bookingpayment.events.BooleanFlag;
import app.bookingpayment.events.ToggleFlag;

import app.ui.DalreRioFragment;

import app.rest.RestServiceFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.MoreDetailsActivity;
import com.gartanex.consumer.activity.ReviewActivity;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.ReturnTripActionEvent;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.activecards.Booking;
import com.gartanex.consumer.model.rest.config.ReturnTripPromoCode;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.tabhost.MaterialTab;
import com.gartanex.consumer.util.tabhost.MaterialTabHost;
import com.gartanex.consumer.util.tabhost.MaterialTabListener;
import com.gartanex.consumer.view.PickNowView;
import com.gartanex.consumer.view.ReturnTripDialogView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the active, past and optional third tab in a pager kept in step with a tab host; the third
 * tab exists only when the nearest-driver response has showMitaVo set.
 */
public class MyDrivesFragment extends Fragment implements MaterialTabListener, ViewPager.OnPageChangeListener {

    /**
     * Set in onCreateView and never cleared in this class, so it refers to the fragment whose view
     * was created most recently; the pick-now dialog callbacks read it through getInstance to
     * decide whether to refresh the active list.
     */
    public static MyDrivesFragment instance;
    @BindView(R.id.tab_host)
    MaterialTabHost tabHost;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.toolbar_space)
    View toolbarSpace;
    @BindView(R.id.bottom_space)
    View bottomSpace;
    /**
     * Queue of pick-now bookings gathered across calls to handlePickNowBookings; entries are
     * appended for every flagged booking, but each call removes at most the head.
     */
    List<Booking> pickNowBookings = new ArrayList<>();

    MyDrivesPagerAdapter pagerAdapter;
    /**
     * Kept so that only one pick-now dialog is on screen at a time; fetchBookingDetails and
     * showPickNowDialog both return early while it is showing.
     */
    private AlertDialog pickNowDialog;
    private AlertDialog returnTripDialog;

    public boolean renbelioOrder = false;

    /**
     * Holds the rejection message of the last flagged booking in the latest response, which is
     * passed along to showPickNowAfterDelay.
     */
    String pickNowRejectionMessage = null;
    public boolean hasActiveRides = false;
    public boolean hasPastRides= false;
    /**
     * Set by every tab or page interaction, by programmatic page changes that reach
     * onPageSelected, and 200 ms after pastRidesData finds active rides without past rides.
     */
    public boolean userNavigated = false;
    public boolean activeTabRequested = false;
    /**
     * Starts true and turns false 10 seconds after onActivityCreated through
     * scheduleFirstLoadReset.
     */
    public boolean firstLoad = true;
    public RepeatBooking repeatBooking = null;
    public String dropAddress = null;
    public String repeatBookingMessage = null;
    public ReturnTripPromoCode returnTripPromoCode = null;
    public ReturnTripActionEvent returnTripAction = null;
    /**
     * Minutes added to the current time for the pick-now dialog; stays 0 when the
     * PICKUP_OFFSET_KEY argument is absent.
     */
    public long pickupOffset =0;
    public MyDrivesFragment() {
    }

    public static MyDrivesFragment getInstance() {
        return instance;
    }

    private void clearFirstLoad() {
        firstLoad = false;
    }

    private void showReturnTripAfterDelay() {
        showReturnTripDialog(repeatBookingMessage, dropAddress, repeatBooking, returnTripAction, returnTripPromoCode);
    }

    private void showMitaVoTab() {
        pager.setCurrentItem(2);
    }

    private void markUserNavigated() {
        userNavigated = true;
    }

    /**
     * Runs 1200 ms after showPickNowAfterDelay; it bails out while a pick-now dialog is up,
     * refreshes the active list if that page is visible, and asks for booking details only for ids
     * missing from the verified-by list.
     */
    private void fetchBookingDetails(Booking booking) {
        if (pickNowDialog != null && pickNowDialog.isShowing()) {
            return;
        }

        if (MyDriveActiveFragment.getInstance() != null && MyDriveActiveFragment.getInstance().isVisible()) {
            MyDriveActiveFragment.getInstance().loadActiveDrives(AppController.getAppControllerInstance().getUser2().getUserId());
        }

        // A booking already passed to markBookingSeen stays in the list, so it never triggers a
        // second details request or dialog; handlePickNowBookings removes the id before scheduling
        // this call so the first request goes through.
        if (!AppController.getAppControllerInstance().getVerifiedByListCopy().contains(booking.getBookingId())) {
            AppController.getRestAdapter().getApi().getNewBookingDetails(booking.getBookingId(), new BookingCallback(this));
        }
    }

    /**
     * Finishes the host only when it is a MoreDetailsActivity; in any other host the call does
     * nothing.
     */
    public void finishHostActivity() {
        if (getActivity() instanceof MoreDetailsActivity) {
            getActivity().finish();
        }
    }

    /**
     * EventBus delivers this on each BooleanFlag post while the fragment is registered; the value
     * is later read by pastRidesData.
     */
    @Subscribe
    public void activeRidesData(BooleanFlag event) {
        hasActiveRides = event.flag;
    }

    /**
     * The no-argument Handler posts to the calling thread's looper, here the main thread, and
     * 10000 ms is 10 seconds.
     */
    public void scheduleFirstLoadReset() {
        new Handler().postDelayed(() -> {
            clearFirstLoad();
        }, 10000);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the adapter is set so that every page change, including the first
        // programmatic one, keeps the tab host in step.
        pager.addOnPageChangeListener(this);
        scheduleFirstLoadReset();
        pagerAdapter = new MyDrivesPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        // The tab count must match MyDrivesPagerAdapter.getCount, which applies the same
        // showMitaVo test, or tabs and pages would not line up.
        for (int i = 0; i < (AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo ? 3 : 2); i++) {
            tabHost.addTab(
                    tabHost.newTab()
                            .setText(pagerAdapter.getPageTitle(i))
                            .setTabListener(this));
        }

        // repeatBooking is non-null only when onCreate found REPEAT_BOOKING_KEY; the 500 ms delay
        // lets the view attach before the dialog is built.
        if (repeatBooking != null) {
            new Handler().postDelayed(() -> {
                showReturnTripAfterDelay();
            }, 500);
        }

        // pager.post defers the jump until the pager has processed its adapter; the showMitaVo
        // test guarantees that page index 2 exists.
        if (renbelioOrder && AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo){
            pager.post(() -> showMitaVoTab());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All return-trip fields are filled together from JSON arguments parsed by Gson, so
        // showReturnTripDialog later receives a consistent set.
        if (getArguments().containsKey("REPEAT_BOOKING_KEY")) {
            repeatBooking = new Gson().fromJson(getArguments().getString("REPEAT_BOOKING_KEY"), RepeatBooking.class);
            dropAddress = repeatBooking.getDropAddress();
            returnTripAction = new Gson().fromJson(getArguments().getString("REPEAT_BOOKING_RETURN_TRIP_ACTION_KEY"), ReturnTripActionEvent.class);
            repeatBookingMessage = getArguments().getString("REPEAT_BOOKING_MESSAGE_DATA");
            // Without a configured promo code an empty ReturnTripPromoCode is used, giving
            // showReturnTripDialog an object to read the title and subtitle from.
            if (AppController.getAppControllerInstance().getUserConfig().hasReturnTripPromoCode()) {
                returnTripPromoCode = AppController.getAppControllerInstance().getUserConfig().getReturnTripPromoCode();
            } else {
                returnTripPromoCode = new ReturnTripPromoCode();
            }
        }

        // getLong would return 0 for a missing key anyway; the check keeps the field default
        // explicit.
        if (getArguments().containsKey("PICKUP_OFFSET_KEY")) {
            pickupOffset = getArguments().getLong("PICKUP_OFFSET_KEY");
        }

        if (getArguments() != null) {
            if (getArguments().containsKey("RENBELIO_ORDER_KEY")) {
                renbelioOrder = getArguments().getBoolean("RENBELIO_ORDER_KEY");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before inflation, so getInstance returns this fragment from the first
        // onCreateView call onward.
        instance = this;
        View view = inflater.inflate(2131558815, container, false);
        ButterKnife.bind(this, view);
        // Defaults to false, so the toolbar and bottom spacers are shown unless the drawer flag is
        // passed as true.
        if (getArguments().getBoolean("is_launched_from_drawer", false)) {
            toolbarSpace.setVisibility(View.GONE);
            bottomSpace.setVisibility(View.GONE);
        } else {
            toolbarSpace.setVisibility(View.VISIBLE);
            bottomSpace.setVisibility(View.VISIBLE);
        }
        tabHost.setPrimaryColor(getResources().getColor(2131101428));
        tabHost.setAccentColor(getResources().getColor(2131100160));
        tabHost.setTextColor(getResources().getColor(2131099822));
        return view;
    }

    /**
     * Any scroll-state change, whether from a swipe or a programmatic smooth scroll, counts as
     * navigation.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        userNavigated = true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the page onto the tab host; tab positions equal page indices because the tabs
        // were added in page order.
        tabHost.setSelectedNavigationItem(position);
        userNavigated = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events posted while the fragment is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onTabReselected(MaterialTab tab) {
       userNavigated = true;
    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        // Tab position maps straight to page index, since tabs were added in adapter order in
        // onActivityCreated.
        pager.setCurrentItem(tab.getPosition());
        userNavigated = true;
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            AppUtils.adjustFontScale(this.getResources().getConfiguration(),getContext());
        }
    }

    /**
     * Each call queues every booking flagged pickNowNoDriversFound and then handles at most the
     * queue head, scheduling its dialog only once the booking has vanished from the latest
     * response. For example, call one lists A flagged, so A is queued and its id added to the
     * verified-by list, but A is still in the response so nothing is shown. Call two omits A, so
     * the head check passes, details are fetched 1200 ms later, A's id is removed from the list
     * and A is dequeued.
     */
    public void handlePickNowBookings(ActiveCardsResponse response) {
        // When the total is 0 no booking is queued, but the head check below still runs against
        // the response's list.
        if (response.getTotalActiveDrives() > 0) {
            for (int i = 0; i < response.getBookings().size(); i++) {
                if (response.getBookings().get(i).getPickNowNoDriversFound()) {
                    pickNowBookings.add(response.getBookings().get(i));
                    pickNowRejectionMessage = response.getBookings().get(i).getPickNowRejectionMessage();
                    AppController.getAppControllerInstance().getVerifiedByListCopy().add(response.getBookings().get(i).getBookingId());
                }
            }
        }

        // contains relies on Booking's equals to decide whether the queued head is still present
        // in this response.
        if (pickNowBookings.size() > 0 && !response.getBookings().contains(pickNowBookings.get(0))) {
            showPickNowAfterDelay(pickNowRejectionMessage, pickNowBookings.get(0));
            // Removing the id lets fetchBookingDetails pass its verified-by check when the delayed
            // call runs.
            if (AppController.getAppControllerInstance().getVerifiedByListCopy().size() > 0) {
                AppController.getAppControllerInstance().getVerifiedByListCopy().remove(pickNowBookings.get(0).getBookingId());
            }
            pickNowBookings.remove(0);
        }
    }

    /**
     * When active rides exist, no past rides exist, and neither the user nor showActiveTab has
     * moved the pager, userNavigated is set 200 ms later.
     */
    @Subscribe
    public void pastRidesData(ToggleFlag event) {
        hasPastRides = event.flag;
        if (hasActiveRides && !hasPastRides && !userNavigated && !activeTabRequested) {
                new Handler().postDelayed(() -> {
                    markUserNavigated();
                }, 200);
        }
    }

    /**
     * Setting activeTabRequested first keeps pastRidesData from scheduling its delayed
     * userNavigated flag.
     */
    public void showActiveTab() {
        activeTabRequested = true;
        pager.setCurrentItem(0);
    }

    /**
     * Page order 0 active, 1 past, 2 orders must match getPageTitle and the index used by
     * showMitaVoTab.
     */
    private class MyDrivesPagerAdapter extends FragmentPagerAdapter {
        public MyDrivesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must agree with the tab loop in onActivityCreated, which uses the same showMitaVo
            // test.
            return AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo ? 3 : 2;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet;
            // every index of 2 or more yields RenbeLioOrdersFragment.
            if (position == 0) {
                return new MyDriveActiveFragment();
            } else if (position == 1) {
                return new DalreRioFragment();
            } else {
                return new RenbeLioOrdersFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same index order as getItem, and the tab host takes its labels
            // from here.
            if (position == 0) {
                return "ACTIVE";
            }
            else if (position == 1) {
                return "PAST";
            }
            else {
                return "SHINE";
            }
        }
    }

    /**
     * Once an id is in the verified-by list, fetchBookingDetails skips it, so the booking produces
     * no further pick-now dialog.
     */
    public void markBookingSeen(String bookingId) {
        AppController.getAppControllerInstance().getVerifiedByListCopy().add(bookingId);
    }

    /**
     * Waits 1200 ms on the main looper and then passes the booking to fetchBookingDetails.
     */
    public void showPickNowAfterDelay(String message, Booking booking) {
        new Handler().postDelayed(() -> {
            fetchBookingDetails(booking);
        }, 1200);
    }

    /**
     * Shows the details of one pick-now booking with a proposed time of now plus pickupOffset
     * minutes. For example, at 14:05 with an offset of 15 the calendar holds 14:20 before
     * StringUtil.getFormattedCalendarInstance adjusts it, and the "hh:mm aa" pattern would print
     * that as 02:20 PM.
     */
    public void showPickNowDialog(BookingResponse response) {
        try {
            if (pickNowDialog == null || !pickNowDialog.isShowing()) {
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // These lookups do not affect the time shown; only the pickup offset is added
                DataUtil.getBookingTypeDetailsFromTripType(
                        AppController.getAppControllerInstance().getNearestDriverResponse(),
                        "classic", response.getBookingDetails().getBookingType());
                response.getBookingDetails().getServiceType();
                response.getBookingDetails().getBookingType();
                // The long offset becomes an int through its decimal text; a value beyond int
                // range would make parseInt throw NumberFormatException.
                calendar.add(Calendar.MINUTE, Integer.parseInt(pickupOffset+""));
                Calendar formattedCalendar = StringUtil.getFormattedCalendarInstance(calendar);
                date.setTime(formattedCalendar.getTimeInMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                String dateString = sdf.format(date);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // PickNowView shows the formatted time, and its two actions each dismiss the
                // dialog and mark the booking seen.
                builder.setView(new PickNowView(getContext(), dateString, response, new PickNowView.ActionListener() {
                            @Override
                            public void bookDrive() {
                                if (pickNowDialog != null && pickNowDialog.isShowing()) {
                                    pickNowDialog.dismiss();
                                }
                                RestServiceFactory restService = new RestServiceFactory();
                                // The booking is rescheduled to formattedCalendar, passed once
                                // more through getFormattedCalendarInstance and then turned into
                                // the server's date-time text.
                                restService.getService()
                                        .rescheduleBooking(response.getBookingDetails().getBookingId(), StringUtil.getServerReadyDateTime(StringUtil.getFormattedCalendarInstance(formattedCalendar)))
                                        .enqueue(new Callback<RescheduleResponsePojo>() {
                                            @Override
                                            public void onResponse(Call<RescheduleResponsePojo> call, Response<RescheduleResponsePojo> response) {
                                                // Counts as success only for a successful HTTP
                                                // response whose body status text contains
                                                // "success"; any other reply shows the second
                                                // message.
                                                try { if (response.isSuccessful() && response.body() != null && response.body().status != null && response.body().status.contains("success")) {
                                                    ViewUtil.showMessage(getContext(), getString(2132018819));
                                                } else {
                                                    ViewUtil.showMessage(getContext(), getString(2132018816));
                                                }
                                                }
                                                catch (IllegalArgumentException | IllegalStateException e){
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<RescheduleResponsePojo> call, Throwable t) {

                                            }
                                        });
                                // The id is marked seen right after the request is queued, so the
                                // booking is not offered again whatever the server replies.
                                markBookingSeen(response.getBookingDetails().getBookingId());
                                // Both fragments must be visible before the active list is
                                // reloaded, which keeps a hidden screen from refreshing.
                                if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isVisible()) {
                                    if (MyDriveActiveFragment.getInstance() != null && MyDriveActiveFragment.getInstance().isVisible()) {
                                        MyDriveActiveFragment.getInstance().loadActiveDrives(AppController.getAppControllerInstance().getUser2().getUserId());
                                    }
                                }
                            }

                            @Override
                            public void cancel() {
                                if (pickNowDialog != null && pickNowDialog.isShowing()) {
                                    pickNowDialog.dismiss();
                                }
                                markBookingSeen(response.getBookingDetails().getBookingId());
                                if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isVisible()) {
                                    if (MyDriveActiveFragment.getInstance() != null && MyDriveActiveFragment.getInstance().isVisible()) {
                                        MyDriveActiveFragment.getInstance().loadActiveDrives(AppController.getAppControllerInstance().getUser2().getUserId());
                                    }
                                }
                            }
                        })
                );
                // Not cancelable, so back presses and outside touches leave it open until
                // bookDrive or cancel dismisses it.
                builder.setCancelable(false);
                pickNowDialog = builder.create();
                pickNowDialog.show();
            }
        } catch (NullPointerException e) {
            // A NullPointerException anywhere above, for example from missing booking details, is
            // printed and no dialog is shown.
            e.printStackTrace();
        }
    }

    /**
     * Builds the return-trip dialog from the promo code's title and subtitle; each call replaces
     * returnTripDialog with the new dialog.
     */
    public void showReturnTripDialog(String repeatBookingMessage,String dropLocation,RepeatBooking repeatBooking,ReturnTripActionEvent returnTripAction,ReturnTripPromoCode returnTripPromoCode) {
        try{
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(new ReturnTripDialogView(getContext(),repeatBookingMessage, dropLocation, returnTripPromoCode.getPromoCodeTitle(), returnTripPromoCode.getPromoCodeSubTitle(), new ReturnTripDialogView.ActionListener() {
            @Override
            public void onBookClicked() {
                // isAdded guards getActivity and startActivity, which need an attached fragment.
                if (isAdded()) {
                    Intent intent = new Intent(getActivity(), ReviewActivity.class);
                    // ReviewActivity receives the repeat booking, the promo code and isReturnTrip
                    // set to true as extras.
                    intent.putExtra("repeat_booking_details", repeatBooking);
                    intent.putExtra("returnTripPromoCodeDetails", returnTripPromoCode);
                    intent.putExtra("isReturnTrip", true);
                    startActivity(intent);
                    // returnTripDialog was assigned before show, so it refers to this dialog by
                    // the time the button can be pressed.
                    returnTripDialog.dismiss();
                }
            }

            @Override
            public void onNotNowClicked() {
                if (isAdded()) {
                    if (returnTripDialog != null && returnTripDialog.isShowing()) {
                        returnTripDialog.dismiss();
                    }
                }
            }
        }));
        returnTripDialog = builder.create();
        returnTripDialog.show();
       }
       catch (NullPointerException exception){
        exception.printStackTrace();
        }
    }
}
