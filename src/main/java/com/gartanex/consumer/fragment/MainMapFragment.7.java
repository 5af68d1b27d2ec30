package com.gartanex.consumer.fragment;

import home.adapter.HomeFeedAdapter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.viewmodel.DUHomeScreenViewModel;
import app.websocket.ConnectivityListener;
import butterknife.BindView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.BulkBookingDateTimeDialogView;
import com.gartanex.consumer.view.CarDialogView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.DateTimeDialogView;
import com.gartanex.consumer.view.FavouriteLimitReachedDialogView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import dialog.DateTimeDialogActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Map screen fragment: it receives the map-ready and camera callbacks and drives the pickup/drop
 * address bars, markers, pointers and the car and date-time dialogs. Much of the state lives in
 * LaunchBaseDrawerActivity.getInstance() and AppController, so these methods assume that activity
 * instance exists.
 */
public class MainMapFragment extends Fragment
        implements OnMapReadyCallback, CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener, HomeFeedAdapter.PresenterListener, ConnectivityListener {

    public boolean dateSelectionPending = false;
    public String tripType = "";
    public double dropLat = 0;
    public double dropLng = 0;
    private GoogleMap googleMap;
    private LatLng cameraTarget;
    private String carType;
    private String etaText;
    private List<Marker> markers;
    private AlertDialog dateTimeDialog;
    private boolean bookingLoading;
    private BookingType carTypesResponse;
    private boolean isBulkBooking;
    private boolean isRoundTrip;
    private Collection<CalendarDay> selectedDates = new ArrayList<>();
    private AlertDialog alertDialog;
    private OutstationCitiesView outstationCitiesView;
    private boolean initialized = false;
    private DUHomeScreenViewModel mapPresenter;

    private String addressLabel;
    private String pickupAddress;
    private double pickupLatitude;
    private double pickupLongitude;
    private boolean bookingInProgress;
    private boolean etaPending;
    private boolean fareRequestInFlight = false;
    private boolean isPickupSelecting;
    @BindView(R.id.destination_map_pointer)
    MapPointerView mDestinationPointer;
    @BindView(R.id.pickup_map_pointer)
    MapPointerView mPickupPointer;
    private String paymentMode = "cash";
    public AddressSearchView addressSearchView;

    private double destinationLatitude;
    private double destinationLongitude;

    private boolean bookingFlowActive;

    public void showCarDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        CarDialogView carDialogView1 = new CarDialogView(getActivity(), carType, new CarDialogView.ActionListener() {
            @Override
            public void onCancelSelected() {
                MainMapFragment.getCarDialog(MainMapFragment.this).dismiss();
            }

            @Override
            public void onOkaySelected(Car car) {
                // The label has the form "<transmission> - <value>". A tracking event is fired
                // only when the label differs from the current car type, so re-confirming the same
                // car is not tracked.
                String carLabel = car.getCarTransmission() + " - " + car.getCarValue();
                if (!carLabel.equals(MainMapFragment.getCarType2(MainMapFragment.this))) {
                    MainMapFragment.trackTextEvent(MainMapFragment.this, carLabel);
                }
                MainMapFragment.setCarLabel(MainMapFragment.this, carLabel);
                LaunchBaseDrawerActivity.getInstance().setSelectedCar(car);
                MainMapFragment.getCarDialog(MainMapFragment.this).dismiss();
            }
        });
        builder.setView(carDialogView1);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The my-location layer is toggled only when the fragment is attached, the map is ready, fine
     * location is granted and GPS is on; otherwise the call does nothing.
     */
    public void updateMyLocationEnabled(boolean isEnabled) {
        if (this.isAdded() && googleMap != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && com.gartanex.consumer.util.misc.AppUtils.INSTANCE.isGPSEnabled(getContext())) {
            googleMap.setMyLocationEnabled(isEnabled);
        }
    }

    /**
     * Applies an address chosen for either the pickup or the drop bar. isAddressDropSelected means
     * a confirmed selection: only then are the exact coordinates stored and the camera/review
     * steps skipped. isFromAddHomeOffice skips the loading spinner and the nearest-driver fetch
     * and moves the drop marker instead.
     */
    public void applyLocationResult(String formattedAddress, String addressDescription, LatLng latLng,
                                    boolean isAddressPickup, boolean isAddressDropSelected,
                                    boolean isModifyBooking, boolean isFromAddHomeOffice) {
        // A non-empty description wins as the label; otherwise the label falls back to the last 3
        // parts of the formatted address.
        if (addressDescription != null && !addressDescription.isEmpty()) {
            addressLabel = addressDescription;
        } else {
            addressLabel = StringUtil.getLastPartsOfAddress(formattedAddress, 3);
        }

        bookingInProgress = isAddressDropSelected;
        // etaPending is set only for a drop address that is not yet confirmed; a pickup change
        // leaves it as it was.
        if (!isAddressPickup && !isAddressDropSelected) {
            etaPending = true;
        }

        if (isAddressPickup) {
            addressSearchView.setAddress(formattedAddress);
            addressSearchView.toggleAddressLoading(true, false);
            if (isAddressDropSelected) {
                pickupLatitude = latLng.latitude;
                pickupLongitude = latLng.longitude;
            }
        } else {
            LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress(formattedAddress);
            if (!isFromAddHomeOffice)
                LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().toggleAddressLoading(true);
            if (isAddressDropSelected) {
                destinationLatitude = latLng.latitude;
                destinationLongitude = latLng.longitude;
            }
        }
        if (!isFromAddHomeOffice) {
            bookingLoading = true;
        }
        // While nothing is confirmed, a pickup moves the camera to the point at zoom 16, and a
        // drop only records dropLat/dropLng. googleMap must be non-null on that path.
        if (!isAddressDropSelected) {
            if (isAddressPickup) {
                addressSearchView.setAddress(formattedAddress);
                cameraTarget = latLng;

                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
            } else {
                dropLat = latLng.latitude;
                dropLng = latLng.longitude;

                // While modifying a booking, the review screen opens at once for outstation trips
                // and for one-way local trips; a local round trip does not jump to review here.
                if(isModifyBooking) {
                    if (tripType.equalsIgnoreCase("local") && !isRoundTrip) {
                        showReviewScreen();
                    } else if (tripType.equalsIgnoreCase("outstation")) {
                        showReviewScreen();
                    }
                }
            }
        }
        if (!isFromAddHomeOffice) {
            fetchNearestDriver(formattedAddress, latLng, isAddressPickup);
        } else {
            // Index 1 is taken as the drop marker. A new drop marker is added only while a booking
            // flow is active; otherwise the point is just recorded in dropLat/dropLng.
            if (markers.size() > 1 && markers.get(1) != null) {
                updateMarker(markers.get(1), latLng, false);
            } else if (bookingFlowActive) {
                addMarker(latLng, R.drawable.ic_drop_marker);
            }
            dropLat = latLng.latitude;
            dropLng = latLng.longitude;
        }
    }


    /**
     * Builds and shows the pickup date-time dialog. Bulk bookings get the multi-date calendar,
     * except for the "party_package" trip type, which uses the single date-time picker like a
     * normal booking. hideDate means that cancelling clears dateSelectionPending.
     */
    public void showDateTimeDialog(final boolean isStaticText, final boolean hideDate, final boolean isRedeemTrip) {

        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());

        DateTimeDialogActionListener dialogActionListener = new DateTimeDialogActionListener() {
            @Override
            public void onDateSelected(String date) {
                // A date outside operational hours is not applied; the server-provided
                // operational-time message from the last nearest-driver response is shown instead.
                if (isWithinOperationalHours(date)) {

                    MainMapFragment.applyPickupDateTime(MainMapFragment.this, date, isStaticText, isRedeemTrip);
                } else {
                    String operationalTimeMessage = AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeMessage();
                    ViewUtil.showMessage(getActivity(), operationalTimeMessage);
                }
            }

            @Override
            public void onCancelSelected() {
                if (hideDate) {
                    dateSelectionPending = false;
                }
                MainMapFragment.getTimeDialog(MainMapFragment.this).dismiss();
            }
        };

        if (isBulkBooking && !getTripTypeSlug().equalsIgnoreCase("party_package")) {
            BulkBookingDateTimeDialogView.OnDialogActionListener bulkBookingActionListener = new BulkBookingDateTimeDialogView.OnDialogActionListener() {

                @Override
                public void onMultipleDatesSelected(@NonNull Collection<CalendarDay> calendarDays, @NonNull String date) {
                    MainMapFragment.updateCalendar(MainMapFragment.this, calendarDays, date, isStaticText, isRedeemTrip);
                }

                @Override
                public void onCancelSelected() {
                    if (hideDate) {
                        dateSelectionPending = false;
                    }
                    MainMapFragment.getTimeDialog(MainMapFragment.this).dismiss();
                }

                @Override
                public void onSingleDateSelected(@NonNull String date) {
                    if (isWithinOperationalHours(date)) {
                        MainMapFragment.applyPickupDateTime(MainMapFragment.this, date, isStaticText, isRedeemTrip);
                    } else {
                        String operationalTimeMessage = AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeMessage();
                        ViewUtil.showMessage(getActivity(), operationalTimeMessage);
                    }
                }
            };

            // Restricted dates come from the pickup-restricted slots of carTypesResponse, so that
            // response must be loaded before a bulk dialog opens. Previously picked dates are
            // passed in through selectedDates.
            alertBuilder.setView(new BulkBookingDateTimeDialogView(getContext(),
                    LaunchBaseDrawerActivity.getInstance().pickupOffset, etaText, selectedDates, collectRestrictedDates(carTypesResponse.getPickupRestrictedSlots()),
                    bulkBookingActionListener, tripType));
        } else {
            alertBuilder.setView(new DateTimeDialogView(getContext(),
                    LaunchBaseDrawerActivity.getInstance().pickupOffset,
                    etaText,
                    dialogActionListener, tripType, Boolean.FALSE));
        }

        dateTimeDialog = alertBuilder.create();
        dateTimeDialog.setOnDismissListener(

                dialog -> onDateTimeDialogDismissed(hideDate, dialog)
        );
        // Shows the dialog only when it is not already on screen, so a repeated call does not show
        // it a second time.
        if (dateTimeDialog != null && !dateTimeDialog.isShowing()) {
            dateTimeDialog.show();
        }
    }

    /**
     * Fades the outstation cities view out over 300 ms. Only when the fade ends are the address
     * bars shown again and the cities view hidden, so both views never claim the screen at once.
     */
    public void hideAddressView(boolean isAddressPickup, boolean isDriveAvailable) {
        AppController.getAppControllerInstance().setOutstationCitiesShown(false);
        outstationCitiesView.animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout().setVisibility(View.VISIBLE);
                MainMapFragment.getOutstationCitiesView(MainMapFragment.this).setVisibility(View.INVISIBLE);
                // For a pickup with no drive running, the pointer comes back and active-drive
                // polling starts only if the user has at least one active drive. Every other case
                // returns to the booking state.
                if (isAddressPickup && !isDriveAvailable) {
                    MainMapFragment.setPointerHidden(MainMapFragment.this, false);
                    if (AppController.getAppControllerInstance().getActiveCardsResponse() != null
                            && AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives() > 0) {
                        LaunchBaseDrawerActivity.getInstance().startActiveDrivesUpdates();

                    }
                } else {
                    MainMapFragment.applyBookingState(MainMapFragment.this, true);
                }
            }
        });
    }

    public void onPositionSelected(int position) {
        // Tapping position 0 resets fares, drive details and the map, but not while a booking
        // request is loading, so a pending result is not wiped.
        if (position == 0 && !bookingLoading) {
            clearFareState();
            animateDriveDetails(false);
            clearMapState();
        }
    }

    public void resetAppState() {

        // The return value is discarded; this call has no visible effect here.
        AppController.getAppControllerInstance().isHasLocationPermission();
    }

    public void updateRideState(boolean isDriveAvailable) {
        // The pointer is hidden only when there is neither an active booking flow nor an available
        // drive; otherwise the drive details panel is shown.
        if (!bookingFlowActive && !isDriveAvailable) {
            setMapPointerVisible(false);
        } else {
            animateDriveDetails(true);
        }
    }

    /**
     * Ends pointer-based selection: it clears the pending fare and pickup-selecting flags, brings
     * the markers back into view, and animates whichever pointer was in use.
     */
    public void resetPointer(boolean isPickup) {
        fareRequestInFlight = false;
        isPickupSelecting = false;
        setMarkersVisible(true);
        focusMarkers();
        if (isPickup) {
            animatePointer(mPickupPointer, false);
        } else {
            animatePointer(mDestinationPointer, false);
        }
    }

    public void showFavouriteLimitDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        FavouriteLimitReachedDialogView favouriteLimitReachedDialogView = new FavouriteLimitReachedDialogView(getContext(), () -> onFavouriteLimitDialogConfirmed());

        builder1.setView(favouriteLimitReachedDialogView);
        alertDialog = builder1.create();
        alertDialog.show();
    }

}
