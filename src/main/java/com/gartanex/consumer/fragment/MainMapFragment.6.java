package com.gartanex.consumer.fragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.ReturnTripActionEvent;
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo;
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.model.rest.packages.Package;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.AlreadyFavouriteDialogView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import java.util.ArrayList;
import java.util.Collection;

import app.websocket.ConnectivityListener;
import home.adapter.HomeFeedAdapter;
import logging.AppLogger;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainMapFragment extends Fragment implements OnMapReadyCallback, CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener, HomeFeedAdapter.PresenterListener, ConnectivityListener {

    private AppPreferences appPreferences;
    @BindView(R.id.main_map_layout)
    RelativeLayout mMainMapLayout;
    @BindView(R.id.bottom_area)
    public RelativeLayout mBottomArea;
    @BindView(R.id.review_details_view)
    ReviewDetailsView mReviewDetailsView;
    @BindView(R.id.eta_layout)
    RelativeLayout etaLayout;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public double currentLatitude = 0.0, currentLongitude = 0.0;
    public double dropLat = 0.0, dropLng = 0.0;
    private double destinationLatitude, destinationLongitude;
    public AddressSearchView addressSearchView;
    private android.app.AlertDialog alertDialog;
    public String carCategory = "classic", tripType = "";
    private String carType;
    private String bookingType;
    private String promoCode;
    private String paymentMode = "cash";
    private String lastFareAddress;
    private String selectedServiceName;
    private Package selectedPackage;
    private AppUtils appUtils;
    private int durationHours = 0;
    private int durationMinutes = 0;
    B2BOtherDetailsPojo b2bDetails;
    private boolean isRoundTrip;
    private boolean bookingEnabled;
    public String bookingTime;
    private int bulkCount;
    private boolean datesSelected;
    private String dateSeparator = "";
    private Collection<CalendarDay> selectedDates = new ArrayList<>();
    public boolean pendingReset = false;
    public OutStationDestinationData outstationDestination;
    private boolean bookingFlowActive;
    private boolean detached;
    public SupportMapFragment mapFragment;

    /**
     * Refreshes the bottom area and the ETA row from the shared AppController state. It does
     * nothing once the fragment is detached or not added, because the bound views and mapFragment
     * would not be usable then.
     */
    public void updateBottomArea() {
        if (detached || !isAdded()) {
            return;
        }

        // Layout changes apply only outside an active booking flow. During a flow the bottom area
        // is left as the flow set it.
        if (!bookingFlowActive) {
            // When the bottom area is already hidden, the map view is hidden and the swipe-refresh
            // feed is shown in its place.
            if (mBottomArea.getVisibility() == View.GONE) {
                mBottomArea.setVisibility(View.GONE);
                mapFragment.getView().setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                    Log.e("Coming", "Coming in launch base 3");
                }
            }

            // Both branches of this check run the same ETA logic. The ETA row is hidden unless the
            // selected city has service, the location flag is set, and the city's service types
            // pass showDisplayETACheck.
            if (AppController.getInstance().isHasSetLocation()) {
                if (AppController.getInstance().getSelectedCity() != null && AppController.getInstance().getSelectedCity().getHasService()
                        && AppController.getInstance().isHasSetLocationFlag()) {
                    // show ETA views
                    if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(AppController.getInstance()
                            .getSelectedCity().getServiceTypes()) || !AppController.getInstance().isHasSetLocationFlag()) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }
                } else {
                    // no ETA while the location is still the default coordinates
                    if (AppController.getInstance().getLatLng() == null || (AppController.getInstance().getLatLng().latitude == 12.9695432 || AppController.getInstance().getLatLng().longitude == 77.5909733)) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }
                }
            } else {
                if (AppController.getInstance().getSelectedCity() != null && AppController.getInstance().getSelectedCity().getHasService()
                        && AppController.getInstance().isHasSetLocationFlag()) {
                    // show ETA views
                    if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(AppController.getInstance().getSelectedCity().getServiceTypes()) || !AppController.getInstance().isHasSetLocationFlag()) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }
                } else {
                    // no ETA while the location is still the default coordinates
                    if (AppController.getInstance().getLatLng() == null || (AppController.getInstance().getLatLng().latitude == 12.9695432 || AppController.getInstance().getLatLng().longitude == 77.5909733)) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }

                }
            }
        }
    }

    /**
     * Keeps the dialog in alertDialog so it can be reached after it is shown. Confirming inside
     * the dialog view calls addToFavourites on this fragment.
     */
    public void showAlreadyFavouriteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(new AlreadyFavouriteDialogView(getContext(), () -> {
            MainMapFragment.this.addToFavourites();
        }));
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends a booking request. A null bookingResponse means a new booking built from this
     * fragment's fields. A non-null one means re-booking from an earlier response: every trip
     * value is then read from that response, and only bookingTime, the selected dates and the user
     * come from here.
     */
    public void submitBooking(BookingResponse bookingResponse) {
        int tempDurationHours;
        int tempDurationMinutes;
        String selectedDateStringArray = "";
        // Booking type and durations are recomputed only for a new booking while the network is
        // available. Otherwise both durations are 0. That only matters for a new booking sent
        // while offline, which then goes out with 0 h 0 min and whatever bookingType was left from
        // an earlier call. For a re-booking the durations come from the response's estimated usage
        // instead.
        if (appUtils.isNetworkAvailable() && bookingResponse == null) {
            // selectedDates is formatted only when datesSelected is set. If not, an empty string
            // is sent.
            if (datesSelected) {
                selectedDateStringArray = formatSelectedDates(selectedDates, dateSeparator);
            }

            // tripType starts as "" and is compared with equals on it, so it must not be set to
            // null.
            if (tripType.equals("local")) {
                bookingType = isRoundTrip ? "round_trip" : "one_way_trip";
            } else if (tripType.equals("package")) {
                // If selectedPackage is null or has no slug, the exception is swallowed and
                // bookingType keeps its previous value.
                try {
                    bookingType = selectedPackage.getSlug();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Outstation trips that are not round trips become "one_way_outstation". Every
                // other trip type is sent under its own name.
                if (tripType.equals("outstation") && !isRoundTrip) {
                    bookingType = "one_way_outstation";
                } else {
                    bookingType = tripType;
                }

            }

            if (tripType.equals("package")) {
                // The package duration is read as minutes and split into hours and minutes. For
                // example, "150" becomes 2 h 30 min, and "90.5" becomes 1 h 30 min once truncated.
                // A missing or unparsable value gives 0 h 0 min.
                double tempDuration = 0;
                try {
                    tempDuration = Double.parseDouble(selectedPackage.getDuration());
                } catch (Exception e) {
                }
                tempDurationHours = (int) (tempDuration / 60);
                tempDurationMinutes = (int) (tempDuration % 60);
            } else {
                tempDurationHours = durationHours;
                tempDurationMinutes = durationMinutes;
            }

            // The insurance event fires only for users not yet opted in while bookingEnabled is
            // true. bookingEnabled is also the insured flag sent with a new booking.
            if (!appPreferences.isOptedInForInsurance() && bookingEnabled) {
                CleverTapAnalyticsUtil.INSTANCE.fireInsuranceOptionsClickedEvent(getContext(), getReferralText(), getFormattedBookingType(selectedPackage != null ? selectedPackage.getDisplayName() : null, true), getString(R.string.insured), "Review", getSelectedCarDetails());
            }
        } else {
            tempDurationHours = 0;
            tempDurationMinutes = 0;
        }

        // Snapshot of bookingType at request time. It fills the repeat booking's slug even if the
        // field changes before the response arrives.
        String finalBookingType = bookingType;
        // The B2B endpoint is used only when the user config marks a B2B user and b2bDetails is
        // present. Otherwise the regular endpoint is called, which also takes the user's mobile
        // number. The two calls send the same trip values in the same order, so a change to one
        // argument list should usually be mirrored in the other.
        if (AppController.getInstance().getUserConfig().isB2BUser() && b2bDetails != null) {
            // The selected city id is a string parsed with Integer.parseInt, so a non-numeric id
            // throws here. The outstation destination id is sent only for new bookings, and only
            // when one is chosen.
            AppController.getRestClient().getService().createB2BBooking(AppController.getInstance().getUser().getUserId(),
                    bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId(),
                    bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName(),
                    bookingTime,
                    bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress(),
                    bookingResponse == null ? currentLatitude : bookingResponse.getPickupDetails().getPickupLatitude(),
                    bookingResponse == null ? currentLongitude : bookingResponse.getPickupDetails().getPickupLongitude(),
                    bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress(),
                    bookingResponse == null ? dropLat : bookingResponse.getDropDetails().getDropLatitude(),
                    bookingResponse == null ? dropLng : bookingResponse.getDropDetails().getDropLongitude(),
                    bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType(),
                    bookingResponse == null ? bookingType : bookingResponse.getBookingDetails().getBookingType(),
                    bookingResponse == null ? tempDurationHours : StringUtil.getHoursFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? tempDurationMinutes : StringUtil.getMinutesFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? carType : bookingResponse.getBookingDetails().getCarType(),
                    bookingResponse == null ? promoCode : bookingResponse.getPromoCode() == null || bookingResponse.getPromoCode().isEmpty() ? "" : bookingResponse.getPromoCode(),
                    bookingResponse == null ? paymentMode : bookingResponse.getBookingDetails().getPaymentMode(),
                    "",
                    selectedDateStringArray,
                    (bookingResponse == null) ? ((outstationDestination != null) ? outstationDestination.getDestination_id() : null) : null,
                    bookingResponse == null ? bookingEnabled : bookingResponse.isInsured(),
                    b2bDetails.getCustomerMobile(),
                    b2bDetails.getDropLocationContact(),
                    b2bDetails.getClientBookingId(),
                    b2bDetails.getVehicleRegistration(),

                    new Callback<CreateBookingResponse>() {
                        @Override
                        public void success(CreateBookingResponse createBookingResponse, Response response) {
                            // The status is compared case-insensitively against "success". Any
                            // other status restores the request button and shows the server's
                            // message.
                            if (createBookingResponse.getStatus().toString().equalsIgnoreCase("success")) {
                                // The return-trip offer swaps the ends of this booking: the pickup
                                // of the repeat booking is this booking's drop, and its drop is
                                // this pickup.
                                if (createBookingResponse.shouldShowBookReturnPopup()) {
                                    RepeatBooking repeatBooking = new RepeatBooking();
                                    // Same city id parse as in the request, so the same numeric-id
                                    // rule applies.
                                    repeatBooking.setCityId(bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId());
                                    repeatBooking.setCity(bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName());
                                    repeatBooking.setPickupAddress(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress());
                                    repeatBooking.setDropAddress(bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress());
                                    repeatBooking.setBookingType(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getTitleText() : bookingResponse.getBookingDetails().getBookingTypeDisplay());
                                    repeatBooking.setBookingTypeSlug(bookingResponse == null ? finalBookingType : bookingResponse.getBookingDetails().getBookingType());
                                    repeatBooking.setServiceType(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceTypeDisplay());
                                    repeatBooking.setServiceTypeSlug(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType());
                                    repeatBooking.setCategory(bookingResponse == null ? tripType : bookingResponse.getBookingDetails().getBookingCategory());
                                    // For a new booking, car type and payment mode come from
                                    // getCarTypeOf and getPaymentModeOf rather than from the
                                    // carType and paymentMode fields sent above.
                                    repeatBooking.setCarType(bookingResponse == null ? getCarTypeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getCarType());
                                    repeatBooking.setPaymentMode(bookingResponse == null ? getPaymentModeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getPaymentMode());
                                    repeatBooking.setPickupLatLng(bookingResponse == null ? new LatLng(dropLat, dropLng) : new LatLng(bookingResponse.getDropDetails().getDropLatitude(), bookingResponse.getDropDetails().getDropLongitude()));
                                    repeatBooking.setDropLatLng(bookingResponse == null ? new LatLng(currentLatitude, currentLongitude) : new LatLng(bookingResponse.getPickupDetails().getPickupLatitude(), bookingResponse.getPickupDetails().getPickupLongitude()));
                                    // The return-trip event always uses the currently selected
                                    // city, even for a re-booking.
                                    ReturnTripActionEvent returnTripActionEvent = new ReturnTripActionEvent(AppController.getInstance().getSelectedCity().getCity(), "");
                                    // The status markers are reset before active cards are
                                    // fetched, so the fetch starts from the "--" placeholders.
                                    LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                                    LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                                    LaunchBaseDrawerActivity.getInstance().fetchActiveCardsForBooking(createBookingResponse.getBookingId(), repeatBooking, returnTripActionEvent, createBookingResponse.getPopupMessage());
                                }
                                // Runs on every successful booking, including after the
                                // return-trip fetch above. With the popup,
                                // fetchActiveCardsForBooking is therefore called twice: first with
                                // the repeat booking, then with nulls.
                                LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().fetchActiveCardsForBooking(createBookingResponse.getBookingId(), null, null, null);

                                // After success, driver handling runs before resetServiceTypeState
                                // clears the service-type selection. pendingReset is cleared in
                                // between.
                                handleDriverUpdate(MainMapFragment.this);
                                if (pendingReset) {
                                    pendingReset = false;
                                }
                                resetServiceTypeState(MainMapFragment.this);
                                // The app-events booking event is logged only on a successful
                                // status.
                                AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                                logger.logEvent(getString(R.string.FB_EVENT_SC_HUMBLEBOOK));

                            } else {
                                mReviewDetailsView.restoreRequestDriverButtonState();
                                ViewUtil.showMessage(getActivity(), createBookingResponse.getMessage());
                            }
                            // Logs on both the success and the rejected path.
                            AppLogger.debug("BookingResponse Error %s", createBookingResponse);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A transport failure shows both a snackbar and a message dialog, and
                            // the request button is re-enabled. Unlike the rejected-status path,
                            // the drop and pickup markers are also reset to "--" here.
                            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mMainMapLayout.getRootView(), "Requested Booking Failure", 1);
                            AppLogger.debug("BookingResponse Error %s", error);
                            mReviewDetailsView.restoreRequestDriverButtonState();
                            ViewUtil.showMessage(getActivity(), getString(R.string.booking_failed));
                            LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                            LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                        }
                    });

        } else {
            AppController.getRestClient().getService().createBooking(AppController.getInstance().getUser().getUserId(),
                    bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId(),
                    bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName(),
                    AppController.getInstance().getUser().getMobile(),
                    bookingTime,
                    bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress(),
                    bookingResponse == null ? currentLatitude : bookingResponse.getPickupDetails().getPickupLatitude(),
                    bookingResponse == null ? currentLongitude : bookingResponse.getPickupDetails().getPickupLongitude(),
                    bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress(),
                    bookingResponse == null ? dropLat : bookingResponse.getDropDetails().getDropLatitude(),
                    bookingResponse == null ? dropLng : bookingResponse.getDropDetails().getDropLongitude(),
                    bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType(),
                    bookingResponse == null ? bookingType : bookingResponse.getBookingDetails().getBookingType(),
                    bookingResponse == null ? tempDurationHours : StringUtil.getHoursFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? tempDurationMinutes : StringUtil.getMinutesFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? carType : bookingResponse.getBookingDetails().getCarType(),
                    bookingResponse == null ? promoCode : bookingResponse.getPromoCode() == null || bookingResponse.getPromoCode().isEmpty() ? "" : bookingResponse.getPromoCode(),
                    bookingResponse == null ? paymentMode : bookingResponse.getBookingDetails().getPaymentMode(),
                    "",
                    selectedDateStringArray,
                    (bookingResponse == null) ? ((outstationDestination != null) ? outstationDestination.getDestination_id() : null) : null,
                    bookingResponse == null ? bookingEnabled : bookingResponse.isInsured(),

                    new Callback<CreateBookingResponse>() {
                        @Override
                        public void success(CreateBookingResponse createBookingResponse, Response response) {
                            if (createBookingResponse.getStatus().toString().equalsIgnoreCase("success")) {
                                // This regular path builds the same swapped return trip as the B2B
                                // path above.
                                if (createBookingResponse.shouldShowBookReturnPopup()) {
                                    RepeatBooking repeatBooking = new RepeatBooking();
                                    repeatBooking.setCityId(bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId());
                                    repeatBooking.setCity(bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName());
                                    repeatBooking.setPickupAddress(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress());
                                    repeatBooking.setDropAddress(bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress());
                                    repeatBooking.setBookingType(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getTitleText() : bookingResponse.getBookingDetails().getBookingTypeDisplay());
                                    repeatBooking.setBookingTypeSlug(bookingResponse == null ? finalBookingType : bookingResponse.getBookingDetails().getBookingType());
                                    repeatBooking.setServiceType(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceTypeDisplay());
                                    repeatBooking.setServiceTypeSlug(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType());
                                    repeatBooking.setCategory(bookingResponse == null ? tripType : bookingResponse.getBookingDetails().getBookingCategory());
                                    repeatBooking.setCarType(bookingResponse == null ? getCarTypeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getCarType());
                                    repeatBooking.setPaymentMode(bookingResponse == null ? getPaymentModeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getPaymentMode());
                                    repeatBooking.setPickupLatLng(bookingResponse == null ? new LatLng(dropLat, dropLng) : new LatLng(bookingResponse.getDropDetails().getDropLatitude(), bookingResponse.getDropDetails().getDropLongitude()));
                                    repeatBooking.setDropLatLng(bookingResponse == null ? new LatLng(currentLatitude, currentLongitude) : new LatLng(bookingResponse.getPickupDetails().getPickupLatitude(), bookingResponse.getPickupDetails().getPickupLongitude()));

                                }
                                // Runs on every successful booking. Here active cards are fetched
                                // only once, always with null repeat-booking arguments.
                                LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().fetchActiveCardsForBooking(createBookingResponse.getBookingId(), null, null, null);

                                // Same order as the B2B path: driver update, clear pendingReset,
                                // reset the service type, then log the event.
                                handleDriverUpdate(MainMapFragment.this);
                                if (pendingReset) {
                                    pendingReset = false;
                                }
                                resetServiceTypeState(MainMapFragment.this);
                                AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                                logger.logEvent(getString(R.string.FB_EVENT_SC_HUMBLEBOOK));

                            } else {
                                mReviewDetailsView.restoreRequestDriverButtonState();
                                ViewUtil.showMessage(getActivity(), createBookingResponse.getMessage());
                            }
                            // Logs on both the success and the rejected path.
                            AppLogger.debug("BookingResponse Error %s", createBookingResponse);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Same failure handling as the B2B path, including the reset of the
                            // drop and pickup markers to "--".
                            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mMainMapLayout.getRootView(), "Requested Booking Failure", 1);
                            AppLogger.debug("BookingResponse Error %s", error);
                            mReviewDetailsView.restoreRequestDriverButtonState();
                            ViewUtil.showMessage(getActivity(), getString(R.string.booking_failed));
                            LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                            LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                        }
                    });
        }
    }
}
