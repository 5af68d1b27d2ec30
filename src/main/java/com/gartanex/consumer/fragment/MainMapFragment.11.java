package com.gartanex.consumer.fragment;

import home.adapter.HomeFeedAdapter;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.perf.metrics.Trace;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import app.viewmodel.DUHomeScreenViewModel;
import app.websocket.ConnectivityListener;
import com.gartanex.consumer.home.DUHomeLocationSearchActivity;
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.ReturnTripActionEvent;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.ReturnTripPromoCode;
import com.gartanex.consumer.model.rest.config.ServiceType;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.ReviewDetailsView;
import places.GeocodeResult;
import logging.AppLogger;
import geocoding.ReverseGeocodeTask;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * Map screen fragment. It receives the GoogleMap, tracks the pointer center and markers, and
 * drives the booking review flow. It also acts as the home feed presenter and a connectivity
 * listener.
 */
public class MainMapFragment extends Fragment implements OnMapReadyCallback, CarTransmissionBarView.ActionListener,  GoogleMap.OnCameraChangeListener
        ,HomeFeedAdapter.PresenterListener, ConnectivityListener
{

    public static final int REQ_FINE_LOCATION_PERMISSIONS = 100;
    /**
     * This zoom level is used for every single-point camera move (initial target, current
     * location, one focused marker). Multi-marker views fit bounds instead.
     */
    private static final float EVDI_ZOOM_LEVEL = 16f;

    private static MainMapFragment instance;

    @BindView(2131361951)
    MapPointerView mMapPointer;
    @BindView(2131363421)
    RelativeLayout mMainMapLayout;
    @BindView(2131361968)
    ReviewDetailsView mReviewDetailsView;
    @BindView(2131363330)
    public RelativeLayout mBottomArea;
    @BindView(2131362142)
    RelativeLayout etaLayout;
    @BindView(R.id.hireDriverServiceView)
    public DUHireDriverServiceView hireDriverServiceView;
    private NearestDriverResponse nearestDriverResponse;
    public SupportMapFragment mapFragment;
    private LatLng centerLocation;
    private AppUtils appUtils;
    private OutstationCitiesView outstationCitiesView;
    public AddressSearchView addressSearchView;
    private HomeFeedAdapter addressUpdater;
    private String pickupAddress;
    public OutStationDestinationData outstationDestination;
    private double pickupLongitude;
    private double destinationLongitude;
    private String etaText;
    private boolean isRoundTrip;
    private String addressLabel;
    private String promoCode;
    public String bookingTime;
    private Trace performanceTrace;

    @Override
    @SuppressLint("TimberArgCount")
    public void onMapReady(GoogleMap googleMap) {
        // The map reference is kept so later calls (focusMarkers, setGesturesEnabled, the
        // permission result) can reach it. setGesturesEnabled and the permission handler check it
        // for null; focusMarkers does not, so it must run after this callback.
        this.googleMap = googleMap;
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        try {
            // setMapStyle returns false when the style parses but cannot be applied. A missing raw
            // resource throws NotFoundException instead, which is caught below so the map still
            // shows with the default style.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), 2131951663));
            if (success) {
                AppLogger.info("Map theme loaded succesfully");
            }
        } catch (Resources.NotFoundException ex) {
            AppLogger.error("Error while loading the map theme %s" + ex);
        }
        // Move the Google watermark to the bottom-left corner above the bottom area
        View mapWatermark = mMainMapLayout.findViewWithTag("GoogleWatermark");
        // The watermark view is found by tag inside the map's own layout. This cast assumes its
        // parent is a RelativeLayout, and findViewWithTag returning null would throw here.
        RelativeLayout.LayoutParams googleWaterMarkParams = (RelativeLayout.LayoutParams) mapWatermark.getLayoutParams();
        // The bottom margin is the combined height of the bottom area and the ETA bar, so the
        // watermark sits just above both. Those views must already be laid out; otherwise
        // getHeight() is 0 and the margin collapses.
        googleWaterMarkParams.bottomMargin = mBottomArea.getHeight() + etaLayout.getHeight();
        // This converts 20dp to pixels with rounding. For example, at density 2.0 it gives
        // (int)(40 + 0.5) = 40 px, and at 1.5 it gives (int)(30.5) = 30 px.
        googleWaterMarkParams.leftMargin = (int)(20 * getResources().getDisplayMetrics().density + 0.5);
        googleWaterMarkParams.topMargin = (int) (20 * getResources().getDisplayMetrics().density + 0.5);
        // The rules are cleared and then reset in this order. The final state is
        // ALIGN_PARENT_BOTTOM and ALIGN_PARENT_LEFT true, with START and RIGHT cleared. The second
        // ALIGN_PARENT_BOTTOM call overrides the first.
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_START,0);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        mapWatermark.setLayoutParams(googleWaterMarkParams);

        // The camera-change listener is only attached when fine location is already granted.
        // Without the permission, onCameraChange is never wired up by this method.
        if (androidx.core.content.a_2.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            googleMap.setOnCameraChangeListener(this);
            googleMap.setTrafficEnabled(false);
            googleMap.setBuildingsEnabled(false);
        } else if (cameraTarget != null && cameraTarget.latitude != 12.9695432 && cameraTarget.longitude != 77.5909733) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_FINE_LOCATION_PERMISSIONS);
        }
        // The pointer, camera and stored current coordinates are all seeded from the same target.
        // This keeps centerLocation and currentLatitude/currentLongitude consistent from the
        // start.
        if (cameraTarget != null) {
            updateCenterLocation(cameraTarget);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, EVDI_ZOOM_LEVEL));
            mMapPointer.switchToDetailsView();
            currentLatitude = cameraTarget.latitude;
            currentLongitude = cameraTarget.longitude;
            centerLocation = new LatLng(currentLatitude, currentLongitude);

        }
        // The location event is logged one second later so the camera move and center update above
        // have taken effect first.
        if (!PostHogDelegate.isDSHPVariant1() || forceRefresh) {
            new Handler().postDelayed(() -> logLocationEvent(), 1000);
        }

    }

    @Override
    public void onPause() {
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        // This flag tells onResume to reload home screen data if none is cached after coming back.
        resumedFromPause = true;
        addressUpdater.pauseAutoScroll();
        super.onPause();

        // This must pair with the registration in onResume. Unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(locationReceiver);

        if (hireDriverServiceView != null) {
            hireDriverServiceView.cancelPendingUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_FINE_LOCATION_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (googleMap != null) {
                        // My-location stays disabled even after the grant. The permission is only
                        // used to trigger a fresh location fetch.
                        googleMap.setMyLocationEnabled(false);
                    }
                    fetchCurrentLocation(false);
                } else {
                    // On denial, or when grantResults is empty because the request was cancelled,
                    // only a message is shown.
                    ViewUtil.showMessage(getActivity(), getString(2132018493));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // The app-wide permission flag is refreshed on every resume, because the user may have
        // changed the permission in system settings while away.
        AppController
                .getAppControllerInstance()
                .updateLocationPermission(
                        androidx.core.content.a_2.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                );
        if (mapFragment != null) {
            mapFragment.onResume();
        }
        super.onResume();
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        // The receiver listens for location provider changes; onPause unregisters it. The GPS
        // status is pushed right after so the feed reflects the current state without waiting for
        // a broadcast.
        requireContext().registerReceiver(locationReceiver, filter);
        addressUpdater.setGpsStatus(isGpsEnabled(requireContext()));


        // A dialog left over from before the pause is closed so it is not shown again over the
        // refreshed screen.
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
        ServiceType service = new ServiceType();
        service.setSlug(carCategory);
        if (!appPreferences.getOnboardingStatus() || AppController.getAppControllerInstance().isSimplEligible() ||
                AppController.getAppControllerInstance().getUserConfig().getPendingActions() == null ||
                !AppController.getAppControllerInstance().getUserConfig().getPendingActions().getPaymentDone() ||
                !AppController.getAppControllerInstance().getUserConfig().getPendingActions().getRatingDone() ||
                !AppController.getAppControllerInstance().isHasSetLocationFlag() || bookingFlowActive || detached) {
            // State is reset only when onboarding is incomplete, a location has been set, and no
            // onboarding dialog exists yet. This keeps the reset from repeating while that dialog
            // is up.
            if (!appPreferences.getOnboardingStatus() && AppController.getAppControllerInstance().isHasSetLocationFlag() && onboardingDialog == null) {
                resetAppState();
            }

            if (appPreferences.getCheckTripTypeOnboarding() && firstTapSequence == null) {
                // The booking refresh is delayed two seconds and only runs while the trip-type tap
                // sequence has not started.
                new Handler().postDelayed(() -> scheduleBookingRefresh(), 2000);
            }
        }

        if (!AppController.getAppControllerInstance().isHasLocationPermission()) {
            AppController appController = AppController.getAppControllerInstance();
            String city = "N/A";
            if (appController != null && appController.getNearestDriverResponse() != null) {
                String nearestCity = appController.getNearestDriverResponse().getCity();
                if (nearestCity != null && !nearestCity.isEmpty()) city = nearestCity;
            }

            // Without location permission, the app-opened event is sent from here. It uses the
            // nearest-driver city when one is known and "N/A" otherwise.
            CleverTapAnalyticsUtil.INSTANCE.fireAppOpened(
                    appController != null && appController.isNewUser() ? "Yes" : "No",
                    appController != null ? appController.getVerifiedBy() : "",
                    city
            );
            AppController.getAppControllerInstance().setAppOpenedEventFired(true);
        }
        AppController.getAppControllerInstance().setActiveMapFragment(this);

        if (LaunchBaseDrawerActivity.getInstance().isSharingToggle) {
            // This reads the static instance, not this fragment. The sharing toggle is cleared
            // afterwards whether or not the reload ran, so it fires at most once.
            if (instance.isAdded()) {
                loadHomeScreenData(false, false);
            }
            LaunchBaseDrawerActivity.getInstance().isSharingToggle = false;
        }
        // The reload happens only after a real pause with no cached data. The flag is cleared so
        // later resumes do not reload again.
        if (AppController.getAppControllerInstance().getHomeScreenData() == null && resumedFromPause) {
            loadHomeScreenData(false, false);
            resumedFromPause = false;
        }

        // The listener is replaced on every resume, so it always points at the current activity
        // and fragment.
        hireDriverServiceView.setHireDriverSelectedListener(new DUHireDriverServiceView.HireDriverListener() {
            @Override
            public void onVariantChanged(boolean isVariant1) {
                Intent intent = new Intent(getActivity(), DUHomeLocationSearchActivity.class);
                intent.putExtra("SEARCH_NO_SERVICE_AREA", true);
                intent.putExtra("from_HireDriver_Variant1", isVariant1);
                intent.putExtra("FROM_MAIN_MAP", "FROM_MAIN_MAP");
                intent.putExtra("Source", "drivers");

                // Request code 102 lets the activity route the search result back.
                getActivity().startActivityForResult(intent, 102);

            }

            @Override
            public void onDataRefreshed() {
                // The app-wide formatted address is preferred, falling back to this fragment's
                // last known address.
                String currentAddress = AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null ? AppController.getAppControllerInstance().getCurrentAppFormattedAddress() : MainMapFragment.this.currentAddress;
                getLocationHelper(MainMapFragment.this).fetchDriverServiceInterest(MainMapFragment.this.currentLatitude, MainMapFragment.this.currentLongitude, currentAddress);
            }

        });
        addressUpdater.startAutoScroll();
        // The set-location flag is consumed here. The onboarding check earlier in onResume only
        // sees it as true on the first resume after it was set.
        AppController.getAppControllerInstance().setHasSetLocationFlag(false);
        if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getCurrentAppLatLng() != null && isAdded()) {
            fetchNearestDriver(AppController.getAppControllerInstance().getCurrentAppFormattedAddress(), AppController.getAppControllerInstance().getCurrentAppLatLng(), true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending delayed work is cancelled when stopping so it cannot run against a view that is
        // no longer visible.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    @Override
    public void onTransmissionTypeSelected(String type) {
        transmissionType = type;
        if (transmissionSelected) {
            try {
                String carDetails = getSelectedCarDetails();
                // Car details are expected in the form "<x> - <y>". The second part is combined
                // with the transmission type. A missing separator throws, and the catch then skips
                // the event.
                trackEventWithText(type + " - " + carDetails.split(" - ")[1]);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    public String getFareEstimate2() {
        // For package trips with a selected package, the package fare is returned. Every other
        // case falls back to bulkCount as text.
        if (tripType.equals("package")) {
            if (selectedPackage != null) {
                return selectedPackage.getEstimatedFare();
            }
        }
        return String.valueOf(bulkCount);
    }


    public void setBookingType(String tripType) {
        bookingType2 = DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, "classic", tripType);
    }

    public void fetchAddress(LatLng latLng, Boolean isPickup) {
        if (latLng != null) {
            // A new task is created on each call, so its status is never RUNNING here and the
            // cancel below does not trigger.
            AsyncTask<LatLng, Void, GeocodeResult> asyncTask = new ReverseGeocodeTask(address -> {
                updateAddressFields(isPickup, latLng, address);
            });
            if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                asyncTask.cancel(true);
            }
            try {
                // The task runs on the shared thread pool so it is not queued behind other serial
                // AsyncTasks. If the pool rejects it, only the stack trace is printed and no
                // address is delivered.
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng);
            } catch (RejectedExecutionException ex) {
                ex.printStackTrace();
            }
        }
        // The trace is stopped even when latLng is null, so it must have been started before this
        // is called.
        performanceTrace.stop();

    }

    public void setLastDropAddress(String address) {
        addressLabel = address;
    }

    public String getFormattedBookingType(String tripType, boolean retry) {
        String formattedType = "NA";
        // This evaluates tripType.isEmpty() before the null check, so the null check can never
        // prevent a dereference.
        if (bookingType2 != null && !this.tripType.isEmpty() && this.tripType != null) {
            String bookingType = StringUtil.getFormattedBookingTypeFromSlug(this.tripType, retry, isRoundTrip, tripType, bookingType2);
            return bookingType;
        }
        return formattedType;
    }

    public void restoreReviewButton() {
        if(mReviewDetailsView != null)
            mReviewDetailsView.restoreRequestDriverButtonState();
    }
    public void openDriverHireScreen(){

        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getAddressSearchTitle());
    }
    public String getSelectedAddress(){
        return addressSearchView.getAddress();
    }
    public String getServiceTypeName(){
        // "NA" is returned for an empty category or a null trip type. The reset flow sets
        // carCategory, which defaults to "classic".
        return !carCategory.isEmpty() && tripType != null ?
                StringUtil.getFormattedServiceTypeFromSlug(getActivity(), carCategory) :
                "NA";
    }

    public void resetBookingScreen(RepeatBooking repeatBooking, ReturnTripActionEvent returnTripActionEvent, String carSlug, boolean repeatBooking1) {
        // All booking-flow flags are cleared first, so anything triggered by the following resets
        // sees a fresh screen state.
        transmissionSelected = false;
        isLocationReady = false;
        bookingFlowActive=false;
        detached = false;
        if (promoCode != null && !promoCode.isEmpty()) {
            promoCode = "";
            mReviewDetailsView.clearPromoCode();
        }
        addressSearchView.setPreReviewScreenVisible(false);
        addressSearchView.isDottedLine(false);
        LaunchBaseDrawerActivity.getInstance().resetReviewMode(true);
        clearMapState();
        clearFareState();
        resetLatLngs();
        fetchCurrentLocation(false);
        etaText = "";
        pendingNote = "";
        // The category resets to the default slug from resources. indexOf relies on ServiceType
        // equality. If that slug is not in the list, indexOf returns -1 and get throws.
        if (nearestDriverResponse.getHasService() && !nearestDriverResponse.getServiceTypes().isEmpty()) {
            ServiceType service = new ServiceType();
            service.setSlug(getString(2132018926));
            int index = nearestDriverResponse.getServiceTypes().indexOf(service);
            carCategory = nearestDriverResponse.getServiceTypes().get(index).getSlug();
        }

        mReviewDetailsView.animateBottomSection(false);
        // The remaining cleanup runs in onAnimationEnd, after the 300 ms fade-out. It does not run
        // if the animation is cancelled.
        mReviewDetailsView.animate().alpha(0.0f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setPointerHidden(MainMapFragment.this, false);
                // The route is collapsed to the current point with zero offsets, which removes the
                // drawn trip.
                updateRouteAccess(MainMapFragment.this, new LatLng(currentLatitude, currentLongitude), 0, 0, 0, 0);
                mReviewDetailsView.toggleElementClickability(false);
                mReviewDetailsView.exitReviewScreen();
                mReviewDetailsView.resetPackageElements();
                if (getDestinationName(MainMapFragment.this) != null
                        && !getDestinationName(MainMapFragment.this).isEmpty()) {
                    setDestinationName(MainMapFragment.this, "");
                    mReviewDetailsView.clearPromoCode();
                }
                if (repeatBooking1) {
                    LaunchBaseDrawerActivity.getInstance().handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
                    LaunchBaseDrawerActivity.getInstance().setBookingFlowActive(true);
                    LaunchBaseDrawerActivity.getInstance().setFragmentVisible(false);
                }
                if (repeatBooking != null) {
                    String dropLocation = repeatBooking.getDropAddress();
                    ReturnTripPromoCode returnTripPromoCode = AppController.getAppControllerInstance().getUserConfig().hasReturnTripPromoCode() ? AppController.getAppControllerInstance().getUserConfig().getReturnTripPromoCode() : new ReturnTripPromoCode();

                    if (AppController.getAppControllerInstance() != null
                            && AppController.getAppControllerInstance().getNearestDriverResponse() != null
                            && !AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo) {
                        // The repeat booking is sent 800 ms after the fade. It is skipped when car
                        // care is shown or no nearest-driver response exists.
                        new Handler().postDelayed(() -> sendDelayedBooking(carSlug, dropLocation, repeatBooking, returnTripActionEvent, returnTripPromoCode), 800);
                    }
                }
                setEtaVisible(MainMapFragment.this, false);
            }

            private void sendDelayedBooking(String carSlug, String dropLocation,
                                            RepeatBooking repeatBooking, ReturnTripActionEvent returnTripActionEvent,
                                            ReturnTripPromoCode returnTripPromoCode) {
                sendRepeatBooking(carSlug, dropLocation, repeatBooking, returnTripActionEvent, returnTripPromoCode);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void restartBooking(RepeatBooking repeatBooking, String carSlug, boolean repeat) {
        resetBookingScreen(repeatBooking, null, carSlug, repeat);
    }

    public void focusMarkers() {
        // Focus priority runs in this order: an in-flight fare request refetches location; no
        // markers centers on the current position; one marker focuses on it; drive details focus
        // the second marker; focusFirstMarker focuses the first. Otherwise the camera fits all
        // visible markers.
        if (fareRequestInFlight) {
            fetchCurrentLocation(true);
        } else if (markers.size() == 0) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(currentLatitude, currentLongitude),
                    EVDI_ZOOM_LEVEL));
        } else if (markers.size() == 1) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    markers.get(0).getPosition(), EVDI_ZOOM_LEVEL));
        } else if (driveDetailsShown) {

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    markers.get(1).getPosition(), EVDI_ZOOM_LEVEL));
        } else if (focusFirstMarker) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    markers.get(0).getPosition(), EVDI_ZOOM_LEVEL));
        } else {

            // Only visible markers are included. If none are visible, build() throws
            // IllegalStateException.
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Marker marker : markers) {
                if (marker.isVisible()) {
                    boundsBuilder.include(marker.getPosition());
                }
            }

            LatLngBounds bounds = boundsBuilder.build();
            // Width 300dp, height 200dp and padding 50dp are converted to pixels. The route is
            // drawn between the first two markers, visible or not.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                    (int) ViewUtil.dpToPixel(300f, getResources()),
                    (int) ViewUtil.dpToPixel(200f, getResources()),
                    (int) ViewUtil.dpToPixel(50f, getResources())));

            drawRoute(markers.get(0).getPosition(), markers.get(1).getPosition());
        }
    }

    public void updateCurrentLocation(String currentAddress, String placeId, int selectedTagId, String favCustomName) {
        addFavouriteAddress(String.valueOf(currentLatitude), String.valueOf(currentLongitude), currentAddress, placeId, selectedTagId, favCustomName);
    }


    public void setGesturesEnabled(boolean enabled) {
        if (googleMap != null) googleMap.getUiSettings().setAllGesturesEnabled(enabled);
    }

    public MapPointerView getMapPointer() {
        return mMapPointer;
    }

    public void setBottomSheetEnabled(boolean enaled) {

    }

    public String getBookingStatusText() {
        String status = "N/A";
        if (AppController.getAppControllerInstance().getActiveCardsResponse() != null
                && AppController.getAppControllerInstance().getActiveCardsResponse().getBookings() != null
                && !AppController.getAppControllerInstance().getActiveCardsResponse().getBookings().isEmpty()
                && AppController.getAppControllerInstance().getActiveCardsResponse().getBookings().get(0) != null) {
            status = String.valueOf(AppController.getAppControllerInstance().getActiveCardsResponse().getBookings().get(0).getBookingStatusDisplay());
        }
        return status;
    }

    public String getPickupTypeLabel() {
        // This label reflects the scheduled flag: "Scheduled" when set, "Pick Now" otherwise.
        String driverArriving = !scheduled ? "Pick Now" : "Scheduled";
        return driverArriving;
    }

    public String getFirstName() {
        // This returns the first space-separated token of bookingTime, and bookingTime must not be
        // null. The "--" default is only returned if split yields an empty array, such as for a
        // string of only spaces.
        String[] nameParts = bookingTime.split(" ");
        String firstName = "--";
        if (nameParts.length > 0) {
            firstName = nameParts[0];
        }
        return firstName;
    }

    public void setMapLocked(boolean value) {
        bookingLoading = value;
    }


    private BookingType bookingType2;

    private GoogleMap googleMap;
    private boolean initialized = false;
    private LatLng cameraTarget;
    private boolean focusFirstMarker;
    private boolean fareRequestInFlight = false;

    public boolean scheduled = false;
    private boolean transmissionSelected;
    private List<Marker> markers;
    private boolean detached;
    private boolean bookingFlowActive;
    private boolean bookingLoading;

    private String transmissionType;
    private Polyline routePolyline;
    private long lastRequestTime;
    public String carCategory = "classic";
    public String tripType = "";
    private int bulkCount;
    private com.gartanex.consumer.model.rest.packages.Package selectedPackage;
    private String paymentMode = "cash";
    private boolean isLocationReady;
    private String pendingNote = "";
    private DUHomeScreenViewModel mapPresenter;
    private Handler handler;
    private Runnable pendingRunnable;
    private boolean bookingRequested = false;
    /**
     * These coordinates start at 0.0 until a camera target or location update sets them. Camera
     * moves and routes before that point at (0, 0).
     */
    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;
    com.getkeepsafe.taptargetview.c_2 firstTapSequence = null;
    com.getkeepsafe.taptargetview.c_2 secondTapSequence = null;
    AlertDialog onboardingDialog = null;

    private boolean driveDetailsShown;
    public String currentAddress = "";
    private AppPreferences appPreferences;
    public boolean forceRefresh = false;
    private boolean resumedFromPause = false;
    private AlertDialog activeDialog;
}
