/*
 * Handles the outcome of one fused location update request. On a fix it stops updates, sets the
 * shared locationDelivered flag and passes the LatLng to onLocationReady. When location is
 * unavailable or the result carries no location, it stops updates and calls
 * AppUtils.getCurrentLatLng again with retries minus one, or reports null once retries is 1 or
 * less.
 */
package com.gartanex.consumer.util.misc

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import logging.AppLogger
import kotlin.jvm.internal.Ref

class NewLocationCallback(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val locationDelivered: Ref.BooleanRef,
    private val onLocationReady: (LatLng?) -> Unit,
    private val retries: Int, private val context: Context
) : LocationCallback() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        AppLogger.log("requestNewLocation:: onLocationAvailability: ${locationAvailability.isLocationAvailable}")
        // An available location needs no action here; with retries 3 the next attempt gets 2, and
        // at 1 or less the next branch reports null.
        if (locationAvailability.isLocationAvailable.not() && retries > 1) {
            AppLogger.log("requestNewLocation:: location not available, retrying...")
            fusedLocationClient.removeLocationUpdates(this)
            AppUtils.getCurrentLatLng(context, retries - 1, onLocationReady)
        } else if (locationAvailability.isLocationAvailable.not()) {
            AppLogger.log("requestNewLocation:: location not available, giving up")
            fusedLocationClient.removeLocationUpdates(this)
            onLocationReady(null)
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        AppLogger.log("requestNewLocation:: onLocationResult triggered")
        // Removed first so this callback stops listening before it delivers or retries.
        fusedLocationClient.removeLocationUpdates(this)
        val lastLocation = locationResult.lastLocation
        if (lastLocation != null) {
            AppLogger.log("requestNewLocation:: location received: $lastLocation")
            // Set before onLocationReady runs, so code it triggers already sees true.
            locationDelivered.element = true
            onLocationReady(LatLng(lastLocation.latitude, lastLocation.longitude))
        } else if (retries > 1) {
            AppLogger.log("requestNewLocation:: location is null, retrying...")
            AppUtils.getCurrentLatLng(context, retries - 1, onLocationReady)
        } else {
            AppLogger.log("requestNewLocation:: location is null after retries")
            onLocationReady(null)
        }
    }
}
