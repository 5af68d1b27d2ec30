package com.gartanex.consumer.fragment;

import home.adapter.HomeFeedAdapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import clicks.RxViewClicks;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.home.model.DUHomeScreenFeedData;
import com.gartanex.consumer.model.PermissionExplanation;
import com.gartanex.consumer.model.rest.DisplayMessage;
import com.gartanex.consumer.model.rest.ReferDialog;
import com.gartanex.consumer.model.rest.booking.FareEstimateResponse;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.PickupRestrictedSlot;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.BookingButtonsView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.PermissionExplanationDialog;
import com.gartanex.consumer.view.ReferDialogView;
import com.gartanex.consumer.view.RulesDialogView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import app.websocket.ConnectivityListener;
import dialog.ReferDialogListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MainMapFragment extends Fragment
        implements OnMapReadyCallback, CarTransmissionBarView.ActionListener, GoogleMap.OnCameraChangeListener,
        HomeFeedAdapter.PresenterListener, ConnectivityListener {
    // Dashed line pattern for the pickup-to-destination route
    public static final List<PatternItem> DASH_PATTERN = Arrays.asList(PATTERN_DASH, PATTERN_GAP);
    private GoogleMap googleMap;
    private boolean isPickupMode;
    private String lastFareAddress;
    public SupportMapFragment mapFragment;
    private double pickupLatitude, destinationLatitude, pickupLongitude, destinationLongitude;
    private Polyline routePolyline, routePolyline2;
    public String pickupAddressText = "";
    private boolean datesSelected;
    public boolean datesConfirmed = false;
    private boolean bookingRequested = false;
    public String carCategory = "classic";
    public String tripType = "";
    private boolean driveSelected;
    private boolean cancelPending;
    private int bulkCount;
    private String serviceType = "undefined";
    private NearestDriverResponse nearestDriverResponse;
    private boolean bookingInProgress;
    private Parcelable savedState;
    private boolean isPickupSelecting;
    private boolean isCarSelected;
    private String paymentMode = "cash";

    private HomeFeedAdapter addressUpdater;

    private List<DUHomeScreenFeedData> feedData;
    @BindView public Button mCurrentLocation;
    @BindView BookingButtonsView mBookingButtonsView;
    @BindView MapPointerView mPickupPointer;
    @BindView MapPointerView mDestinationPointer;
    private boolean bookingLoading;
    private boolean bookingFlowActive;
    private boolean bookPending;
    private boolean processing = false;
    private List<Marker> markers;
    private long currentEtaTime, previousEtaTime;
    @BindView RelativeLayout etaLayout;
    private AlertDialog alertDialog, dateTimeDialog, pointerDialog;
    public String bookingTime;
    private BottomSheetDialog bottomSheet;
    private int retryCount = 0;
    private Collection<CalendarDay> selectedDates = new ArrayList<>();
    private boolean isRoundTrip;
    @BindView MapPointerView mMapPointer;
    private boolean detached;
    private boolean permissionShown;
    private AlertDialog activeDialog;
    private boolean driveDetailsShown;
    private AppPreferences appPreferences;
    private long lastRequestTime;
    private boolean etaPending;
    private boolean driveDetailsShown2;
    private boolean focusFirstMarker2;
    private BookingType selectedBookingType;
    private OutstationCitiesView outstationCitiesView;
    private String etaText;
    private String bookingInfo;
    private String etaLabel = "";
    private String dateSeparator = "";
    private int selectedBookingId = -1;
    private int durationMinutes = 0;
    private int feedPosition = 0;
    AlertDialog infoDialog = null;

    /**
     * Clears markers and every map overlay. routePolyline is dropped, but routePolyline2 keeps its
     * reference even though the map has cleared it.
     */
    private void clearMapState() {
        if (markers != null) markers.clear();
        if (googleMap != null) googleMap.clear();
        routePolyline = null;
        driveDetailsShown2 = true;
        focusFirstMarker2 = true;
    }

    /**
     * The map view starts hidden. getMapAsync delivers the map later through onMapReady on this
     * fragment.
     */
    private void initMapFragment() {
        mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapFragment.getView().setVisibility(View.GONE);
    }

    /**
     * The throttles drop repeated taps inside the window: 500 ms for location and the small
     * pointers, and 1000 ms for the main pointer. This keeps a double tap from starting a flow
     * twice.
     */
    private void bindClickListeners() {
        RxViewClicks.of(mCurrentLocation)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> onRecenterClicked(click));
        RxViewClicks.of(mMapPointer)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(click -> onTripTypesLoaded(click));
        RxViewClicks.of(mPickupPointer)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> resetFareState(click));
        RxViewClicks.of(mDestinationPointer)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> clearPendingFare(click));
        mBookingButtonsView.setOnButtonClickListener(this::onBookingButtonClicked);
    }

    /**
     * Static accessors let anonymous listeners and other classes in this package read and write
     * private state. Each writes or reads the field in its body, which may differ from the
     * accessor's name.
     */
    static void setSelectedTabIndex(MainMapFragment fragment, int index) {
        fragment.bulkCount = index;
    }

    /**
     * Refreshes the ETA line for the chosen booking type. It does nothing while the fragment is
     * hidden or while the pickup review is showing.
     */
    private void updateEtaDisplay(BookingType bookingType) {
        if (!isVisible()) {
            return;
        }
        // Types that hide the ETA still show their ETA string, without the ETA styling flag.
        if (!bookingType.getShowEta()) {
            updateEtaText(bookingType.getEtaString(), false);
            return;
        }
        if (LaunchBaseDrawerActivity.getInstance().isPickupReviewVisible()) {
            return;
        }
        // The ETA layout is hidden when the nearest-driver service types do not allow showing it.
        // The text is still updated below, so it is ready if the layout is shown again.
        if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(
                AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes())) {
            etaLayout.setVisibility(View.GONE);
        }
        updateEtaText(bookingType.getEtaString(), true);
        // The animation runs only when the ETA value changes, so repeated refreshes with the same
        // value stay still.
        if (currentEtaTime != previousEtaTime) {
            animateEtaInfo();
        }
        previousEtaTime = currentEtaTime;
    }

    /**
     * The 400 ms delay lets the current UI work finish before the default date and time are set.
     * The Handler is bound to the calling thread's looper.
     */
    private void scheduleDelayedRefresh() {
        final Handler handler = new Handler();
        handler.postDelayed(MainMapFragment.this::setDefaultBookingDateTime, 400);
    }

    static void setLastRequestTime(MainMapFragment mainMapFragment, long currentTime) {
        mainMapFragment.lastRequestTime = currentTime;
    }

    private void resetServiceType() {
        serviceType = "undefined";
    }

    /**
     * Acts only when a slot is available. A fare estimate takes priority over pre-booking when
     * both flags are set.
     */
    private void applySlotState(
            boolean isSlotAvailable, boolean isFareEstimate, boolean isPreBooking, boolean isCurrentLocation) {
        if (isSlotAvailable) {
            if (isFareEstimate) {
                toggleBookingButton(isCurrentLocation);
            } else if (isPreBooking) {
                onBookingRequested(isCurrentLocation);
            }
        }
    }

    static AppPreferences getPreferences(MainMapFragment mainMapFragment) {
        return mainMapFragment.appPreferences;
    }

    static void setNearestDriver(MainMapFragment nearestDriver, NearestDriverResponse response) {
        nearestDriver.nearestDriverResponse = response;
    }

    /**
     * Resets pickup and destination to 0,0 and drops any chosen dates, so the next fare request
     * starts with no selection.
     */
    private void clearFareState() {
        LaunchBaseDrawerActivity.getInstance().getAddressState().setAddress("");
        pickupLatitude = 0.0;
        pickupLongitude = 0.0;
        destinationLatitude = 0.0;
        destinationLongitude = 0.0;
        datesSelected = false;
        selectedDates.clear();
    }

    /**
     * Submission is blocked for the category matching R.string.white_text, and a not-available
     * message is shown instead.
     */
    private void handleBookingTap() {
        if (!carCategory.equalsIgnoreCase(getString(R.string.white_text))) {
            submitReview();
        } else {
            ViewUtil.showMessage(getActivity(), getString(R.string.luxury_not_available));
        }
    }

    /**
     * Opens this app's system settings page. The result comes back with request code 792.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 792);
    }

    static HomeFeedAdapter getFeedAdapter(MainMapFragment mainMapFragment) {
        return mainMapFragment.addressUpdater;
    }

    static void setBookingType(MainMapFragment mainMapFragment, BookingType bookingType) {
        mainMapFragment.selectedBookingType = bookingType;
    }

    /**
     * A dialog is built only when the response has rules. The dialog is kept in pointerDialog so
     * it can be dismissed later.
     */
    private void showRulesDialog(FareEstimateResponse response, String pickupAddress) {
        if (!response.getRules().isEmpty()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setView(
                    new RulesDialogView(getContext(), response.getRules(), pickupAddress, () -> onRulesDialogAction()));
            pointerDialog = dialogBuilder.create();
            pointerDialog.show();
        }
    }

    /**
     * Both "round_trip" and "outstation" mark the trip as round trip. Any other mode is treated as
     * one way.
     */
    private void onOutstationTripSelected(String tripMode) {
        dismissBottomSheet();
        isRoundTrip = tripMode.equals("round_trip") || tripMode.equals("outstation");
        updateBookingType("outstation", isRoundTrip, false, null,
                DataUtil.getBookingTypeDetailsFromTripType(
                        AppController.getAppControllerInstance().getNearestDriverResponse(),
                        getInstance().carCategory, getInstance().tripType));
        updateBookingViews();
    }

    /**
     * Zoom 16 is used for every recentre.
     */
    private void animateCameraTo(LatLng target) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16.0f));
    }

    static List getFeedList(MainMapFragment mainMapFragment) {
        return mainMapFragment.feedData;
    }

    static void setSelectedSlot(MainMapFragment mainMapFragment, int id) {
        mainMapFragment.selectedBookingId = id;
    }

    /**
     * Hides, dismisses and cancels the sheet, then drops the reference so the next sheet is built
     * fresh. A sheet that is not showing is kept as it is.
     */
    private void dismissBottomSheet() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.hide();
            bottomSheet.dismiss();
            bottomSheet.cancel();
            bottomSheet = null;
        }
    }

    static boolean getBookingInProgress(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookingInProgress;
    }

    static void setSelectedMinute(MainMapFragment minute, int slot) {
        minute.durationMinutes = slot;
    }

    /**
     * Only one dashed straight line between pickup and destination exists at a time. The previous
     * one is removed before the new one is added.
     */
    private void drawRoute(LatLng start, LatLng end) {
        if (routePolyline2 != null) routePolyline2.remove();
        LatLng pickup = new LatLng(start.latitude, start.longitude);
        LatLng dest = new LatLng(end.latitude, end.longitude);
        final PolylineOptions polylineOptions = new PolylineOptions()
                .add(pickup)
                .add(dest)
                .width(5)
                .pattern(DASH_PATTERN)
                .color(Color.BLACK);
        routePolyline2 = googleMap.addPolyline(polylineOptions);
    }

    static boolean getFareLoaded(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookingRequested;
    }

    static void setRetryCount(MainMapFragment count, int configId) {
        count.retryCount = configId;
    }

    /**
     * true hides the centre pointer and false shows it. A hidden pointer also stops taking clicks,
     * so a faded pointer cannot be tapped.
     */
    private void setMapPointerVisible(boolean isEnable) {
        if (isEnable) {
            mMapPointer.animate().alpha(0.0f).setDuration(300);
            mMapPointer.setClickable(false);
        } else {
            mMapPointer.animate().alpha(1).setDuration(300);
            mMapPointer.setClickable(true);
        }
    }

    static boolean getPickupConfirmed(MainMapFragment mainMapFragment) {
        return mainMapFragment.isPickupSelecting;
    }

    static void setFeedPosition(MainMapFragment mainMapFragment, int position) {
        mainMapFragment.feedPosition = position;
    }

    private void trackEventWithText(String carType) {
        requireActivity().runOnUiThread(() -> setCarTypeView(carType));
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(getString(R.string.clevertap_key_version), getVehicleType());
        parameters.put(getString(R.string.clevertap_key_carType), carType);
        parameters.put(getString(R.string.clevertap_key_sessionId), getSessionId());
        AppController.getCleverTapApi()
                .pushEvent(getString(R.string.clevertap_event_carCategorySelected), parameters);
    }

    /**
     * The permission dialog cannot be cancelled, so the user must take an action. permissionShown
     * is set only when this call actually shows it.
     */
    private void showPermissionDialog() {
        PermissionExplanation explanation = new PermissionExplanation(
                R.drawable.ic_permission_location,
                getString(R.string.permission_location_header),
                getString(R.string.permission_location_subheader),
                getString(R.string.action_allow_permission),
                null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        PermissionExplanationDialog permissionDialog =
                new PermissionExplanationDialog(
                        getActivity(),
                        explanation,
                        new PermissionExplanationDialog.ActionListener() {
                            @Override
                            public void onPositiveAction() {
                                // The allow action dismisses the dialog through the stored
                                // reference, then clears the route access.
                                if (MainMapFragment.getPermissionDialog(MainMapFragment.this) != null) {
                                    MainMapFragment.getPermissionDialog(MainMapFragment.this).dismiss();
                                    MainMapFragment.setPermissionPending(MainMapFragment.this, false);
                                }
                                MainMapFragment.clearRouteAccess(MainMapFragment.this);
                            }

                            @Override
                            public void onNegativeAction() {}
                        });
        dialogBuilder.setView(permissionDialog);
        dialogBuilder.setCancelable(false);
        activeDialog = dialogBuilder.create();
        if (activeDialog != null && !activeDialog.isShowing()) {
            activeDialog.show();
            permissionShown = true;
        }
    }

    static boolean getLocationRequested(MainMapFragment mainMapFragment) {
        return mainMapFragment.etaPending;
    }

    static void setSavedState(MainMapFragment state, Parcelable layoutParameters) {
        state.savedState = layoutParameters;
    }

    /**
     * A bulk count of -1 means no bulk booking and is reported as "--".
     */
    private void trackBookingEvent() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(getString(R.string.clevertap_key_ref_code), getReferralText());
        parameters.put(getString(R.string.clevertap_key_referral), "");
        parameters.put(getString(R.string.clevertap_key_booking_type), getFormattedBookingType(null, true));
        parameters.put(getString(R.string.clevertap_key_service_type), getServiceTypeName());
        parameters.put(getString(R.string.clevertap_key_dropDetail), getDropDetail());
        parameters.put(getString(R.string.clevertap_key_pick_type), getPickupTypeLabel());
        parameters.put(getString(R.string.clevertap_key_pickDetail), getPickupDetail());
        parameters.put(getString(R.string.clevertap_key_option_selected), getBookingTypeLabel());
        parameters.put(getString(R.string.clevertap_key_bulk_count), getBulkBookingCount() != -1 ? getBulkBookingCount() : "--");
        parameters.put(getString(R.string.clevertap_key_name), getFirstName());
        parameters.put(getString(R.string.clevertap_key_eta), getEtaHour());
        parameters.put(getString(R.string.clevertap_key_estimated_fare), getFareEstimate2());
        parameters.put(getString(R.string.clevertap_key_type), getTripTypeLabel());
        parameters.put(getString(R.string.clevertap_key_payment_mode), getPaymentMethod());
        parameters.put(getString(R.string.clevertap_key_entered_promo), getPromoCodeOrNa());
        AppController.getCleverTapApi().pushEvent(getString(R.string.clevertap_event_completedBooking), parameters);
    }

    static boolean getEtaShown(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookPending;
    }

    static void setPendingSchedule(MainMapFragment mainMapFragment, boolean flag) {
        mainMapFragment.isCarSelected = flag;
    }

    private void trackDetailsEvent() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(getString(R.string.clevertap_key_ref_code), getReferralText());
        parameters.put(getString(R.string.clevertap_key_referral), "");
        parameters.put(getString(R.string.clevertap_key_booking_type), getFormattedBookingType(null, true));
        parameters.put(getString(R.string.clevertap_key_service_type), getServiceTypeName());
        parameters.put(getString(2132017487), getBookingDetails());
        parameters.put(getString(R.string.clevertap_key_pickupLocation), getSelectedAddress());
        AppController.getCleverTapApi().pushEvent(getString(R.string.clevertap_event_bookingDetailsApplied), parameters);
    }

    /**
     * Fades in the outstation view. Its scroll position is reset when the animation ends, after
     * the view is fully visible.
     */
    private void showEtaPanel(boolean isPickupTap) {
        AppController.getAppControllerInstance().setBookingShown(true);
        outstationCitiesView
                .animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                MainMapFragment.getOutstationCitiesView(MainMapFragment.this).resetScrollState();
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                if (!isPickupTap) {
                                    MainMapFragment.setPointerHidden(MainMapFragment.this, true);
                                }
                                LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout().setVisibility(View.INVISIBLE);
                                MainMapFragment.getOutstationCitiesView(MainMapFragment.this).setVisibility(View.VISIBLE);
                                LaunchBaseDrawerActivity.getInstance().stopActiveDrivesUpdates();
                            }
                        });
    }

    static boolean getFareVisible(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookingLoading;
    }

    static void setEtaVisible(MainMapFragment mainMapFragment, boolean flag) {
        mainMapFragment.driveSelected = flag;
    }

    /**
     * Compares only the hour, minute and second fields. The date is ignored, so 23:00 yesterday
     * counts as after 01:00 today. Equal times count as before, because the final check uses <=.
     * For example, 10:15:30 against 10:15:30 returns true.
     */
    private boolean isTimeBefore(Calendar currentTime, Calendar now) {
        if (currentTime.getTime().getHours() != now.getTime().getHours())
            return currentTime.getTime().getHours() < now.getTime().getHours();
        else if (currentTime.getTime().getMinutes() != now.getTime().getMinutes())
            return currentTime.getTime().getMinutes() < now.getTime().getMinutes();
        return currentTime.getTime().getSeconds() <= now.getTime().getSeconds();
    }

    static boolean getProcessing(MainMapFragment mainMapFragment) {
        return mainMapFragment.processing;
    }

    static void refreshFareState(MainMapFragment fragment) {
        fragment.showPickupMarker();
    }

    private void trackToggleEvent(boolean isDrop) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(getString(R.string.clevertap_key_booking_type), getFormattedBookingType(null, false));
        parameters.put(getString(R.string.clevertap_key_location_picker), getLocationLabel(isDrop));
        parameters.put(getString(R.string.clevertap_key_sessionId), getSessionId());
        AppController.getCleverTapApi().pushEvent(getString(R.string.clevertap_event_dropLocationTapped), parameters);
    }

    static boolean getScheduledBooking(MainMapFragment mainMapFragment) {
        return mainMapFragment.cancelPending;
    }

    static void applyBookingState(MainMapFragment fragment, boolean isFareRequest) {
        fragment.animateDriveDetails(isFareRequest);
    }

    static boolean getDestinationConfirmed(MainMapFragment fragment) {
        return fragment.bookingFlowActive;
    }

    static void resetServiceTypeState(MainMapFragment fragment) {
        fragment.resetServiceType();
    }

    /**
     * Only the GPS provider is checked. Network-based location being on does not count.
     */
    private boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The point sent depends on isPickupMode: the pickup coordinates when it is set, otherwise the
     * destination coordinates.
     */
    private void requestFareEstimate() {
        LaunchBaseDrawerActivity.getInstance().isBookingInProgress = false;
        LaunchBaseDrawerActivity.getInstance().setFragmentVisible(Boolean.FALSE);
        bookingInProgress = true;
        String source = LaunchBaseDrawerActivity.getInstance()
                .getDestinationFromMap()
                .getText()
                .toString();
        if (isPickupMode) {
            fetchNearestDriver(source, new LatLng(pickupLatitude, pickupLongitude), true);
        } else {
            fetchNearestDriver(
                    source, new LatLng(destinationLatitude, destinationLongitude), false);
        }
    }

    static boolean getLocationReady(MainMapFragment mainMapFragment) {
        return mainMapFragment.detached;
    }

    static void showRules(MainMapFragment fragment, FareEstimateResponse response, String pickupAddress) {
        fragment.showRulesDialog(response, pickupAddress);
    }

    /**
     * The message is shown once: the flag is cleared after showing, so later calls skip it until
     * the flag is set again.
     */
    private void showReferralMessage() {
        DisplayMessage displayMessage = AppController.getAppControllerInstance().getDisplayMessage();
        if (displayMessage != null && displayMessage.isDisplayMessage()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setView(
                    new ReferDialogView(
                            getContext(),
                            new ReferDialog(
                                    displayMessage.getDisplayTitle(), displayMessage.getDisplayMessageText()),
                            new ReferDialogListener() {
                                @Override
                                public void onConfirm() {
                                    MainMapFragment.getFavoriteDialog(MainMapFragment.this).dismiss();
                                }

                                @Override
                                public void onCancel() {}
                            }));
            alertDialog = dialogBuilder.create();
            alertDialog.show();
            displayMessage.setDisplayMessage(false);
        }
    }

    static boolean getOutstation(MainMapFragment mainMapFragment) {
        return mainMapFragment.isRoundTrip;
    }

    static void setPointerHidden(MainMapFragment pointerState, boolean isAnimated) {
        pointerState.setMapPointerVisible(isAnimated);
    }

    /**
     * Expands every restricted slot into the days it covers and merges them. Overlapping slots can
     * add the same day more than once.
     */
    private Collection<CalendarDay> collectRestrictedDates(List<PickupRestrictedSlot> restrictions) {
        Collection<CalendarDay> restrictedDates = new ArrayList<>();
        for (PickupRestrictedSlot slot : restrictions) {
            Collection<CalendarDay> dates = getDatesBetween(slot.getStartTime(), slot.getEndTime());
            restrictedDates.addAll(dates);
        }
        return restrictedDates;
    }

    /**
     * Confirms the chosen days and time slot for a scheduled booking. Every day must be at least
     * pickupOffset minutes from now, or nothing is stored and the user is asked to pick a later
     * time. An empty collection throws at dayList.get(0), so callers must pass at least one day.
     */
    private void confirmSchedule(Collection<CalendarDay> dates, String timeSlot, boolean fromSlot, boolean isPreBooking) {
        List<CalendarDay> dayList = new ArrayList<>(dates);
        // The first day of the list sets the displayed time (etaText) and the server booking time,
        // even when several days are chosen.
        String selectedTime = formatDayWithTime(dayList.get(0), timeSlot);
        StringUtil.getServerReadyDateTime(selectedTime);
        etaText = selectedTime;
        bookingTime = StringUtil.getServerReadyDateTime(selectedTime);

        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        Calendar currentTime = Calendar.getInstance();
        Calendar scheduledTime = Calendar.getInstance();
        // The earliest allowed pickup is now plus pickupOffset minutes. For example, with an
        // offset of 120 at 09:00, any slot before 11:00 is rejected.
        scheduledTime.add(
                Calendar.MINUTE, (int) LaunchBaseDrawerActivity.getInstance().pickupOffset);
        scheduledTime.getTime();

        // This checks each day in order and stops at the first one that is too early. State
        // written for earlier days in this loop stays set when a later day fails the check.
        for (CalendarDay day : dayList) {
            String dateTimeString =
                    StringUtil.getServerReadyDateTime(formatDayWithTime(day, timeSlot));
            try {
                // If parsing fails, currentTime keeps its previous value. On the first pass that
                // value is the current time, so with a positive offset the comparison below
                // rejects it.
                currentTime.setTime(formatter.parse(dateTimeString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (currentTime.compareTo(scheduledTime) < 0) {
                // pickupOffset / 60 is whole-number division, so an offset of 90 minutes reads as
                // "1 hour(s)".
                String message =
                        "Please select a time " + LaunchBaseDrawerActivity.getInstance().pickupOffset / 60L +
                                " hour(s) after the current time";
                ViewUtil.showMessage(getActivity(), message);
                return;
            }
            // The whole selection is stored, not only the current day, so each pass writes the
            // same selectedDates.
            selectedDates.clear();
            selectedDates.addAll(dates);
            datesSelected = true;
            dateSeparator = timeSlot;
            // Builds a label such as "3days @10:30AM" from 3 days and slot "10:30 AM". All spaces
            // are removed from the slot.
            etaLabel = dayList.size() + "days @" + timeSlot.replace(" ", "");
            // A fare is fetched only when the selection did not come from a slot. Package trips
            // skip the fare request.
            if (!fromSlot) {
                LaunchBaseDrawerActivity.getInstance().setPickedDateTime(etaLabel);
                if (!tripType.equals("package")) {
                    fetchFareEstimate(lastFareAddress, false);
                }
            }
            dateTimeDialog.dismiss();
            datesConfirmed = true;
        }
        // Pre-booking goes on to submit only after the loop finishes without an early return.
        if (isPreBooking) {
            handleBookingTap();
        }
    }

    static AlertDialog getPermissionDialog(MainMapFragment dialog) {
        return dialog.activeDialog;
    }

    static void trackTextEvent(MainMapFragment fragment, String carType) {
        fragment.trackEventWithText(carType);
    }

    static String getPaymentMode3(MainMapFragment mainMapFragment) {
        return mainMapFragment.paymentMode;
    }

    static void trackBooking(MainMapFragment fragment) {
        fragment.trackBookingEvent();
    }

    /**
     * Returns one CalendarDay per day from start up to, but not including, the end instant. For
     * example, 01/05 10:00 to 03/05 10:00 gives 1 May and 2 May. An end equal to or before the
     * start gives an empty list.
     */
    private Collection<CalendarDay> getDatesBetween(String start, String end) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Either value that fails to parse stays at the current time, so the range then runs from
        // or to now.
        try {
            startDate.setTime(formatter.parse(start));
            endDate.setTime(formatter.parse(end));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Collection<CalendarDay> result = new ArrayList<>();
        while (startDate.getTime().before(endDate.getTime())) {
            CalendarDay calendarDay = CalendarDay.c(startDate);
            result.add(calendarDay);
            startDate.add(Calendar.DAY_OF_YEAR, 1);
        }
        return result;
    }

    static List getMarkers(MainMapFragment mainMapFragment) {
        return mainMapFragment.markers;
    }

    static void triggerUpdate(MainMapFragment fragment) {
        fragment.refreshLocation();
    }

    private static void hidePointer(MapPointerView pointer) {
        pointer.setVisibility(View.GONE);
    }
}
