/*
 * Shows the signed-in user's past bookings as a vertical list and opens a details screen when a
 * booking is tapped. onCreateView inflates and binds the views, then onActivityCreated tints the
 * loader, starts loadHistory and wires the book button. loadHistory's Retrofit callback fills the
 * list, hides the loader and routes item clicks to openBookingDetails. The loader screen is hidden
 * on every outcome: a response, a network error, or no connection at all.
 */
package com.gartanex.consumer.fragment;

import logging.AppLogger;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BookingHistoryAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.HistoryDetailsActivity;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.model.rest.history.Booking;
import com.gartanex.consumer.model.rest.history.HistoryApiResponse;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.FontUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@Deprecated
public class HistoryFragment extends Fragment {

    /**
     * Each bound view field stays null until ButterKnife.bind runs in onCreateView, so no method
     * may touch these fields before that.
     */
    @BindView(R.id.myDrives)
    RecyclerView myDrivesRecyclerView;

    @BindView(R.id.loader_screen)
    RelativeLayout loaderScreen;

    @BindView(R.id.history_loader)
    ProgressBar historyLoader;

    @BindView(R.id.no_booking_layout)
    RelativeLayout noBookingLayout;

    @BindView(R.id.book_button)
    TextView bookButton;

    /**
     * Load history list from network
     *
     * @param userId -> user id
     */
    private void loadHistory(final String userId) {
        AppUtils appUtils = new AppUtils(getContext());

        // With no connection no request is sent; the else branch only hides the loader and leaves
        // the list as it was inflated.
        if (appUtils.isNetworkAvailable()) {
            // Retrofit 1 delivers this callback on the main thread, so the view updates below can
            // run directly.
            AppController.getRestClient().getApiService().getHistoryList(userId, new Callback<HistoryApiResponse>() {
                @Override
                public void success(HistoryApiResponse historyApiResponse, Response response) {
                    AppLogger.log("History Resposne%s", historyApiResponse);
                    // A non-empty list hides the no-bookings layout and shows the list. An empty
                    // one only hides the list, so the no-bookings layout keeps the visibility it
                    // was inflated with.
                    if (historyApiResponse.getBookings().size() > 0) {
                        noBookingLayout.setVisibility(View.GONE);
                        myDrivesRecyclerView.setVisibility(View.VISIBLE);
                    } else
                        myDrivesRecyclerView.setVisibility(View.GONE);
                    // A new adapter and layout manager are built for every response, so a second
                    // loadHistory call replaces the list rather than adding to it.
                    BookingHistoryAdapter bookingsHistoryAdapter = new BookingHistoryAdapter(getContext(), historyApiResponse.getBookings());
                    myDrivesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    myDrivesRecyclerView.setAdapter(bookingsHistoryAdapter);
                    loaderScreen.setVisibility(View.GONE);
                    // The listener captures this same response, so a click position indexes into
                    // the exact booking list the adapter is showing.
                    bookingsHistoryAdapter.setOnItemClickListener((view, position) -> openBookingDetails(historyApiResponse, view, position));
                }

                @Override
                public void failure(RetrofitError error) {
                    // On a network error only the loader is hidden; no message is shown and the
                    // list keeps its previous state.
                    error.printStackTrace();
                    loaderScreen.setVisibility(View.GONE);

                }
            });
        } else {
            loaderScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the bound views are already set here.
        // SRC_IN replaces the spinner's colour with green and keeps its shape.
        historyLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.green),
                PorterDuff.Mode.SRC_IN);
        loadHistory(AppController.getAppControllerInstance().getUser2().getUserId());
        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.log("Book Button Clicked!");
                // The book button does not open a screen itself; it only asks the drawer activity
                // to refresh its fragment.
                LaunchBaseDrawerActivity.getInstance().refreshFragment();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_history, container, false);
        // bind must come before setTypeface because bookButton is null until bind fills it.
        ButterKnife.bind(this, view);
        bookButton.setTypeface(FontUtil.getFontBold(getContext()));
        return view;
    }

    /**
     * Opens the details screen of the clicked booking unless it was cancelled.
     */
    private void openBookingDetails(@NonNull final HistoryApiResponse historyApiResponse, View view, int position) {
        Log.d("RecyclerView", "ItemClickListener Not Called!");
        // position is the adapter position and indexes straight into getBookings(). A booking
        // whose status is "cancelled" in any letter case, such as "Cancelled", opens nothing.
        Booking booking = historyApiResponse.getBookings().get(position);
        if (!booking.getStatus().equalsIgnoreCase("cancelled")) {
            Intent intent = new Intent(getActivity(), HistoryDetailsActivity.class);
            intent.putExtra("trip_type", booking.getBookingType());
            intent.putExtra("booking_class", booking.getServiceType());
            intent.putExtra("driver_photo_url", booking.getDriverImage());
            // The driver name is the first and last names joined by one space. The start and end
            // extras are built as "Started " or "Ended " followed by the time, a space and the
            // date.
            intent.putExtra("driver_name", booking.getDriverFirstName() +" "+booking.getDriverLastName());
            intent.putExtra("trip_start_data", "Started "+ booking.getPickupTimeStr() + " " + booking.getPickupDateStr());
            intent.putExtra("BOOKING_STATUS_KEY",booking.getStatus());
            intent.putExtra("trip_start_address",booking.getPickupAddress());
            intent.putExtra("trip_end_data", "Ended "+ booking.getDropTimeStr() + " " + booking.getDropDateStr());
            intent.putExtra("trip_end_address",booking.getDropAddress());
            intent.putExtra("usage_time",booking.getTripTime());
            // intValue drops any fractional part, so a payable fare of 249.75 is passed as the
            // string "249".
            intent.putExtra("fare",String.valueOf(booking.getPaymentSplit().getPayableFare().intValue()));
            intent.putExtra("car_type",booking.getCarType());
            intent.putExtra("rating",booking.getRating());
            intent.putExtra("booking_id",booking.getBookingId());
            intent.putExtra("is_insured",booking.isInsured());
            // Despite its key, BOOKING_CITY_ID carries the city name taken from the home-screen
            // data.
            intent.putExtra("BOOKING_CITY_ID",AppController.getAppControllerInstance().getHomeScreenData().getCityName());
            intent.putExtra(AppConstants.INTENT_IS_B2B_USER, booking.getIsB2B());
            startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getResources would fail while the fragment is detached, so the font-scale adjustment is
        // skipped when there is no context.
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }
}
