package geocoding

import android.location.Geocoder
import android.os.AsyncTask
import app.bookingpayment.events.GeocodeResult
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.Address
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

/**
 * Looks up the address of the point passed to execute with the platform Geocoder, off the main
 * thread, and hands it to [listener] on the main thread. When nothing is found, or the task was
 * cancelled, the listener is not called.
 */
class ReverseGeocodeTask(private val listener: AddressListener) :
    AsyncTask<LatLng, Void, GeocodeResult>() {

    fun interface AddressListener {
        fun onAddressFound(address: Address)
    }

    override fun doInBackground(vararg params: LatLng?): GeocodeResult? {
        // Called with no point: returns null, so the listener is not called.
        val latLng = params.firstOrNull() ?: return null
        return try {
            // Asks for at most one result; its first address line becomes the address text.
            val found = Geocoder(AppController.appControllerInstance, Locale.getDefault())
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
            val first = found?.firstOrNull() ?: return null
            val address = Address(first.getAddressLine(0))
            address.latLng = latLng
            address.subLocality = first.subLocality
            GeocodeResult(address, GeocodeResult.AddressSource.GEOCODER)
        } catch (e: IOException) {
            // No network or no geocoder service: treated like an empty result.
            null
        }
    }

    override fun onPostExecute(result: GeocodeResult?) {
        // isCancelled is checked again here, so a cancelled lookup never reaches the listener.
        if (result != null && !isCancelled) {
            listener.onAddressFound(result.address)
        }
    }
}
