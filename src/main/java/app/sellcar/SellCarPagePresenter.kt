package app.sellcar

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

    private val disposables = ib.a_2()

    fun fetchSellCarPage() {
        // A missing user sends the text "null" as the user id.
        disposables.b(
            driveURestServiceNew.getSellCarPage(
                AppController.getInstance().user?.userId.toString()
            )
                .subscribeOn(Cb.a_2.b())
                .observeOn(hb.a_2.a())
                .subscribe(::onDataDelivered, ::onError)
        )
    }

    fun onDataDelivered(data: DUSellCarResponse) {
        repositoryConnector.onSellCarPage(data)
    }

    fun onError(throwable: Throwable) {
        // Callers must recognise failure by the "error" marker with an empty list.
        repositoryConnector.onSellCarPage(DUSellCarResponse("error", ArrayList()))
    }

    fun clear() {
        // Pending page requests are dropped and deliver nothing after this.
        disposables.d()
    }

    fun attachRepositoryConnector(repositoryConnector: SellCarPageCallback) {
        // Must run before fetchSellCarPage completes, or delivery throws on the uninitialized
        // connector.
        this.repositoryConnector = repositoryConnector
    }

    interface SellCarPageCallback {
        fun onSellCarPage(data: DUSellCarResponse)
    }
}
