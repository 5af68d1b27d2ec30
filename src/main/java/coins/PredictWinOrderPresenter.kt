/*
 * Sends a predict-and-win order for the current user and reports the outcome through
 * PredictWinCallback. The request runs on the io scheduler. Its result, or a fixed "Something went
 * wrong!" response on any error, is delivered on the main thread to onResult, so attachConnector
 * must be called first.
 */
package coins

import presenter.BasePresenter
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PredictWinOrderPresenter(driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter() {
    private var service: DriveURestServiceNew = driveURestServiceNew
    lateinit var repositoryConnector: PredictWinCallback

    private var disposables = CompositeDisposable()

    interface PredictWinCallback {
        fun onResult(data: DefaultResponse)
    }

    fun placePredictWinOrder(
        listingId: String,
        question: String,
        answer: String,
        coinsUsed: Int,
    ) {
        // The email is looked up at call time. When there is no user, an empty string is sent in
        // its place.
        val user = AppController.getInstance().getUser2()
        val email = user?.email ?: ""
        disposables.add(
            service.createPredictWinOrder(listingId, email, question, answer, coinsUsed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCoinsOrdersPlaced, this::onCoinsOrderError)
        )
    }

    private fun onCoinsOrdersPlaced(data: DefaultResponse) {
        repositoryConnector.onResult(data)
    }

    fun attachConnector(repositoryConnector: PredictWinCallback) {
        this.repositoryConnector = repositoryConnector
    }

    fun onCoinsOrderError(throwable: Throwable) {
        repositoryConnector.onResult(
            DefaultResponse("Something went wrong!", "error", 0.0, "", 0, 0, "")
        )
    }

    fun clearSubscriptions() {
        // After this the composite is disposed, so a later placePredictWinOrder has its
        // subscription disposed at once.
        disposables.dispose()
    }
}
