package com.gartanex.consumer.fragment;

import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.RemovePromoDialogView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.gartanex.consumer.view.TradeGothicTextView;
import helper.MapHelper;
import home.adapter.HomeFeedAdapter;
import java.util.List;
import logging.AppLogger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainMapFragment extends Fragment implements
        OnMapReadyCallback, CarTransmissionBarView.ActionListener,
        GoogleMap.OnCameraChangeListener, HomeFeedAdapter.PresenterListener, app.websocket.ConnectivityListener {

    private String promoCode;
    private String zoneName;
    private double routeDistance;
    private OutstationCitiesView outstationCitiesView;
    @BindView(R.id.eta_info)
    TradeGothicTextView etaInfo;
    private GoogleMap googleMap;
    public OutStationDestinationData outstationDestination;
    public AddressSearchView addressSearchView;
    private AppUtils appUtils;
    private AlertDialog alertDialog;
    private Polyline routePolyline;
    @BindView(R.id.map_pointer)
    MapPointerView mMapPointer;
    @BindView(R.id.review_details_view)
    ReviewDetailsView mReviewDetailsView;
    private List<Marker> markers;
    private MapHelper mapHelper;
    private String cityName;
    public String carCategory = "classic";
    public String tripType = "";
    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;
    public double dropLat = 0.0;
    public double dropLng = 0.0;
    public String currentAddress = "";
    public boolean pickupEnabled = true;
    public boolean dropEnabled = true;
    public boolean outstationFlag = false;

    /**
     * Looks up the nearest driver for the given point and updates the pickup or drop
     * address, markers and booking details from the response.
     *
     * @param location address text of the point
     * @param latLng   coordinates of the point
     * @param isPickUP true for the pickup point, false for the drop point
     */
    public void fetchNearestDriver(final String location, final LatLng latLng, boolean isPickUP) {
        // Without a network connection no request is made and nothing on screen changes; the
        // failure callback is also empty, so a failed call leaves the loading state as it was.
        if (appUtils.isNetworkAvailable()) {
            AppController.getRestClient().getApiService().nearestDriver(latLng.latitude, latLng.longitude, isPickUP, new Callback<NearestDriverResponse>() {
                private void fireLocationEvent() {
                    CleverTapAnalyticsUtil.INSTANCE.fireGotLocationEvent(getAnalyticsCity(), getAnalyticsService(null, false),
                            getAnalyticsCarType(), getAnalyticsTripType(), getAnalyticsTransmission(), currentAddress,
                            getAnalyticsArea());
                }

                @Override
                public void success(NearestDriverResponse nearestDriverResponse, Response response) {
                    // Only a "success" status updates anything; for any other status the method
                    // only clears the in-progress flag at the end of this callback.
                    if (nearestDriverResponse.getStatus().equals("success")) {
                        Log.e("map", "Nearest Driver is success");
                        AppLogger.log("Nearest Driver is success");
                        if (isPickUP) {
                            setNearestDriver(MainMapFragment.this, nearestDriverResponse);
                            AppController.getAppControllerInstance().setNearestDriverResponse(nearestDriverResponse);
                            try {
                                // The pickup city id is taken from the stored nearest driver, so
                                // the store call above must come first. A non-numeric city id
                                // throws here and also skips loadCityConfig.
                                setPickupCityId(MainMapFragment.this, Integer.parseInt(getNearestDriver(MainMapFragment.this).getCityId()));
                                loadCityConfig(MainMapFragment.this, getNearestDriver(MainMapFragment.this).getCityId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, tripType);
                            int cityIdForOutstation = 0;
                            try {
                                // A city id that is not a number leaves this at 0, which matches a
                                // stored pickup city id of 0.
                                cityIdForOutstation = Integer.parseInt(nearestDriverResponse.getCityId());
                            } catch (NumberFormatException e) {
                            }
                            if (tripType.equals("outstation")
                                    && !isOutstationDestinationSet(MainMapFragment.this)
                                    && getPickupCityId(MainMapFragment.this) == cityIdForOutstation) {
                                // The result is discarded, so this call has no effect beyond
                                // throwing if getHasService() returns null.
                                nearestDriverResponse.getHasService().booleanValue();
                            }
                        }

                        // Clears the address field and stops its loading indicator before the
                        // checks below set the new address, so a no-service result leaves the
                        // field empty.
                        if (isPickUP) {
                            addressSearchView.toggleAddressLoading(false, !isDestinationConfirmed(MainMapFragment.this));
                            addressSearchView.setAddress("");
                        } else {
                            LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().toggleAddressLoading(false);
                            LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress("");
                        }

                        // With no search or address edit in progress, the response is treated as a
                        // pickup lookup whatever isPickUP says; the drop handling is in the else
                        // branch.
                        if (!isLocationSearchActive(MainMapFragment.this) && !isAddressEditActive(MainMapFragment.this)) {
                            if (nearestDriverResponse.getHasService()) {
                                addressSearchView.setInNoServiceableArea(false);
                                // The location UI is only refreshed when the city changes and the
                                // fragment is still attached, because the response can arrive
                                // after the fragment is detached.
                                if (!getCityName(MainMapFragment.this).equalsIgnoreCase(nearestDriverResponse.getCity()) && isAdded()) {
                                    refreshLocationUi(MainMapFragment.this);
                                }

                                if (isNoServiceShown(MainMapFragment.this)) {
                                    setNoServiceShown(MainMapFragment.this, false);
                                }
                                mMapPointer.switchToDetailsView();
                                addressSearchView.setAddress(location);
                                if (!isDestinationConfirmed(MainMapFragment.this))
                                    addressSearchView.showFavorite(true);
                                currentLatitude = latLng.latitude;
                                currentLongitude = latLng.longitude;

                                try {
                                    // A city id that is not a number stores 0 as the pickup city
                                    // rather than keeping the value set above.
                                    setPickupCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                } catch (NumberFormatException e) {
                                    setPickupCityId(MainMapFragment.this, 0);
                                }
                                setCityName(MainMapFragment.this, nearestDriverResponse.getCity());
                                setBookingType(MainMapFragment.this,
                                        DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, tripType));
                                // ETA, pickup offset and analytics are only updated when the trip
                                // type maps to a booking type; otherwise the values from the
                                // previous lookup stay in place.
                                if (getBookingType(MainMapFragment.this) != null) {
                                    LaunchBaseDrawerActivity.getInstance().pickupOffset = getBookingType(MainMapFragment.this)
                                            .getPickupOffsetMinutes().intValue();
                                    setCurrentEta(MainMapFragment.this, getBookingType(MainMapFragment.this).getCurrentEta());
                                    // etaTtl is in seconds and is stored in milliseconds, for
                                    // example 30 becomes 30000. The int product overflows above
                                    // about 2147483 seconds.
                                    setEtaTtlMillis(MainMapFragment.this,
                                            getBookingType(MainMapFragment.this).getEtaTtl().intValue() * 1000);
                                    applyBookingType(MainMapFragment.this, getBookingType(MainMapFragment.this));
                                    if (isAdded()) {
                                        // The analytics event is delayed one second, and only
                                        // while the fragment is attached, so it reads the city and
                                        // booking type set above.
                                        new Handler().postDelayed(() -> fireLocationEvent(), 1000L);
                                    }
                                }
                                AppController.getAppControllerInstance().setPickupLatLng(latLng);
                                // The stored pickup address falls back in order: the search view
                                // address, then its visible text, then currentAddress.
                                if (addressSearchView.getAddress() != null && !addressSearchView.getAddress().isEmpty()) {
                                    AppController.getAppControllerInstance().setPickupAddress(addressSearchView.getAddress());
                                } else {
                                    if (addressSearchView.tvAddress.getText().toString() != null && !addressSearchView.tvAddress.getText().toString().isEmpty()) {
                                        AppController.getAppControllerInstance().setPickupAddress(addressSearchView.tvAddress.getText().toString());
                                    } else {
                                        AppController.getAppControllerInstance().setPickupAddress(currentAddress);
                                    }
                                }
                                AppController.getAppControllerInstance().setPickupSubLocality(getSubLocality(MainMapFragment.this));
                            } else {
                                AppLogger.log("Not Servicable Area");
                                addressSearchView.setInNoServiceableArea(true);
                                mMapPointer.switchToPointerView();
                                addressSearchView.showFavorite(false);
                                setCityName(MainMapFragment.this, "");
                                setNoServiceShown(MainMapFragment.this, true);
                            }
                        } else {
                            // The map is cleared before the new point is applied, so markers are
                            // re-added or moved below from a cleared state.
                            if (shouldClearMap(MainMapFragment.this)) {
                                clearMapState(MainMapFragment.this);
                                if (!isDestinationConfirmed(MainMapFragment.this)) {
                                    refreshFareState(MainMapFragment.this);
                                    setFareRefreshRequested(MainMapFragment.this, true);
                                }
                            }
                            if (nearestDriverResponse.getHasService()) {
                                addressSearchView.setInNoServiceableArea(false);
                                if (isPickUP) {
                                    try {
                                        setPickupCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                    } catch (NumberFormatException e) {
                                        setPickupCityId(MainMapFragment.this, 0);
                                    }
                                    // with a drop already set, pickup and drop must be in different cities
                                    // for outstation trips and in the same city otherwise
                                    if (!LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress().isEmpty()) {
                                        if (tripType.equalsIgnoreCase("outstation")) {
                                            if (getPickupCityId(MainMapFragment.this) == getDropCityId(MainMapFragment.this)) {
                                                // Code 0 marks the pickup as the unavailable point
                                                // and 1 marks the drop; each early return clears the
                                                // in-progress flag itself because it skips the line
                                                // that normally does it.
                                                showServiceUnavailable(0);
                                                updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                        isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                                setDriverRequestInProgress(MainMapFragment.this, false);
                                                return;
                                            }
                                        } else if (getPickupCityId(MainMapFragment.this) != getDropCityId(MainMapFragment.this)) {
                                            showServiceUnavailable(0);
                                            updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                    isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                            setDriverRequestInProgress(MainMapFragment.this, false);
                                            return;
                                        }
                                    }
                                    // Index 0 of the marker list is the pickup marker and index 1
                                    // is the drop marker. A missing marker is only added once the
                                    // destination is confirmed.
                                    if (!getMarkerList(MainMapFragment.this).isEmpty() && getMarkerList(MainMapFragment.this).get(0) != null) {
                                        moveMarker((Marker) getMarkerList(MainMapFragment.this).get(0), latLng, true);
                                    } else if (isDestinationConfirmed(MainMapFragment.this)) {
                                        addMarker(MainMapFragment.this, latLng, R.drawable.marker_src);
                                    }
                                    addressSearchView.setAddress(location);
                                    addressSearchView.showFavorite(false);
                                    currentLatitude = latLng.latitude;
                                    currentLongitude = latLng.longitude;
                                    setCityName(MainMapFragment.this, nearestDriverResponse.getCity());
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), true);
                                } else {
                                    // A city id that is not a number leaves this at 0. That value
                                    // is compared with the pickup city, but the drop city is then
                                    // stored as 0 from the failed parse.
                                    int cityIdOfZone = 0;
                                    try {
                                        cityIdOfZone = Integer.parseInt(nearestDriverResponse.getCityId());
                                    } catch (NumberFormatException e) {
                                    }
                                    setZoneName(MainMapFragment.this, nearestDriverResponse.getZoneName());
                                    // Outstation drops must be in a different city from the
                                    // pickup; every other trip type needs the same city. This is
                                    // the same rule as the pickup check, seen from the drop side.
                                    if (tripType.equalsIgnoreCase("outstation")) {
                                        if (getPickupCityId(MainMapFragment.this) == cityIdOfZone) {
                                            showServiceUnavailable(1);
                                            updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                    isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                            setDriverRequestInProgress(MainMapFragment.this, false);
                                            return;
                                        }
                                    } else if (getPickupCityId(MainMapFragment.this) != cityIdOfZone) {
                                        showServiceUnavailable(1);
                                        updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                        setDriverRequestInProgress(MainMapFragment.this, false);
                                        return;
                                    }
                                    if (getMarkerList(MainMapFragment.this).size() > 1 && getMarkerList(MainMapFragment.this).get(1) != null) {
                                        moveMarker((Marker) getMarkerList(MainMapFragment.this).get(1), latLng, false);
                                    } else if (isDestinationConfirmed(MainMapFragment.this)) {
                                        addMarker(MainMapFragment.this, latLng, R.drawable.marker_dst);
                                    }
                                    LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress(location);
                                    dropLat = latLng.latitude;
                                    dropLng = latLng.longitude;
                                    try {
                                        setDropCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                    } catch (NumberFormatException e) {
                                        setDropCityId(MainMapFragment.this, 0);
                                    }
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), true);
                                }
                            } else {
                                addressSearchView.setInNoServiceableArea(true);
                                // In an area with no service, a pickup clears the current
                                // coordinates to 0.0 so that no stale pickup remains.
                                if (isPickUP) {
                                    currentLatitude = 0.0;
                                    currentLongitude = 0.0;
                                    showServiceUnavailable(0);
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                } else if (!tripType.equalsIgnoreCase("outstation")) {
                                    showServiceUnavailable(1);
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                } else if (tripType.equalsIgnoreCase("outstation")) {
                                    int cityIdOfZone = 0;
                                    try {
                                        cityIdOfZone = Integer.parseInt(nearestDriverResponse.getCityId());
                                    } catch (NumberFormatException e) {
                                    }
                                    // The trip-type test repeats the branch condition, so only the
                                    // city comparison decides this check.
                                    if (tripType.equalsIgnoreCase("outstation")
                                            && getPickupCityId(MainMapFragment.this) == cityIdOfZone) {
                                        showServiceUnavailable(1);
                                        updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                        setDriverRequestInProgress(MainMapFragment.this, false);
                                        return;
                                    }
                                    if (getMarkerList(MainMapFragment.this).size() > 1 && getMarkerList(MainMapFragment.this).get(1) != null) {
                                        moveMarker((Marker) getMarkerList(MainMapFragment.this).get(1), latLng, false);
                                    } else if (isDestinationConfirmed(MainMapFragment.this)) {
                                        addMarker(MainMapFragment.this, latLng, R.drawable.marker_dst);
                                    }
                                    LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress(location);
                                    dropLat = latLng.latitude;
                                    dropLng = latLng.longitude;
                                    try {
                                        setDropCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                    } catch (NumberFormatException e) {
                                        setDropCityId(MainMapFragment.this, 0);
                                    }
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), true);
                                }
                            }
                            // Review and ETA pending flags are cleared only on this path, not when
                            // a lookup is handled as a pickup above.
                            setReviewPending(MainMapFragment.this, false);
                            setEtaPending(MainMapFragment.this, false);
                        }
                    }
                    // Reached for every response that passes the network check, including
                    // non-success statuses, but not on the early returns, which clear the flag
                    // themselves.
                    setDriverRequestInProgress(MainMapFragment.this, false);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                }
            });
        }
    }

    /**
     * Moves the map to the current location after a short delay, unless the
     * destination is confirmed or the location is locked.
     */
    public void scheduleMapPointerUpdate() {
        if (googleMap != null) {
            // The 900 ms delay lets the map settle first; the conditions are checked again when it
            // fires because the state can change during the wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isAdded() prevents updating a fragment that was detached while the callback
                    // was waiting.
                    if (isAdded() && !isDestinationConfirmed(MainMapFragment.this)
                            && !isLocationLocked(MainMapFragment.this)) {
                        updateCurrentLocation(MainMapFragment.this, getCurrentLatLng(MainMapFragment.this));
                    }
                }
            }, 900L);
        }
    }

    // Asks whether to remove the applied promo code
    public void showRemovePromoDialog() {
        // The dialog is created after its view, so the listeners reach it through the stored
        // alertDialog field at click time rather than capturing it.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(new RemovePromoDialogView(getContext(), new RemovePromoDialogView.ActionListener() {
            @Override
            public void onNoSelected() {
                getAlertDialog(MainMapFragment.this).dismiss();
            }

            @Override
            public void onYesSelected() {
                // Choosing yes clears the code both in the fragment state and in the review view,
                // so the two stay in step.
                setPromoCode(MainMapFragment.this, "");
                mReviewDetailsView.clearPromoCode();
                getAlertDialog(MainMapFragment.this).dismiss();
            }
        }));
        alertDialog = mBuilder.create();
        alertDialog.show();
    }

    public void resetPromoCode() {
        promoCode = "";
        mReviewDetailsView.clearPromoCode();
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void removeRoutePolyline() {
        // The polyline is removed from the map but the field still holds it; calling this again
        // repeats remove() on the same object.
        if (routePolyline != null)
            routePolyline.remove();
    }

    public void animateEtaInfo() {
        Animation scaleUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up_eta);
        etaInfo.startAnimation(scaleUpAnim);
    }

}
