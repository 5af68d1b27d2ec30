/*
 * Loads the home screen. On launch it hides progress and, when isLaunched is true, builds request
 * parameters from stored car details and app-wide state. It then requests the home list on an io
 * thread and passes the result or the error back to HomeView on the main thread.
 */
package mitavo.presenter

import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.mitavo.home.RenbeLioHomePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import base.BasePresenter2

class HomePresenter(private val homeView: HomeView, private val driveURestService: DriveURestServiceNew) :
    BasePresenter2(homeView) {
    override fun onLaunch(isLaunched: Boolean) {
        homeView.hideProgress()
        if (isLaunched) {
            fetchHomeList()
        }
    }

    fun fetchHomeList() {
        val params: HashMap<String, String?> = HashMap()
        // car_id is sent only when the stored car details are present, not blank, and not the
        // literal text N/A or null; for example, a stored N/A leaves car_id out entirely.
        if (AppPreferences(homeView.getContext()).getUserCarDetails().isNullOrEmpty().not()
            && AppPreferences(homeView.getContext()).getUserCarDetails()
                .isNullOrBlank().not() && AppPreferences(homeView.getContext()).getUserCarDetails()
                .equals("N/A").not() && AppPreferences(homeView.getContext()).getUserCarDetails()
                .equals("null").not()
        ) {
            // Malformed JSON makes Gson throw here, synchronously and before any request is made,
            // so that failure never reaches onError.
            params["car_id"] = Gson().fromJson(
                AppPreferences(homeView.getContext()).getUserCarDetails(),
                CarDetailsPojo::class.java
            ).cardId
        }

        params["city_id"] =
            AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: ""
        // When getUser returns null, calling toString on the nullable userId sends the text null
        // as user_id.
        params["user_id"] =
            AppController.getAppControllerOrInit().getUser()?.userId.toString()


        val disposable = driveURestService.fetchRenbeLioHomeList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onDataDelivered,
                ::onError
            )

        addDisposable(disposable)
    }

    fun onDataDelivered(data: RenbeLioHomePojo) {
        homeView.showHomeData(data)
    }

    fun onError(throwable: Throwable) {
        homeView.onError(throwable)
    }
}
