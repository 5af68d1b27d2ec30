package com.gartanex.consumer.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import home.adapter.HomeFeedAdapter;
import app.websocket.ConnectivityListener;
import app.viewmodel.DUHomeScreenViewModel;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.model.Address;
import com.gartanex.consumer.model.BookingDateTime;
import com.gartanex.consumer.model.home.HomeServiceFeedbackData;
import com.gartanex.consumer.model.rest.FareEstimateCall;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.PickupRestrictedSlot;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.CalendarUtil;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.GPSTracker;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.AppUtils;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.BookingButtonsView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import logging.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class MainMapFragment extends Fragment implements OnMapReadyCallback, CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener, HomeFeedAdapter.HomeFeedListener, ConnectivityListener {

    private static MainMapFragment instance;
    private long currentEtaTime;
    private AlertDialog dateTimeDialog;
    public AddressSearchView addressSearchView;
    private OutstationCitiesView outstationCitiesView;
    public boolean useDefaultTime = false;
    private AlertDialog alertDialog;
    private boolean cancelPending;
    private boolean bookingLoading;
    private String promoCode;
    private String carType;
    private AlertDialog pointerDialog;
    private String pickupAddress;
    private boolean isLocationReady;
    private boolean driveDetailsShown;
    private boolean bookingFlowActive;
    private HomeFeedAdapter addressUpdater;
    private boolean networkRestoreRefreshAllowed;
    private List<Marker> markers;
    private Polyline routePolyline;
    private LatLng centerLocation;

    private String lastFareAddress;
    private boolean isPickupSelecting;
    @BindView
    BookingButtonsView mBookingButtonsView;
    @BindView
    MapPointerView mDestinationPointer;
    @BindView
    RelativeLayout mMainMapLayout;
    private List<FareEstimateCall> fareEstimateCalls;

    @BindView
    MapPointerView mMapPointer;
    @BindView
    MapPointerView mPickupPointer;
    private boolean focusFirstMarker;
    @BindView
    ReviewDetailsView mReviewDetailsView;
    @BindView
    LinearLayout mSelectDriveDetailsLayout;
    private GoogleMap googleMap;
    private String addressLabel;
    private String etaLabel = "";
    private Handler handler;
    private Runnable pendingRunnable;
    private LatLng cameraTarget;
    private double pickupLatitude;
    private double pickupLongitude;
    private double destinationLatitude;
    private double destinationLongitude;
    private BookingType bookingType2;
    private NearestDriverResponse nearestDriverResponse;
    public String carCategory = "classic";
    public String tripType = "";
    private String paymentMode = "cash";
    private String etaText;
    private Collection<CalendarDay> selectedDates = new ArrayList<>();
    private String referralText = "";
    private boolean datesSelected;
    private int selectedServiceIndex;
    private boolean isPickupMode;
    public String bookingTime;
    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;
    public double dropLat = 0.0;
    public double dropLng = 0.0;
    private AppPreferences appPreferences;
    private DUHomeScreenViewModel mapPresenter;
    private boolean xiaomiSettingsOpened = false;


    private int selectedBookingId = -1;
    public String currentAddress = "";
    private int retryCount = 0;

    private void setPickupDateTime(String pickupDateTime, boolean isEdit, boolean bookNow) {
        etaText = pickupDateTime;
        bookingTime = StringUtil.getServerReadyDateTime(pickupDateTime);

        // The booking time is parsed with this pattern. If parsing fails, selectedCalendar keeps
        // the current time, which can never be later than the minimum below, so the time is
        // rejected.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        Calendar selectedCalendar = Calendar.getInstance();

        try {
            selectedCalendar.setTime(format.parse(bookingTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar minCalendar = Calendar.getInstance();
        // pickupOffset is counted in minutes. A pickup must fall strictly after now plus this
        // offset.
        minCalendar.add(Calendar.MINUTE, (int) LaunchBaseDrawerActivity.getInstance().pickupOffset);

        minCalendar.getTime();


        // This falls back to the local booking type for the chosen car category. It must be set
        // before the restricted-slot loop reads from it.
        if(bookingType2 == null) {
            bookingType2 = DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, "local");
        }

        // The comparison is strict. A time exactly equal to now plus the offset is rejected.
        if (selectedCalendar.compareTo(minCalendar) > 0) {
            for(PickupRestrictedSlot pickupRestrictedSlot : bookingType2.getPickupRestrictedSlots()) {
                Calendar slotStartTime = Calendar.getInstance();
                try {
                    slotStartTime.setTime(format.parse(pickupRestrictedSlot.getStartTime()));

                    Calendar slotEndTime = Calendar.getInstance();
                    slotEndTime.setTime(format.parse(pickupRestrictedSlot.getEndTime()));

                    // Slot bounds are inclusive. A selected time equal to a slot's start or end
                    // counts as restricted; only times outside the slot are skipped.
                    if (selectedCalendar.compareTo(slotStartTime) < 0 || selectedCalendar.compareTo(slotEndTime) > 0) {
                        continue;
                    }

                    // show error;
                    String errorMessage = bookingType2.getPickupRestrictedMessage().replace(getString(R.string.lbl_next_available_time), format.format(slotEndTime.getTime()));

                    ViewUtil.showMessage(getActivity(), errorMessage);
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // do pickup.
            etaLabel = CalendarUtil.getDisplayDateTime(selectedCalendar);

            // When editing, the chosen time is not pushed to the activity and the fare is not
            // fetched again.
            if (!isEdit) {
                LaunchBaseDrawerActivity.getInstance().setPickedDateTime(CalendarUtil.getDisplayDateTime(selectedCalendar));
                // Package trips are priced by refreshBookingDetails below, not by a fare estimate.
                if (!tripType.equals("package")) {
                    fetchFareEstimate(lastFareAddress, false);
                }
            }
            if ((tripType.equals("local") && isPackageModeOn()) || (tripType.equals("package"))) {
                refreshBookingDetails();
            }
            if (tripType.equals("party_package") && isPackageModeOn()) {
                refreshPartyPackage();
            }
            // The dialog is closed and multi-date state is cleared only after a time is accepted.
            // A rejected time keeps the dialog open so the user can choose again.
            dateTimeDialog.dismiss();
            useDefaultTime = true;
            datesSelected = false;
            selectedDates.clear();

            // Booking starts only once the time has passed every check above.
            if (bookNow) {
                handleBookingTap();

            }
        } else {
            // Integer division truncates the hour count. An offset of 120 reads "2 hour(s)", and
            // 90 reads "1 hour(s)".
            String errorMessage = "Please select a time " + LaunchBaseDrawerActivity.getInstance().pickupOffset / 60L + " hour(s) after the current time";

            ViewUtil.showMessage(getActivity(), errorMessage);
        }
    }

    private void showServiceFeedbackDialog(HomeServiceFeedbackData data) {
        FragmentManager fragmentManager = getChildFragmentManager();
        HomeServiceFeedbackDialog.FeedbackDialogTag dialogTag = HomeServiceFeedbackDialog.Companion;
        // The dialog is looked up by its tag so that repeated calls do not stack a second copy
        // over one that is already showing.
        Fragment dialogFragment = fragmentManager.findFragmentByTag(dialogTag.getTag());

        if (dialogFragment != null && dialogFragment.isAdded()) {
            return;
        }

        HomeServiceFeedbackDialog dialog = new HomeServiceFeedbackDialog();
        Bundle args = new Bundle();
        // The data travels as JSON in the arguments bundle, which the fragment framework restores
        // when it recreates the dialog.
        args.putString("service_feedback_data", new Gson().toJson(data));
        dialog.setArguments(args);
        // The dialog cannot be dismissed with back or an outside tap; it has to be closed from
        // inside.
        dialog.setCancelable(false);

        dialog.show(fragmentManager, dialogTag.getTag());
    }

    private void hideSelectDriveDetails() {
        mSelectDriveDetailsLayout.setVisibility(View.GONE);
    }

    private void dismissPointerDialog() {
        pointerDialog.dismiss();
    }

    private void setCarTypeView(String carType) {
        mReviewDetailsView.setCarType(carType);
    }

    private void restoreMapPointer() {
        isPickupSelecting = false;
        if (isPickupMode) {
            animatePointer(mPickupPointer, false);
        } else {
            animatePointer(mDestinationPointer, false);
        }
        setMarkersVisible(true);
        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getSearchText());
        LaunchBaseDrawerActivity.getInstance().resetAddressSearch2();
        animateDriveDetails(true);
    }

    private void startPointerAnimations() {
        Animation animLeave = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animLeave.setDuration(400);
        animLeave.setStartOffset(300);
        LaunchBaseDrawerActivity.getInstance().getMainToolbarArea().startAnimation(animLeave);
        NearestDriverResponse nearestDriverResponse = AppController.getAppControllerInstance().getNearestDriverResponse();
        if (nearestDriverResponse != null && nearestDriverResponse.getServiceTypes().size() > 1) {
            Animation rideTypeStart = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_in);
            rideTypeStart.setDuration(400);
            rideTypeStart.setStartOffset(300);
            Animation rideTypeEnd = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_in);
            rideTypeEnd.setStartOffset(1200);
            rideTypeEnd.setDuration(400);
            rideTypeEnd.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        Animation animRevealView = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animRevealView.setStartOffset(1200);
        animRevealView.setDuration(400);
        LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout().setVisibility(View.GONE);
        LaunchBaseDrawerActivity.getInstance().getExtraSpace().setVisibility(View.GONE);
        Animation animPointer = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animPointer.setStartOffset(1800);
        animPointer.setDuration(400);
        animPointer.setInterpolator(new BounceInterpolator());
        mMapPointer.startAnimation(animPointer);

        if (bookingType2 == null) {
            addressSearchView.showFavorite(false);
        }

        // The pointer fade starts at 1800 ms and lasts 400 ms, ending at 2200 ms. The reveal at
        // 2500 ms therefore runs after every animation above has finished. The handler and
        // runnable are kept in fields so the pending reveal can be referenced later.
        handler = new Handler();
        pendingRunnable = () -> revealPointer();
        handler.postDelayed(pendingRunnable, 2500);
    }

    private void updateAddressFields(Boolean isCalledByMe, LatLng latLng, Address addressDetails) {
        if (addressDetails != null) {
            currentAddress = addressDetails.getFormattedAddress();
            addressUpdater.updateAddress(currentAddress, isCalledByMe);
            // While the pickup pointer is not being dragged in pickup mode, the search bar shows
            // the address. Otherwise the address goes to the destination field and the matching
            // pointer's stored coordinates.
            if (!isPickupSelecting && isPickupMode) {
                addressSearchView.setGettingAddressMode(false);
                addressSearchView.setAddress(addressDetails.getFormattedAddress());
                pickupAddress = addressDetails.getFormattedAddress();
                addressLabel = addressDetails.getSubLocality();
                // Without a sub-locality, the label falls back to the last three parts of the
                // formatted address.
                if (addressLabel == null || addressLabel.isEmpty()) {
                    addressLabel = StringUtil.getLastPartsOfAddress(addressDetails.getFormattedAddress(), 3);
                }
                // Favourites are offered only when their view is closed and no booking flow is
                // under way.
                if (!addressSearchView.isFavouriteViewOpen() && !bookingFlowActive) {
                    addressSearchView.showFavorite(true);
                }
            } else {
                LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(addressDetails.getFormattedAddress());
                if (isPickupMode) {
                    pickupLatitude = latLng.latitude;
                    pickupLongitude = latLng.longitude;
                    mPickupPointer.switchToDetailsView();
                } else {
                    destinationLatitude = latLng.latitude;
                    destinationLongitude = latLng.longitude;
                    mDestinationPointer.switchToDetailsView();
                }
            }

            // The current location follows the map only outside pointer selection. During
            // selection, only a destination pick updates the drop coordinates.
            if (!isPickupSelecting) {
                currentLatitude = latLng.latitude;
                currentLongitude = latLng.longitude;
            } else if (!isPickupMode) {
                dropLat = latLng.latitude;
                dropLng = latLng.longitude;
            }
        }
    }

    private void setDefaultBookingDateTime() {
        BookingDateTime bookingDateTime = null;

        // A booking type that shows an ETA defaults to now plus the driver ETA, and this does not
        // count as a default time. Any other type defaults to now plus the pickup offset.
        if (bookingType2 != null && bookingType2.getShowEta()) {
            bookingDateTime = CalendarUtil.getDefaultBookingDateTime(currentEtaTime);
            useDefaultTime = false;
        } else {
            bookingDateTime = CalendarUtil.getDefaultBookingDateTime(LaunchBaseDrawerActivity.getInstance().pickupOffset, true);
            useDefaultTime = true;
        }

        etaLabel = bookingDateTime.getDisplayDateTime();
        bookingTime = StringUtil.getServerReadyDateTime(bookingDateTime.getDateTime());
    }

    private void addMarker(LatLng latLng, int resourceId) {
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(resourceId)));
        // Every marker is tracked so setMarkersVisible can hide or show all of them. The flags are
        // reset so focusMarkers reframes the map with the new marker included.
        markers.add(marker);
        driveDetailsShown = false;
        focusFirstMarker = false;
        focusMarkers();
    }

    private void setMarkersVisible(boolean visible) {
        for (Marker marker : markers) {
            marker.setVisible(visible);
        }
    }

    private void fetchCurrentLocation(boolean retry) {

        // Without the fine-location permission, no location is read at all. The user is either
        // asked for it or shown the app's own dialog.
        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            try {
                LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                // A missing LocationManager counts as both providers being off, which leads to the
                // settings check.
                boolean gps_enabled = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network_enabled = lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (gps_enabled || network_enabled) {
                    GPSTracker gps = new GPSTracker(getContext());

                    if (gps.canGetLocation()) {

                        cameraTarget = new LatLng(gps.getLatitude(), gps.getLongitude());
                        AppController.getAppControllerInstance().setCurrentAppLatLng(cameraTarget);
                        updateMapLocation(cameraTarget);

                        // A zero latitude or longitude is treated as "no fix". Each run of this
                        // fragment sends the user to the settings screen at most once, and after
                        // that it falls back to the default camera position.
                        if (cameraTarget.latitude == 0 || cameraTarget.longitude == 0) {
                            // On Xiaomi devices, open the MIUI permission editor once when no location is available
                            if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && !xiaomiSettingsOpened) {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                final ComponentName cn = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                                intent.setComponent(cn);
                                intent.putExtra("extra_pkgname", "com.gartanex.consumer");
                                startActivity(intent);
                                AppUtils.showSnackBar(mMainMapLayout.getRootView(), getString(R.string.location_dialog_message), 1);
                                xiaomiSettingsOpened = true;
                            } else {
                                moveCameraToCurrentLocation();
                                return;
                            }
                        }

                        // centerLocation is only overwritten by a real fix, so a zero reading
                        // never replaces the last known center.
                        if (cameraTarget.latitude != 0 && cameraTarget.longitude != 0) {
                            centerLocation = new LatLng(cameraTarget.latitude, cameraTarget.longitude);
                        }

                        // On a retry the camera animates to zoom 16; on the first load it jumps
                        // there immediately.
                        if (retry) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, 16));
                        } else {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, 16));
                        }
                        fetchAddress(cameraTarget, false);
                    }
                } else {
                    checkLocationSettings();
                }
            } catch (Exception ex) {
                // Any failure while reading the location falls back to the default camera position
                // instead of leaving the map unpositioned.
                moveCameraToCurrentLocation();
                AppLogger.log("Exception %s", ex.toString());
            }
        } else {

            // Once the user has chosen "don't ask again", the system prompt would no longer
            // appear. The app's own dialog is shown instead, but only while this fragment is
            // attached and no summary screen exists.
            if (appPreferences.isDoNotAskLocationPermissionChosen()) {
                if (isAdded() && SummaryFragment.getInstance() == null) {
                    showPermissionDialog();
                }
            } else {
                // The result arrives under request code 100.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            }
        }
    }

    private void markLocationReady() {
        isLocationReady = true;
    }

    private String formatDayWithTime(@NonNull CalendarDay day, String time) {
        Calendar calendar = day.getCalendar();
        // Calendar.MONTH is zero-based, so one is added before the month name is looked up. March
        // is 2 and is looked up as 3.
        String formattedDay = calendar.get(Calendar.DATE) + "-" + StringUtil.getMonthNameFromPosition(calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);
        return formattedDay + " " + time;
    }

    private void refreshMapCamera() {
        // This reads the static instance, not this object, so it depends on instance having been
        // assigned.
        if (instance.isAdded()) {
            loadHomeScreenData(false, true);
        }
    }

    private void checkLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Location updates are requested every 30 s, but may arrive as often as every 5 s.
        // setAlwaysShow makes the settings prompt appear even if the user turned it down before.
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(AppController.getGoogleApiClientInstance(), builder.build());
        result.setResultCallback(this::onLocationSettingsResult);
    }

    private void logLocationEvent() {
        CleverTapAnalyticsUtil.INSTANCE.fireGotLocationEvent(getReferralText(), getFormattedBookingType(null, false), getServiceTypeName(), getCarCategoryName(), getActiveDrivesCount(), currentAddress, getBookingStatusText());
    }

    private void refreshBookingView() {
        showTapTargetSequence();
    }

    private void scheduleBookingRefresh() {
        // Each link of the chain is null-checked before the next is read. The refresh is scheduled
        // only when the first service type has more than three booking types.
        if (AppController.getAppControllerInstance() != null
                && AppController.getAppControllerInstance().getNearestDriverResponse() != null
                && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes() != null
                && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().size() > 0
                && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().size() > 3) {
            // A 1.1 s delay lets the booking views settle before the tap-target sequence is shown.
            new Handler().postDelayed(() -> refreshBookingView(), 1100L);
        }
    }

    private void removeRoutePolyline2() {
        if (routePolyline != null) {
            // The field is cleared after removal, so repeated calls do nothing.
            routePolyline.remove();
            routePolyline = null;
        }
    }

    private void showCarType() {
        mReviewDetailsView.setCarType(carType);
    }

    private void updateCarTypeUi() {
        animateDriveDetails(true);
        carType = resolveCarType();
        applyCarSelection(carType);
        // The car type is set on the review view from the UI thread, after the selection above has
        // been applied.
        requireActivity().runOnUiThread(this::showCarType);
    }

    private void showCarTypeDelayed() {
        mReviewDetailsView.setCarType(carType);

    }

    private void resetLatLngs() {
        pickupLatitude = 0;
        pickupLongitude = 0;
        destinationLatitude = 0;
        destinationLongitude = 0;
        dropLat = 0;
        dropLng = 0;
    }

    private void updateCarTypeUiAsync() {
        animateDriveDetails(true);
        carType = resolveCarType();
        applyCarSelection(carType);
        requireActivity().runOnUiThread(this::showCarTypeDelayed);
    }

    private void toggleBookingButton(boolean setActive) {
        // The pending and loading flags are cleared before any new submission, so the button
        // cannot stay stuck in its loading state.
        cancelPending = false;
        bookingLoading = false;
        mBookingButtonsView.toggleButtonLoading(getString(R.string.lbl_book_cab), false);
        if (setActive) {
            // A car category matching the drive-type string cannot be submitted. The user is asked
            // to select a driver first.
            if (carCategory.equalsIgnoreCase(getString(R.string.drive_type))) {
                ViewUtil.showMessage(getActivity(), getString(R.string.error_select_driver));
            } else {
                submitReview();
            }
        }
    }

    private void showCarTypeAsync() {

        mReviewDetailsView.setCarType(carType);

    }

    private void updateCarTypeLater() {

        animateDriveDetails(true);
        carType = resolveCarType();
        applyCarSelection(carType);
        requireActivity().runOnUiThread(this::showCarTypeAsync);
    }

}
