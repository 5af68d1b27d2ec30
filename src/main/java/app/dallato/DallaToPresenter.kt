/*
 * Loads the current user's RenbeLioOrders data from DriveURestServiceNew and hands it to a
 * DallaToView. The request runs on the io scheduler and delivers on the Android main thread, where
 * dataDelivered and onError each dismiss progress before passing on the data or the error.
 */
package app.dallato

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.renbeLioOrders.RenbeLioOrders
import com.gartanex.consumer.rest.DriveURestServiceNew
import base.BasePresenter2

class DallaToPresenter(private val renbeLioOrdersFragmentView: DallaToView, private var apiInterface: DriveURestServiceNew,private var userId:String) :
    BasePresenter2(renbeLioOrdersFragmentView) {

    override fun onLaunch(isLaunched: Boolean) {
        // Loading is hidden first, so a call with isLaunched false leaves no indicator showing and
        // starts no request.
        renbeLioOrdersFragmentView.hideLoading()
        if (isLaunched) {
            renbeLioOrdersFragmentView.showLoading()
            fetchDallaTo()

        }
    }

    fun fetchDallaTo() {

        val getDallaToMap: HashMap<String, String?> = hashMapOf()
        getDallaToMap["user_id"] = AppController.getInstance().user?.userId.toString()

        apiInterface.getDallaTo(getDallaToMap).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::dataDelivered, ::onError)
    }


    fun dataDelivered(data: RenbeLioOrders) {
        renbeLioOrdersFragmentView.dismissProgress()
        renbeLioOrdersFragmentView.showDallaTo(data)
    }

    fun onError(throwable: Throwable){
        renbeLioOrdersFragmentView.dismissProgress()
        renbeLioOrdersFragmentView.onError(throwable)
    }
}
