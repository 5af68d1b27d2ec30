/*
 * Fetches the sell car page for the current user and passes it to a SellCarPageCallback.
 * attachRepositoryConnector must be called before a response arrives, because both result paths
 * use the lateinit connector. A failure becomes a DUSellCarResponse holding "error" and an empty
 * list, so the callback receives the same type either way.
 */
package app.sellcar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.sellCar.DUSellCarResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter

/**
 * Presents the sell car page
 */
class SellCarPagePresenter(private val driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter() {
    lateinit var repositoryConnector: SellCarPagePresenter.SellCarPageCallback

    private val disposables = CompositeDisposable()

    fun fetchSellCarPage() {
        disposables.add(
            driveURestServiceNew.getSellCarPage(
                AppController.getInstance().user?.userId.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDataDelivered, ::onError)
        )
    }

    fun onDataDelivered(data: DUSellCarResponse) {
        repositoryConnector.onSellCarPage(data)
    }

    fun onError(throwable: Throwable) {
        repositoryConnector.onSellCarPage(DUSellCarResponse("error", ArrayList()))
    }

    fun clear() {
        // A disposed CompositeDisposable disposes anything added later at once, so a fetch made
        // after clear delivers nothing.
        disposables.dispose()
    }

    fun attachRepositoryConnector(repositoryConnector: SellCarPageCallback) {
        this.repositoryConnector = repositoryConnector
    }

    interface SellCarPageCallback {
        fun onSellCarPage(data: DUSellCarResponse)
    }
}
