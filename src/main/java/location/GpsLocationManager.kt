package location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * Requests location fixes from the fused provider and passes each one to [listener] until
 * [stopLocationUpdates] is called. Without the fine location permission nothing is requested.
 */
class GpsLocationManager(private val context: Context, private val listener: AddressSelectionListener) {

    interface AddressSelectionListener {
        fun onLocationChanged(location: Location)
    }

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Kept as one instance, because removeLocationUpdates stops only updates requested with this
     * same callback object.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // lastLocation may be null; such a result is dropped.
            locationResult.lastLocation?.let { listener.onLocationChanged(it) }
        }
    }

    fun requestLocation() {
        // Without fine location permission it returns at once; the listener hears nothing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Same request settings as AppUtils.getCurrentLatLng, but updates keep coming.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // In milliseconds: about one fix every 1.5 s, and never more than one per second.
            interval = 1500
            fastestInterval = 1000
        }
        // The main looper delivers each fix to the listener on the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
