/*
 * Connects the coin-related REST calls to a screen. Each public fetch or order method starts a
 * request on the io scheduler, receives the response on the Android main thread and passes it to
 * the attached CoinsCallback. Failures never reach the callback as exceptions: each error handler
 * builds a placeholder response, mostly with an "error" status, and sends it to the same callback
 * method a success would use. attachConnector must run before any response arrives. All requests
 * share one CompositeDisposable, which clearSubscriptions disposes to end them together.
 */
package coins

import presenter.BasePresenter
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.coins.CoinsAddressPojo
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo
import com.gartanex.consumer.model.coins.DUCoinsDetailsPojo
import com.gartanex.consumer.model.coins.DUCoinsResponsePojo
import com.gartanex.consumer.model.coins.DUCoinsTransactionResponsePojo
import com.gartanex.consumer.model.coins.misc.DUCoinsPredictWinQuestionsPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CoinsPresenter(driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter() {
    private var service: DriveURestServiceNew = driveURestServiceNew
    /**
     * Set only through attachConnector. Reading it before then throws
     * UninitializedPropertyAccessException, so a response that arrives first would crash in its
     * handler.
     */
    lateinit var repositoryConnector: CoinsCallback

    /**
     * Holds every request subscription so clearSubscriptions can cancel them in one step. Once
     * disposed, RxJava disposes anything added later, so this presenter starts no working requests
     * after clearing.
     */
    private var disposables = CompositeDisposable()

    /**
     * Each method receives either the server result or a placeholder built by the matching error
     * handler, so implementations must tell the two apart by the payload, not by which method was
     * called.
     */
    interface CoinsCallback {
        fun onCoinData(data: DUCoinsResponsePojo)
        fun onRedeemData(data: DUCoinsDetailsPojo)
        fun onAddressData(data: CoinsAddressPojo)
        fun onOrderPlaced(data: DefaultResponse)
        fun onTxnData(data: DUCoinsTransactionResponsePojo)
    }

    fun fetchCoinTxnDetails() {
        disposables.add(
            service.getDuCoinsTxnDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCoinsTxnDataDelivered, this::onTxnError)
        )
    }

    fun fetchRedeemCoinsData(id: String) {
        disposables.add(
            service.getRedeemCoinsData(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onRedeemCoinsDataDelivered, this::onRedeemCoinsDataError)
        )
    }

    fun fetchCoinsAddresses() {
        disposables.add(
            service.getCoinsAddresses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onAddressDataDelivered, this::onAddressDataError)
        )
    }

    /**
     * Reads the current user at call time. If getUser2 returns null, the safe call followed by
     * toString sends the literal text "null" as the user id.
     */
    fun fetchUserCoins(latitude: Double, longitude: Double, cityId: String) {
        val user = AppController.getInstance().getUser2()
        disposables.add(
            service.getUserCoins(user?.userId.toString(), latitude, longitude, cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCoinDataDelivered, this::onError)
        )
    }

    /**
     * All fields pass through unchecked as nullables. The outcome, either the server response or
     * the fixed failure response, arrives through onOrderPlaced.
     */
    fun placeCoinsOrder(
        listingId: String?,
        emaiId: String?,
        quantity: Int?,
        addressId: String?,
        address1: String?,
        address2: String?,
        landmark: String?,
        addressType: Int?,
        city: String?,
        state: String?,
        pincode: String?
    ) {
        disposables.add(
            service.placeCoinsOrder(
                listingId,
                emaiId,
                quantity,
                addressId,
                address1,
                address2,
                landmark,
                addressType,
                city,
                state,
                pincode
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCoinsOrdersPlaced, this::onCoinsOrderError)
        )
    }

    private fun onCoinDataDelivered(data: DUCoinsResponsePojo) {
        repositoryConnector.onCoinData(data)
    }

    private fun onCoinsTxnDataDelivered(data: DUCoinsTransactionResponsePojo) {
        repositoryConnector.onTxnData(data)
    }

    // On failure an empty transaction response is delivered instead of an error.
    private fun onTxnError(throwable : Throwable) {
        repositoryConnector.onTxnData(DUCoinsTransactionResponsePojo(0, java.util.ArrayList(), "", "", java.util.ArrayList()))
    }


    private fun onAddressDataDelivered(data: CoinsAddressPojo) {
        repositoryConnector.onAddressData(data)
    }

    private fun onCoinsOrdersPlaced(data: DefaultResponse) {
        repositoryConnector.onOrderPlaced(data)
    }

    fun attachConnector(repositoryConnector: CoinsCallback) {
        this.repositoryConnector = repositoryConnector
    }

    /**
     * Reports failure through onCoinData with an "error" status, a false flag and an empty list.
     */
    fun onError(throwable: Throwable) {
        repositoryConnector.onCoinData(DUCoinsResponsePojo("error", false, java.util.ArrayList()))
    }

    fun addCoinsAddress(
        address1: String?,
        address2: String?,
        landmark: String?,
        addressType: Int,
        city: String?,
        state: String?,
        pincode: String?
    ) {
        // Each nullable text argument is forced with !!, so a null throws NullPointerException in
        // the caller before any request starts. The response is routed through
        // onCoinsOrdersPlaced, so callers see it in onOrderPlaced rather than in an address
        // callback.
        disposables.add(
            service.addCoinsAddress(address1!!, address2!!, landmark!!, addressType, city!!, state!!, pincode!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCoinsOrdersPlaced, this::onCoinsOrderError)
        )
    }

    fun onRedeemCoinsDataDelivered(data: DUCoinsDetailsPojo) {
        repositoryConnector.onRedeemData(data)
    }

    fun onRedeemCoinsDataError(throwable: Throwable) {
        // Builds a fully empty details object, with zero counts, empty lists and strings, and
        // false flags, wrapped with an "error" status so that every nested field is non-null.
        repositoryConnector.onRedeemData(DUCoinsDetailsPojo(
            DUCoinsDetailsDataPojo(
                false, 0, 0, 0, java.util.ArrayList(),
                DUCoinsPredictWinQuestionsPojo("", java.util.ArrayList(), "", java.util.ArrayList(), ""),
                "", "", "", false, ""), "error")
        )
    }

    fun onAddressDataError(e: Throwable) {
        repositoryConnector.onAddressData(CoinsAddressPojo(java.util.ArrayList(), "error"))
    }

    fun onCoinsOrderError(e: Throwable) {
        // Shared by order placement and address creation, so both report the same generic failure
        // message.
        repositoryConnector.onOrderPlaced(DefaultResponse("Something went wrong!", "error", 0.0, "", 0, 0, ""))
    }

    fun clearSubscriptions() {
        // Cancels pending requests, so no callback fires for them afterward.
        disposables.dispose()
    }
}
