/*
 * Screen listing the user's active drives, with pull-to-refresh, an empty state and a
 * tap-to-open-details action. Every load path funnels into loadActiveRides, which runs only when
 * the network is up and the fragment is visible, calls the remote active-rides endpoint, and on
 * success either rebuilds the RecyclerView adapter or shows the empty layout. It also restarts or
 * cancels a handler on the app controller depending on whether a booking is still searching for a
 * driver, and posts events on the default EventBus. advanceDriverSearchStates steps the adapter's
 * bookings through the driver-search states, and openBookingDetails hands a booking id to the
 * drawer activity. Views are bound in onCreateView, so they are only usable from that point on.
 */
package com.gartanex.consumer.fragment;

import app.bookingpayment.events.BooleanFlag;
import app.bookingpayment.events.DriveChangedEvent;
import app.adapters.BookingAdapter;

import org.greenrobot.eventbus.EventBus;

import logging.AppLogger;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.model.rest.dalreRio.Booking;
import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.CustomItemDecorator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Also serves as the swipe-to-refresh listener; onRefresh reloads the list for the current user.
 */
public class MyDriveActiveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static handle to the most recently created view, set in onCreateView and read by other
     * screens through getInstance(); it is null until the first onCreateView.
     */
    public static MyDriveActiveFragment instance;
    @BindView(2131362157)
    TextView bookNow;
    @BindView(2131363857)
    ProgressBar historyLoader;
    @BindView(2131364233)
    RelativeLayout loaderScreen;
    @BindView(2131364510)
    RelativeLayout noBookingLayout;
    @BindView(2131364511)
    TextView noBookingTitle;
    @BindView(2131365210)
    RecyclerView recyclerView;
    @BindView(2131365881)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced with a new adapter on every successful non-empty load, so references taken before a
     * reload point at the old list; null until the first such load.
     */
    BookingAdapter bookingsAdapter;
    /**
     * Tap guard for openBookingDetails: true for half a second after a details request, during
     * which further taps are ignored.
     */
    private boolean viewDetailsPending = false;

    /**
     * Builds an analytics property map for a booking action: city from the home screen data,
     * booking id, fixed screen name, the action, display status, driver ETA and ride time left.
     * The ETA falls back to "0" when it is null or empty, so a booking with ETA "" records "0"
     * while one with "7" records "7".
     */
    private void trackBookingEvent(Booking bookingDetailsResponse, String action) {
		Map<String, Object> properties = new HashMap<>();
		properties.put(getString(R.string.property_city), AppController.getAppControllerInstance().getHomeScreenData().getCityName());
		properties.put(getString(R.string.property_bookingid), bookingDetailsResponse.getBookingDetails().getBookingId());
        properties.put(getString(R.string.property_screename), "My Drives-Active");
        properties.put(getString(R.string.property_action), action);
		properties.put(getString(R.string.property_current_status), bookingDetailsResponse.getBookingDetails().getBookingStatusDisplay());
		String driverEta = bookingDetailsResponse.getDriverDetails().getDriverEta() != null &&
                !"".equals(bookingDetailsResponse.getDriverDetails().getDriverEta()) ? bookingDetailsResponse.getDriverDetails().getDriverEta() : "0";
		properties.put(getString(R.string.property_eta), driverEta);
        properties.put(getString(R.string.property_ride_time), bookingDetailsResponse.getPickupDetails().getTimeLeft());
	}

    /**
     * Returns the static instance without creating one; callers get null if the view was never
     * created.
     */
    public static MyDriveActiveFragment getInstance() {
        return instance;
    }

    /**
     * Runs from the delayed Handler posted in openBookingDetails to reopen the tap guard.
     */
    private void resetViewDetailsPending() {
        viewDetailsPending = false;
    }

    /**
     * Pushes a new list into the existing adapter instead of building a new one, so the
     * RecyclerView keeps its adapter.
     */
    private void updateBookings(List bookings) {
        bookingsAdapter.replaceBookings(bookings);
    }

    @Override
    public void onRefresh() {
        loadActiveRides(AppController.getAppControllerInstance().getUser2().getUserId());
    }

    /**
     * Convenience overload that uses the logged-in user's id from the app controller.
     */
    public void refreshActiveDrives() {
        refreshActiveDrives(AppController.getAppControllerInstance().getUser2().getUserId());
    }

    /**
     * Does nothing unless MyDrivesFragment has a live instance; otherwise it switches that screen
     * to its active tab, reloads, and posts a DriveChangedEvent so subscribers learn the drive
     * list changed.
     */
    public void refreshActiveDrives(String userId) {
        if (MyDrivesFragment.getInstance() != null) {
            MyDrivesFragment.getInstance().showActiveTab();
            loadActiveRides(userId);
			EventBus.getDefault().post(new DriveChangedEvent());
		}
    }

    /*
     * The names MyDrivesFragment and the drawer activity load the active drives by.
     */
    public void loadActiveDrives(String userId) {
        loadActiveRides(userId);
    }

    /**
     * Same behaviour as loadActiveDrives: another name that delegates to loadActiveRides.
     */
    public void loadActiveBookings(String userId) {
        loadActiveRides(userId);
    }

    /**
     * Same behaviour again: delegates to loadActiveRides.
     */
    public void fetchActiveDrives(String userId) {
        loadActiveRides(userId);
    }

    /**
     * Both the network check and isVisible() must pass; otherwise no request is made and only the
     * loader screen is hidden. A fragment that is added but not yet visible therefore loads
     * nothing until a later call.
     */
    public void loadActiveRides(String userId) {
        if (new AppUtils(getContext()).isNetworkAvailable() && isVisible()) {
            swipeRefreshLayout.setRefreshing(true);
            // Tints the loader's spinner with the app's background colour before the request
            // starts.
            historyLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.more_app_background), PorterDuff.Mode.SRC_IN);
            // Asynchronous callback: the fragment's views are touched again in success or failure
            // after the response arrives, not on return from this call.
            AppController.getRestAdapter().getApiService().getActiveRides(userId, new Callback<DalreRioResponse>() {
                @Override
                public void success(DalreRioResponse bookingsResponse, Response response) {
                    AppLogger.trace("Past Ride Response : %s", bookingsResponse);
                    swipeRefreshLayout.setRefreshing(false);
                    // A null body or any status other than "success" (case-insensitive) hides the
                    // loader, shows the server's message when a body exists, and leaves the
                    // current list and empty state as they were.
                    if (bookingsResponse == null || !bookingsResponse.getStatus().equalsIgnoreCase("success")) {
                        loaderScreen.setVisibility(View.GONE);
                        if (bookingsResponse != null)
                            ViewUtil.showMessage(MyDriveActiveFragment.this.getActivity(), bookingsResponse.getMessage().toString());
                        return;
                    }
                    // Posts a BooleanFlag whose flag is true exactly when the booking list is
                    // empty, e.g. 0 bookings gives true and 3 bookings give false.
                    BooleanFlag booleanFlag = new BooleanFlag();
                    booleanFlag.flag = bookingsResponse.getBookings().size() == 0;
                    EventBus.getDefault().post(booleanFlag);
                    if (bookingsResponse.getBookings().size() > 0) {
                        try {
                            // The controller's handler is restarted when AppUtils reports a
                            // booking still searching for a driver and cancelled otherwise, so it
                            // only keeps running while a search is in progress.
                            if (AppController.getAppControllerInstance() != null && new AppUtils(getContext()).isSearchingDriver(bookingsResponse.getBookings()))
                                AppController.getAppControllerInstance().restartHandler();
                            else
                                AppController.getAppControllerInstance().cancelHandler();

                            noBookingLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            AppLogger.log(bookingsResponse.getBookings().toString());
                            // A fresh adapter, layout manager and fixed-size flag are set on each
                            // successful load; the adapter field is updated before it is attached.
                            bookingsAdapter = new BookingAdapter(getContext(), bookingsResponse.getBookings());
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setAdapter(bookingsAdapter);

                        } catch (Exception e) {
                            AppLogger.log("History Ride Exception %s", e.toString());
                        }
                    } else {
                        try {
                            if (AppController.getAppControllerInstance() != null) {
                                AppController.getAppControllerInstance().cancelHandler();
                            }
                            // Empty-state branch: shows the no-booking layout with the "no active
                            // booking" title and hides the list.
                            noBookingLayout.setVisibility(View.VISIBLE);
                            noBookingTitle.setText(getResources().getString(R.string.no_active_book_title));
                            recyclerView.setVisibility(View.GONE);

                        } catch (Exception e) {
                            AppLogger.log("History Ride Exception %s", e.toString());
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            loaderScreen.setVisibility(View.GONE);
        }
    }

    @OnClick(2131362157)
    public void openMapScreen() {
    }

    /**
     * Sends the booking id to the drawer activity's scheduleLoadBooking when that activity has a
     * live instance, then records a "View Details" analytics action. The guard is set before
     * anything else, so a second tap inside the 500 ms window does neither.
     */
    public void openBookingDetails(Booking bookingDetailsResponse) {
        if (!viewDetailsPending) {
            viewDetailsPending = true;
            Handler handler = new Handler();
            // ignore repeated taps for half a second
            handler.postDelayed(this::resetViewDetailsPending, 500);
            if (LaunchBaseDrawerActivity.getInstance() != null) {
                LaunchBaseDrawerActivity.getInstance().scheduleLoadBooking(bookingDetailsResponse.getBookingDetails().getBookingId(), false, null, false);
            }
            trackBookingEvent(bookingDetailsResponse, "View Details");
        }
    }

    /**
     * For each booking flagged as searching for drivers, moves DRIVER_SEARCH to DRIVER_FOUND and
     * DRIVER_FOUND to DRIVER_WAIT; other states and non-searching bookings pass through unchanged.
     * Two calls take a searching booking from DRIVER_SEARCH to DRIVER_WAIT, after which it stays
     * put. The Booking objects are changed in place and then passed back to the adapter as a new
     * list. Returns early when no adapter or list exists yet.
     */
    public void advanceDriverSearchStates() {
        if (bookingsAdapter == null || bookingsAdapter.getBookings() == null) return;

        List<Booking> bookings = new ArrayList<>();
        for (Booking booking : bookingsAdapter.getBookings()) {
            if (booking.isIsSearchingForDrivers()) {
                if (booking.getBookingDetails().getDriverState() == AppConstants.DRIVER_STATE.DRIVER_SEARCH) {
                    booking.getBookingDetails().setDriverState(AppConstants.DRIVER_STATE.DRIVER_FOUND);
                } else if (booking.getBookingDetails().getDriverState() == AppConstants.DRIVER_STATE.DRIVER_FOUND) {
                    booking.getBookingDetails().setDriverState(AppConstants.DRIVER_STATE.DRIVER_WAIT);
                }
            }
            bookings.add(booking);
        }
        // The adapter update is marshalled onto the UI thread, because RecyclerView adapters must
        // be changed on the main thread.
        getActivity().runOnUiThread(() -> {
            updateBookings(bookings);
        });
    }


    /**
     * Configures the refresh listener, spinner colour and an 8-unit item spacing, then starts the
     * first load; the views it uses were bound in onCreateView, which runs earlier.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.pink_color));
        recyclerView.addItemDecoration(new CustomItemDecorator(com.gartanex.consumer.util.misc.AppUtils.pxToDp(8, getContext())));
        loadActiveRides(AppController.getAppControllerInstance().getUser2().getUserId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Published before inflation, so getInstance() can return this fragment even before its
        // views are bound.
        instance = this;
        View rootView = inflater.inflate(R.layout.active_screen, container, false);
        // Fills the @BindView fields and wires the bookNow click; every later method that touches
        // a view depends on this having run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning to the screen shows fresh data;
        // subject to the same network and visibility checks.
        loadActiveRides(AppController.getAppControllerInstance().getUser2().getUserId());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Font scale is adjusted only when the fragment is attached, since AppUtils needs a
        // context.
        if (getContext() != null)
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
    }
}
