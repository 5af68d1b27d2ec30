/*
 * Drives a service list screen with two independent background jobs. fetchServices sends car,
 * location and user parameters to the service list endpoint, and loadLocality turns the current
 * coordinates into a locality name. Both jobs run on an io thread, deliver on the main thread and
 * register their subscriptions with addDisposable. Launching only hides progress, so callers must
 * start these jobs themselves.
 */
package mitavo.presenter

import android.app.Application
import android.content.Context
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.mitavo.servicelist.ServiceInfoServiceListPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServiceListMainPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.misc.AppUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import base.BasePresenter2

class ServiceListPresenter(
    private val listView: ServiceListView,
    private val restService: DriveURestServiceNew
) :
    BasePresenter2(listView) {
    override fun onLaunch(isLaunched: Boolean) {
        listView.hideProgress()
    }

    fun fetchServices(id: String, requestKey: String, carId: String) {
        val params: HashMap<String, String?> = HashMap()
        params["car_id"] = carId
        // requestKey lets the caller choose the parameter name for id. If it is car_id it replaces
        // carId, and if it matches a key set below, that later value overwrites it.
        params[requestKey] = id
        // Missing home data or a missing location gives the text null for city_id, latitude or
        // longitude, since toString is called on the nullable result.
        params["city_id"] =
            AppController.getAppControllerOrInit().getHomeScreenData()?.cityId.toString()
        params["latitude"] =
            AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude
                .toString()
        params["longitude"] =
            AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude
                .toString()

        params["user_id"] =
            AppController.getAppControllerOrInit().getUser()?.userId.toString()

        val disposable = restService.fetchRenbeLioServices(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onDataDelivered,
                ::onError
            )

        addDisposable(disposable)
    }

    // Builds a list of six identical entries with empty values.
    fun createPlaceholderList(): ShineServiceListMainPojo {
        val list = ArrayList<ShineServicesListPojo>()
        val pojo = ShineServicesListPojo(
            "", "", "", "", "", "", "",
            ArrayList(), "", "", "",
            ServiceInfoServiceListPojo("", "", "", "", "", "", "", "", "", "", "", "", "", ArrayList(), "", "", "")
        )

        // The same instance is added six times, so a change to one entry shows in all of them.
        list.add(pojo)
        list.add(pojo)
        list.add(pojo)
        list.add(pojo)
        list.add(pojo)
        list.add(pojo)

        return ShineServiceListMainPojo("", list)
    }

    fun onDataDelivered(data: ShineServiceListMainPojo) {
        listView.showServiceList(data)
    }

    fun onError(throwable: Throwable) {
        listView.onError(throwable)
    }

    fun onLocationDetailsError(throwable: Throwable) {
        listView.showLocationError()
    }

    fun onLocationDetailsFetched(locationName: String) {
        listView.showLocation(locationName)
    }

    fun loadLocality(application: Application, context: Context) {
        // When fetchLocality returns null, fromCallable signals an error, so showLocationError
        // runs and the !! below never meets a null.
        val disposable = Single.fromCallable { fetchLocality(application, context) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onLocationDetailsFetched(it!!) },
                ::onLocationDetailsError
            )

        addDisposable(disposable)
    }

    private fun fetchLocality(application: Application, context: Context): String? {
        // The cast fails unless application is an AppController, and that exception also ends in
        // onLocationDetailsError.
        return (application as AppController).getCurrentAppLatLng()?.run {
            AppUtils.fetchLatLng2Locality(this, context)
        }
    }

}
