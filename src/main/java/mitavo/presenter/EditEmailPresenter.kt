/*
 * Updates the user's email through the REST service and reports the outcome to an EditEmailView.
 * changeEmail shows the progress bar before the request starts. The request runs on the IO
 * scheduler and its result arrives on the main thread. Both onDelivered and onError hide the bar,
 * so it is cleared however the call ends.
 */
package mitavo.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.user.EditUserResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.functions.Consumer
import base.BasePresenter2

class EditEmailPresenter(private var userConfigResponse: UserConfigResponse, private var baseView: EditEmailView, private var restService: DriveURestServiceNew) : BasePresenter2(baseView) {

    override fun onLaunch(isLaunched: Boolean) {
        baseView.onScreenLaunched()
    }

    fun onDelivered(data: EditUserResponse) {
        baseView.showUserUpdated(data)
        baseView.hideProgressBar()
    }

    fun onError(throwable: Throwable) {
        baseView.onError(throwable)
        baseView.hideProgressBar()
    }

    fun changeEmail(emailAddress: String){
        baseView.showProgressBar()
        // The address is sent exactly as given. No check on it is made here.
        val disposable = restService.updateEmail(userConfigResponse.uuid, emailAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer(this::onDelivered), Consumer(this::onError))
        addDisposable(disposable)
    }
}
