/*
 * Sends the chosen car's id for the configured user to the backend and reports the result to a
 * CarSelectionView. saveCarDetails runs the request on the IO scheduler and observes on the main
 * thread. Success goes to onDataDelivered and failure goes to onError. The subscription is passed
 * to addDisposable.
 */
package mitavo.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.user.EditUserResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.functions.Consumer
import base.BasePresenter2

class CarDetailsPresenter(private var userConfigResponse: UserConfigResponse, private var baseView : CarSelectionView, private var apiInterface: DriveURestServiceNew) : BasePresenter2(baseView) {

    override fun onLaunch(isLaunched: Boolean) {
        baseView.hideProgressBar()
    }

    fun saveCarDetails(data: CarDetailsPojo) {
        // Only data.cardId is sent. No other field of the pojo is read here.
        val disposable = apiInterface.saveCarDetails(userConfigResponse.uuid, data.cardId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer(this::onDataDelivered), Consumer(this::onError))
        addDisposable(disposable)
    }

    fun onDataDelivered(data: EditUserResponse) {
        baseView.onEditUserSuccess(data)
    }

    fun onError(throwable: Throwable) {
        baseView.onError(throwable)
    }
}
