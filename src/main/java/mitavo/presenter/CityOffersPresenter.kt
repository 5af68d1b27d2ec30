package mitavo.presenter

import com.gartanex.consumer.AppController
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import base.BasePresenter2

/**
 * Loads the offers of a city for the city offers screens. A fresh launch loads the view's
 * location for the current user.
 */
class CityOffersPresenter(private val view: CityOffersView, private val service: DriveURestServiceNew) :
    BasePresenter2(view) {

    override fun onLaunch(isLaunched: Boolean) {
        if (isLaunched) {
            // With no user, user?.userId.toString() yields the string "null", and that string is
            // sent as user_id.
            loadOffers(view.getLocationId(), AppController.getInstance().user?.userId.toString())
        }
    }

    fun loadOffers(locationId: Int, userId: String) {
        val params = HashMap<String, String?>()
        params["city_id"] = locationId.toString()
        params["user_id"] = userId
        // subscribeOn applies to the whole chain wherever it sits. The request therefore runs on
        // io, and results arrive on the main thread.
        addDisposable(
            service.cityPromos(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ view.showOffers(it!!) }, view::onError)
        )
    }
}
