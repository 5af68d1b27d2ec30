package games

import base.BasePresenter2
import com.gartanex.consumer.AppController
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the spin-wheel game: shows the offer the wheel stopped on and reports the spin to
 * the back end for the signed-in user at the current location.
 */
class GamesPresenter(private val view: GamesView, private val service: DriveURestServiceNew) :
    BasePresenter2(view) {

    override fun onLaunch(isLaunched: Boolean) {
        view.onGameReady()
    }

    fun processOffer(offerId: String, isZilch: Boolean, message: String) {
        // The result is shown before the spin is reported, so the user sees it whatever the
        // request does.
        view.onGameResult(message, isZilch)
        val app = AppController.getAppControllerOrInit()
        val latLng = app.getCurrentLatLng()
        // With no user config the uuid is sent empty; with no known location both coordinates are
        // sent as 0.0.
        addDisposable(
            service.updateSuccessfulSpin(
                app.getUserConfig()?.uuid.orEmpty(), offerId,
                latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.onResultSubmitted(it) }, { view.onError(it) })
        )
    }
}
