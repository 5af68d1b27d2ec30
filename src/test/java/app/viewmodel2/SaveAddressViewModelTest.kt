package app.viewmodel2

import android.view.View
import android.widget.RelativeLayout
import app.rest.RestServiceFactory
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * The saved addresses list: the reply's home, work and other entries become the list the screen
 * shows. Called as Retrofit calls it on a device, on the main thread (off Android, Retrofit answers
 * on its own thread).
 */
@RunWith(RobolectricTestRunner::class)
class SaveAddressViewModelTest {
    @Test
    fun theRepliedAddressesAreListedHomeFirstAndAnEmptyWorkIsLeftOut() {
        // Home has an address, work's is empty, and others holds one entry, so two addresses are
        // expected, home first.
        val reply = Gson().fromJson("""{"status":"success","favourite_locations":{
            "home":{"address":"12 MG Road","name":"Home","address_id":5},"work":{"address":""},
            "others":[{"address":"Gate 2, Tech Park","name":"Gym","address_id":9}]}}""", UserFavAddressResponse::class.java)
        val loading = RelativeLayout(RuntimeEnvironment.getApplication())
        val addresses = androidx.lifecycle.MutableLiveData<List<com.gartanex.consumer.model.FavouriteAddress>>()

        // onResponse is called directly with a success Response, so it runs on the test's main
        // thread, as Retrofit delivers it on a device.
        SaveAddressViewModel.FavouriteListCallback(loading, addresses)
            .onResponse(RestServiceFactory().create().getUserFavAddress("U7"), Response.success(reply))

        assertEquals(listOf("12 MG Road", "Gate 2, Tech Park"), addresses.value!!.map { it.address })
        // The loading view passed in is hidden once the reply is handled.
        assertEquals(View.GONE, loading.visibility)
    }
}
