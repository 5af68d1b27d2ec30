/*
 * Backs a screen where the user picks a point on a GoogleMap and saves it as a favourite address,
 * or deletes a saved one. Map helpers centre the camera on the GPS fix, the app's last location or
 * a fixed default, and keep the chosen point in `location`, which reverse geocoding turns into
 * text on a view. A save runs saveAddress, addOrUpdateAddress and addFavAddress, then
 * SaveAddressCallback; on success it fetches user config, and UserConfigCallback runs the caller's
 * lambda and finishes the activity. A delete runs showDeleteDialog and deleteFavAddress, then
 * DeleteAddressCallback and DeleteConfigCallback, which post bus events. Both config callbacks act
 * only once favouriteAddress has been set by saveAddress or the delete dialog.
 */
package app.viewmodel2

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.Address
import com.gartanex.consumer.model.FavouriteAddress
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.event.ProfileDataChangeEvent
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.GPSTracker
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.SaveAddressAnalyticsUtil
import com.gartanex.consumer.view.DeleteAddressDialogView
import com.gartanex.consumer.view.FavouriteLimitReachedDialogView
import listeners.DeleteAddressActionListener
import logging.AppLogger
import retrofit.RetrofitError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import geocoding.ReverseGeocodeTask
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.rest.RestServiceFactory
import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException

/**
 * Holds per-screen state that the public methods share with the nested callbacks, which reach
 * favouriteAddress, deleteDialog and addressTypeChanges through the view model reference passed to
 * them.
 */
class SaveAddressViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The selected point, null until moveToCurrentLocation finds a GPS fix or moveCamera,
     * setLatLng or setSelectedLocation assigns it.
     */
    private var location: LatLng? = null
    /**
     * Assigned in showDeleteDialog before the dialog is shown; the dialog's buttons and
     * DeleteConfigCallback dismiss it through this field with !!, so they depend on
     * showDeleteDialog having run.
     */
    private var deleteDialog: AlertDialog? = null
    private var limitDialog: AlertDialog? = null
    /**
     * The address being saved (label "Save Address") or deleted (label "Saved Address");
     * DeleteConfigCallback posts this object on the bus.
     */
    private var favouriteAddress: FavouriteAddress? = null
    /**
     * A PublishSubject keeps no past values, so a subscriber through addressTypeSelection sees
     * only categories emitted after it subscribes.
     */
    private val addressTypeChanges = PublishSubject.create<Int>()
    /**
     * Category from the latest saveAddress call; addOrUpdateAddress sends this field, not its own
     * parameters, as the address type.
     */
    private var addressType: Int = 0

    /**
     * Centres the map at zoom 16 on the GPS fix and records it as location, setting the listener
     * only when one is given. Without a fix it falls back to the private overload only if a
     * listener is given, so a null listener and no fix leave both the map and location unchanged.
     */
    fun moveToCurrentLocation(context: Activity, mMap: GoogleMap,
                     onCameraChangeListener: GoogleMap.OnCameraChangeListener? = null) {
        // A new tracker is built from the activity on each call.
        val gps = GPSTracker(context)
        if (gps.canGetLocation()) {
            location = LatLng(gps.getLatitude(), gps.getLongitude())
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(gps.getLatitude(),
                    gps.getLongitude()), 16f))
            if (onCameraChangeListener != null)
                mMap.setOnCameraChangeListener(onCameraChangeListener)
        } else {
            if (onCameraChangeListener != null)
                moveToCurrentLocation(mMap, onCameraChangeListener)
        }
    }

    private var addressTask: ReverseGeocodeTask? = null

    /**
     * Reverse-geocodes latLng in the background and writes the trimmed formatted address, passed
     * through removeTrailingCharacter with ",", into addressName. That view must be a TextView,
     * since the result callback casts it. A null latLng does nothing.
     */
    fun fetchAddress(latLng: LatLng?, addressName: View) {
        if (latLng != null) {
            val task = ReverseGeocodeTask { address: Address ->
                (addressName as TextView).text = AppUtils.removeTrailingCharacter(address.formattedAddress.trim(), ",")
            }
            // Only a task still in the RUNNING state is cancelled; a finished or pending earlier
            // task is left alone, and the reference is replaced either way.
            if (addressTask?.status == AsyncTask.Status.RUNNING) {
                addressTask?.cancel(true)
            }
            addressTask = task
            // THREAD_POOL_EXECUTOR lets the lookup run in parallel with other AsyncTasks; if the
            // pool rejects it, the trace is printed and the view keeps its previous text.
            try {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng)
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
            }
        }
    }

    fun getSelectedLocation(): LatLng? {
        return location
    }

    fun setLatLng(latLng: LatLng?) {
        location = latLng
    }

    /**
     * Shows anim, enqueues the request and returns a new LiveData at once. FavouriteListCallback
     * fills it later, so observers must attach to the instance returned by this call.
     */
    fun loadFavouriteAddresses(context: Context, anim: RelativeLayout): MutableLiveData<List<FavouriteAddress>> {
        // With no logged-in user, an empty string is sent as the user id.
        val call = RestServiceFactory().create().getUserFavAddress(AppController.getInstance().getUser()?.userId ?: "")
        anim.visibility = View.VISIBLE
        val data = MutableLiveData<List<FavouriteAddress>>()
        call.enqueue(FavouriteListCallback(anim, data))
        return data
    }

    /**
     * Exposes the subject as a plain Observable, so callers can subscribe but cannot emit.
     */
    fun addressTypeSelection(): Observable<Int> {
        return addressTypeChanges
    }

    /**
     * On delete, records the address in favouriteAddress with the coordinates as strings before
     * sending the request, because DeleteConfigCallback finishes its work only when that field is
     * set. Cancel only dismisses the dialog.
     */
    fun showDeleteDialog(addressId: Int, context: Activity, address_name: String, nick_name: String, selectedLocation: LatLng, callback: Runnable?) {
        val builder = AlertDialog.Builder(context)
        builder.setView(DeleteAddressDialogView(context, object : DeleteAddressActionListener {
            override fun onDeleteSelected() {
                favouriteAddress = FavouriteAddress(address_name, nick_name, selectedLocation.latitude.toString(), selectedLocation.longitude.toString(),
                        addressId, "Saved Address")
                // Dismissed before the request starts; DeleteConfigCallback dismisses the same
                // field again after a successful delete.
                deleteDialog!!.dismiss()
                deleteFavAddress(addressId, context, callback)
            }

            override fun onCancelSelected() {
                deleteDialog!!.dismiss()
            }
        }))
        // Assigned before show, so the field is set by the time any button handler dereferences
        // it.
        deleteDialog = builder.create()
        deleteDialog!!.show()
    }

    /**
     * The builder uses activity while the view uses context; the view's single action dismisses
     * the dialog through limitDialog, which is assigned before show.
     */
    fun showLimitReachedDialog(activity: FragmentActivity, context: Context) {
        val builder = AlertDialog.Builder(activity)
        builder.setView(FavouriteLimitReachedDialogView(context) {
            limitDialog!!.dismiss()
        })
        limitDialog = builder.create()
        limitDialog!!.show()
    }

    /**
     * Sets favouriteAddress so that UserConfigCallback will save the config and finish the
     * activity on success. nickName travels on as the request's display name and addressName as
     * its address.
     */
    fun saveAddress(addressName: String, nickName: String, selectedLocation: LatLng, addressId: Int, progressBar: ConstraintLayout, context: Activity, addressLine1: String, addressLine2: String, bottomSheetDialog: BottomSheetDialog, instruction: String, addressCategory: Int, function: () -> Unit) {
        // Must run before addOrUpdateAddress, which reads this field.
        this.addressType = addressCategory
        favouriteAddress = FavouriteAddress(addressName, nickName, selectedLocation.latitude.toString(),
                selectedLocation.longitude.toString(), addressId, "Save Address")
        addOrUpdateAddress(addressName, nickName, selectedLocation, addressId, progressBar, context, addressLine1, addressLine2, bottomSheetDialog, instruction, function, addressCategory)
    }

    /**
     * For addressId 42 the request carries "42"; for -1 it carries an empty string.
     */
    private fun addOrUpdateAddress(addressName: String, addressType: String, location: LatLng, addressId: Int,
                                   verticalProgressLayout: ConstraintLayout,
                                   context: Activity,
                                   addressLine1: String,
                                   addressLine2: String,
                                   bottomSheetDialog: BottomSheetDialog,
                                   instructionKey: String, executeOnSuccess: () -> Unit,
                                   addressCategory: Int) {
        // An id of -1 means a new address, sent without an id
        if (addressId != -1)
            // This passes this.addressType, the Int stored by saveAddress, and not the String
            // parameter of the same name. That String, which holds the nickname, goes out as
            // displayName. addressCategory only reaches the callback.
            addFavAddress(location.latitude.toString(), location.longitude.toString(), addressType,
                    addressName, this.addressType, addressId.toString(), verticalProgressLayout, context,
                    addressLine1, addressLine2, bottomSheetDialog, instructionKey, executeOnSuccess,
                    addressCategory)
        else
            addFavAddress(location.latitude.toString(), location.longitude.toString(), addressType,
                    addressName, this.addressType, "", verticalProgressLayout, context,
                    addressLine1, addressLine2, bottomSheetDialog, instructionKey, executeOnSuccess,
                    addressCategory)
    }

    /**
     * Sends the request with the user id, or an empty string if there is none, and shows the
     * progress layout. SaveAddressCallback hides the layout again on every response or failure
     * path.
     */
    private fun addFavAddress(latitude: String, longitude: String, displayName: String, address: String,
                              addressType: Int, AddressId: String, verticalProgressLayout: ConstraintLayout,
                              context: Activity,
                              addressLine1: String,
                              addressLine2: String,
                              bottomSheetDialog: BottomSheetDialog,
                              instructionKey: String, executeOnSuccess: () -> Unit,
                              addressCategory: Int) {
        val call = RestServiceFactory().create().addFavAddress(AppController.getInstance().getUser()?.userId ?: "", latitude, longitude, displayName, address, addressType, AddressId, addressLine1, addressLine2, instructionKey)
        verticalProgressLayout.visibility = View.VISIBLE
        call.enqueue(SaveAddressCallback(verticalProgressLayout, bottomSheetDialog, context, this, addressCategory, executeOnSuccess))
    }

    /**
     * Uses the service from getDriveURestAdapter with a callback argument, unlike the
     * enqueue-based calls used for saving and listing.
     */
    private fun deleteFavAddress(addressId: Int, context: Activity, callback: Runnable?) {
        val call = AppController.getDriveURestAdapter().getService()
        call.DeleteFavAddress(AppController.getInstance().getUser()?.userId ?: "", addressId, DeleteAddressCallback(context, this, callback))
    }

    /**
     * Same effect as setLatLng, but it takes a non-null point and logs it at error level.
     */
    fun setSelectedLocation(selectedLocation: LatLng) {
        Log.e("LatLng", "Latitude::: $selectedLocation")
        this.location = selectedLocation
    }

    /**
     * Animates to the point at zoom 16 and installs the given listener; passing null clears any
     * earlier listener.
     */
    private fun moveCamera(latLng: LatLng, mMap: GoogleMap, cameraChangeListener: GoogleMap.OnCameraChangeListener?) {
        LatLng(latLng.latitude, latLng.longitude)
        // location is set to the camera target, so getSelectedLocation reflects where the map was sent
        // even before any camera change event.
        location = LatLng(latLng.latitude, latLng.longitude)
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 16f))
        location = LatLng(latLng.latitude, latLng.longitude)
        mMap.setOnCameraChangeListener(cameraChangeListener)
    }

    private fun moveToCurrentLocation(mMap: GoogleMap, cameraChangeListener: GoogleMap.OnCameraChangeListener?) {
        // Default position used when no last known location is available
        var initLocation = LatLng(12.9695432, 77.5909733)
        // The app-wide last location, when present, replaces the default.
        val lastLocation = AppController.getInstance().getLastLocation()
        if (lastLocation != null)
            initLocation = LatLng(lastLocation.latitude, lastLocation.longitude)
        moveCamera(initLocation, mMap, cameraChangeListener)
    }

    /**
     * A 2xx response whose status is "success" in any letter case triggers a user-config request
     * through UserConfigCallback. Every other outcome hides the progress layout and reopens the
     * bottom sheet if it is closed, so the user can try again.
     */
    internal class SaveAddressCallback(private val verticalProgressLayout: ConstraintLayout, private val bottomSheetDialog: BottomSheetDialog, private val context: Activity, private val productLocationActivity: SaveAddressViewModel, private val addressType: Int, private val executeOnSuccess: () -> Unit) : Callback<BaseApiResponseObject> {

        override fun onResponse(call: Call<BaseApiResponseObject>, response: Response<BaseApiResponseObject>) {
            if (response.isSuccessful) {
                verticalProgressLayout.visibility = View.GONE
                // A successful response must carry a body; a null body throws here.
                val baseApiResponseObject = response.body()!!
                if (baseApiResponseObject.status.toString().equals("success", ignoreCase = true)) {
                    // The config request is sent only after AppPreferences supplies the UTM pair;
                    // its first and second values are passed as the two UTM arguments.
                    AppPreferences(context).getUtmParams(context).thenAccept { utmParams ->
                        AppController.getDriveURestAdapter().getService().userConfig(AppController.getInstance().getUser()?.userId?.toString() ?: "", utmParams.first, utmParams.second, UserConfigCallback(executeOnSuccess, productLocationActivity, context, verticalProgressLayout, bottomSheetDialog))
                    }
                } else {
                    verticalProgressLayout.visibility = View.GONE
                    // The server's own message is shown in the bottom sheet's window.
                    AppUtils.showSnackBar(bottomSheetDialog.window?.decorView, response.body()?.message, Toast.LENGTH_SHORT)
                    // When the server answers with a non-success status, addressTypeSelection emits the
                    // address category and the bottom sheet is shown again so the user can retry.
                    // It emits only when the sheet was hidden.
                    if (!bottomSheetDialog.isShowing) {
                        productLocationActivity.addressTypeChanges.onNext(addressType)
                        bottomSheetDialog.show()
                    }
                }
            } else {
                verticalProgressLayout.visibility = View.GONE
                AppUtils.showSnackBar(bottomSheetDialog.window?.decorView, "Something went wrong!", Toast.LENGTH_SHORT)
                // On HTTP errors the sheet is shown again without an addressTypeSelection emission.
                if (!bottomSheetDialog.isShowing) {
                    bottomSheetDialog.show()
                }
            }
        }

        /**
         * On a network or conversion failure, the sheet reopens with no message and no category
         * emission.
         */
        override fun onFailure(call: Call<BaseApiResponseObject>, t: Throwable) {
            verticalProgressLayout.visibility = View.GONE
            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }
        }

        /**
         * Receives the config that follows a save. When its status is "success", it runs
         * executeOnSuccess and then, if favouriteAddress is set, stores the config and finishes
         * the activity. Any exception on that path is logged, not rethrown, so a throwing lambda
         * also skips saving the config.
         */
        internal class UserConfigCallback(private val executeOnSuccess: () -> Unit, private val productLocationActivity: SaveAddressViewModel, private val context: Activity, private val verticalProgressLayout: ConstraintLayout, private val bottomSheetDialog: BottomSheetDialog) : retrofit.Callback<UserConfigResponse> {

            override fun success(userConfigResponse: UserConfigResponse, response: retrofit.client.Response) {
                try {
                    // Any other status does nothing: the progress layout stays hidden and the
                    // sheet is not reopened.
                    if (userConfigResponse.status.equals("success", ignoreCase = true)) {
                        executeOnSuccess.invoke()
                        if (productLocationActivity.favouriteAddress != null) {
                            AppController.getInstance().saveUserConfig(userConfigResponse, true)
                            context.finish()
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.log("Add Exception" + e.message)
                }

            }

            /**
             * Handles a config error the same way as a failed save: the progress layout is hidden,
             * a generic message is shown and the sheet reopens if it is closed.
             */
            override fun failure(error: RetrofitError) {
                verticalProgressLayout.visibility = View.GONE
                AppUtils.showSnackBar(bottomSheetDialog.window?.decorView, "Something went wrong!", Toast.LENGTH_SHORT)
                if (!bottomSheetDialog.isShowing) {
                    bottomSheetDialog.show()
                }
            }
        }
    }

    /**
     * On a "success" status it requests user config and passes the delete response on, so
     * DeleteConfigCallback can show its message later. Any other status, or a failure, only
     * prints, leaving the screen as it is; the dialog was already dismissed.
     */
    internal class DeleteAddressCallback(private val context: Activity, private val productLocationActivity: SaveAddressViewModel, private val callback: Runnable?) : retrofit.Callback<BaseApiResponseObject> {

        override fun success(baseApiResponseObject: BaseApiResponseObject, response: retrofit.client.Response) {
            println("baseApiResponseObject=$baseApiResponseObject")
            if (baseApiResponseObject.status.toString().equals("success", ignoreCase = true)) {
                AppPreferences(context).getUtmParams(context).thenAccept { utmParams ->
                    AppController.getDriveURestAdapter().getService().userConfig(AppController.getInstance().getUser()?.userId?.toString() ?: "",
                            utmParams.first, utmParams.second, DeleteConfigCallback(baseApiResponseObject, context, productLocationActivity, callback))
                }
            }
        }

        override fun failure(error: RetrofitError) {
            error.printStackTrace()
        }

        /**
         * After a successful config, it shows the delete message and logs an analytics event
         * tagged "existing". If favouriteAddress is set, it also saves the config, dismisses the
         * dialog and posts the address and a ProfileDataChangeEvent on the bus. Last, it runs
         * callback, or finishes the activity when there is none.
         */
        internal class DeleteConfigCallback(private val baseApiResponseObject: BaseApiResponseObject, private val context: Activity, private val productLocationActivity: SaveAddressViewModel, private val callback: Runnable?) : retrofit.Callback<UserConfigResponse> {

            override fun success(userConfigResponse: UserConfigResponse, response: retrofit.client.Response) {
                try {
                    if (userConfigResponse.status.equals("success", ignoreCase = true)) {
                        val message = baseApiResponseObject.message
                        // Null and empty messages are both skipped, so no blank snackbar appears.
                        if (message != null && message.length != 0)
                            AppUtils.showSnackBar(context, baseApiResponseObject.message ?: "", Toast.LENGTH_LONG)
                        SaveAddressAnalyticsUtil.addressDeletedEvent(AppController.getInstance().carServiceStatus, AppController.getInstance().getHomeScreenData()?.cityName ?: "", "existing")
                        if (productLocationActivity.favouriteAddress != null) {
                            AppController.getInstance().saveUserConfig(userConfigResponse, true)
                            productLocationActivity.deleteDialog!!.dismiss()
                            // Both events are posted before the callback runs or the activity
                            // finishes.
                            BusProvider.getBus().post(productLocationActivity.favouriteAddress)
                            BusProvider.getBus().post(ProfileDataChangeEvent(baseApiResponseObject.message))
                            if (callback != null)
                                callback.run()
                            else
                                context.finish()
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.log("delete exception" + e.message)
                }

            }

            override fun failure(error: RetrofitError) {

            }
        }
    }

    /**
     * Flattens home, work and others into one list, in that order, and types every entry OTHER.
     * Example: a home with an address, a work with an empty address and two others give three
     * entries. The progress layout is hidden on every outcome.
     */
    internal class FavouriteListCallback(private val verticalProgressLayout: RelativeLayout, private val data: MutableLiveData<List<FavouriteAddress>>) : Callback<UserFavAddressResponse> {

        override fun onResponse(call: Call<UserFavAddressResponse>, response: Response<UserFavAddressResponse>) {
            if (response.isSuccessful) {
                val favouriteAddressList = ArrayList<FavouriteAddress>()
                // The test is on the address, not the object, so a home entry whose address is
                // null or empty is left out; work below follows the same rule.
                if (!response.body()?.favouriteLocations?.home?.address.isNullOrEmpty()) {
                    response.body()?.favouriteLocations?.home?.let {
                        favouriteAddressList.add(FavouriteAddress(
                                address = it.address,
                                addressName = it.name,
                                addressType = FavouriteAddress.Type.OTHER,
                                latitude = it.latitude,
                                longitude = it.longitude,
                                addressId = it.addressId,
                                paymentIcon = it.iconUrl,
                                description = it.name,
                                addressLine1 = it.addressLine1,
                                addressLine2 = it.addressLine2,
                                instructions = it.instructions
                        ))
                    }
                }
                if (!response.body()?.favouriteLocations?.work?.address.isNullOrEmpty()) {
                    response.body()?.favouriteLocations?.work?.let {
                        favouriteAddressList.add(FavouriteAddress(
                                address = it.address,
                                addressName = it.name,
                                addressType = FavouriteAddress.Type.OTHER,
                                latitude = it.latitude,
                                longitude = it.longitude,
                                addressId = it.addressId,
                                paymentIcon = it.iconUrl,
                                description = it.name,
                                addressLine1 = it.addressLine1,
                                addressLine2 = it.addressLine2,
                                instructions = it.instructions
                        ))
                    }
                }

                // A null others adds nothing, as does an empty list.
                response.body()?.favouriteLocations?.others?.let {
                    favouriteAddressList.addAll(response.body()?.favouriteLocations?.others!!.map {
                        FavouriteAddress(
                                address = it.address,
                                addressName = it.name,
                                addressType = FavouriteAddress.Type.OTHER,
                                latitude = it.latitude,
                                longitude = it.longitude,
                                addressId = it.addressId,
                                paymentIcon = it.iconUrl,
                                description = it.name,
                                addressLine1 = it.addressLine1,
                                addressLine2 = it.addressLine2,
                                instructions = it.instructions
                        )
                    })
                }
                // setValue must run on the main thread, which is where Retrofit 2 delivers enqueue
                // callbacks on Android.
                data.setValue(favouriteAddressList)
            } else {
                // Null, unlike an empty list, tells observers the request failed rather than that
                // there are no saved addresses.
                data.setValue(null)
            }
            verticalProgressLayout.visibility = View.GONE
        }

        override fun onFailure(call: Call<UserFavAddressResponse>, t: Throwable) {
            verticalProgressLayout.visibility = View.GONE
            data.setValue(null)
        }

        /**
         * The saved-address entry under the names the list above gives its fields: the address
         * name is the entry's type text and the description its name. Java constructors take no
         * named arguments, so this hands them on to the full constructor in its order.
         */
        @Suppress("FunctionName")
        private fun FavouriteAddress(
                address: String?,
                addressName: String?,
                addressType: FavouriteAddress.Type,
                latitude: String?,
                longitude: String?,
                addressId: Int?,
                paymentIcon: String?,
                description: String?,
                addressLine1: String?,
                addressLine2: String?,
                instructions: String?
        ): FavouriteAddress = com.gartanex.consumer.model.FavouriteAddress(address, addressName, addressType, latitude, longitude,
                addressId ?: 0, paymentIcon, description, addressLine1, addressLine2, instructions)
    }
}
