/*
 * Fetches promo-code checks, payment order ids, home feed, listings and listing details from the
 * REST service, each on the io scheduler, and passes every result to the attached
 * RepositoryConnector on the Android main thread. Each failure, and each promo reply whose status
 * is not "success", reaches the connector as a placeholder object with status "error" instead of
 * an exception. attachRepositoryConnector must run before any response arrives. Every subscription
 * goes into one shared CompositeDisposable, so dispose cancels all pending requests at once.
 */
package app.renbelio.presenter

import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitavo.cart.RenbeLioPaymentOrderResponsePojo
import com.gartanex.consumer.model.renbeLioOrders.RenbeLioPromoCodeRequestBody
import com.gartanex.consumer.model.newRenbeLio.details.RenbeLioDetailsReponsePojo
import com.gartanex.consumer.model.newRenbeLio.home.RenbeLioHomePojo
import com.gartanex.consumer.model.newRenbeLio.listing.RenbeLioOffersPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import presenter.BasePresenter

class RenbeLioPresenter(private val driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {
    /**
     * Being lateinit, a response or error arriving before attachRepositoryConnector throws
     * UninitializedPropertyAccessException rather than being dropped.
     */
    lateinit var repositoryConnector: RepositoryConnector
    var compositeDisposable = CompositeDisposable()

    /**
     * Once disposed, an RxJava CompositeDisposable disposes anything added later, so fetches made
     * after this call never deliver unless compositeDisposable is replaced.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun attachRepositoryConnector(repositoryConnector: RepositoryConnector) {
        this.repositoryConnector = repositoryConnector
    }

    fun validatePromoCode(userId: String, offers: List<Int>, promoCode: String) {
        val renbeLioPromoCodeRequestBody = RenbeLioPromoCodeRequestBody()
        renbeLioPromoCodeRequestBody.user_id = userId
        renbeLioPromoCodeRequestBody.offers = offers
        renbeLioPromoCodeRequestBody.promo_code = promoCode
        // A successful reply goes through onDataDelivered, which checks its status; network or
        // parse failures go to onError.
        compositeDisposable.add(
            driveURestServiceNew.validateShinePromoCode(renbeLioPromoCodeRequestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onDataDelivered, this::onError))
    }

    fun generateOrderId(
        amount: String,
        userId: String,
        is3M: Boolean
    ) {
        // Though observeOn comes before subscribeOn here, subscribeOn applies wherever it sits, so
        // the request still runs on io and the callbacks on the main thread.
        compositeDisposable.add(
            driveURestServiceNew.generateOrderIdWithoutConfig(
                "INR",
                amount, userId, "user", true.toString(), is3M.toString()
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::onOrderIdDataDelivered, this::onOrderIdError)
        )
    }

    // Without a known location, fixed fallback coordinates are sent
    fun fetchHomeData(carId: String) {
        // City id falls back to "1" when no home screen data is held; with no user the userId
        // argument is the text "null", since toString is called on a nullable value.
        compositeDisposable.add(
            driveURestServiceNew.getRenbeLioHomeData(
                AppController.getAppControllerOrInit().user?.userId.toString(),
                carId,
                AppController.getAppControllerOrInit().homeScreenData?.cityId ?: "1",
                (AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                    ?: 12.9695432).toString(),
                (AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                    ?: 77.5909733).toString()
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRenbeLioHomeDate, this::onHomeError)
        )
    }


    fun fetchListingData(listingId: String, carId: String, listType: String) {
        // Values are nullable in the map's type, but every entry written below is non-null.
        val paramMap = HashMap<String, String?>()
        paramMap["user_id"] = AppController.getAppControllerOrInit().user?.userId.toString()
        paramMap["car_id"] = carId
        paramMap["city_id"] = AppController.getAppControllerOrInit().homeScreenData?.cityId ?: "1"
        paramMap["latitude"] =
            (AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                ?: 12.9695432).toString()
        paramMap["longitude"] =
            (AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                ?: 77.5909733).toString()
        // Only the exact string "isShineMerchant" sends the id as merchant_id; any other listType,
        // for example "category", sends it as category_id.
        if (listType == "isShineMerchant")
            paramMap["merchant_id"] = listingId
        else
            paramMap["category_id"] = listingId
        compositeDisposable.add(
            driveURestServiceNew.getRenbeLioListingData(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onListingDetailsFetched, this::onListingDetailsError)
        )
    }

    fun fetchListingDetails(listingId: String) {
        compositeDisposable.add(
            driveURestServiceNew.getListingDetails(
                listingId,
                AppController.getAppControllerOrInit().user?.userId.toString(),
                (AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                    ?: 12.9695432).toString(),
                (AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                    ?: 77.5909733).toString()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::onListingDetailsDelivered, this::onErrorListingDetails
                )
        )
    }


    fun onRenbeLioHomeDate(data: RenbeLioHomePojo) {
        repositoryConnector.showHomeData(data)
    }

    fun onOrderIdDataDelivered(data: RenbeLioPaymentOrderResponsePojo) {
        repositoryConnector.showPaymentOrder(data)
    }

    /**
     * The throwable is dropped; the connector tells this case apart only by status "error", with
     * all other fields empty strings.
     */
    fun onOrderIdError(throwable: Throwable) {
        repositoryConnector.showPaymentOrder(
            RenbeLioPaymentOrderResponsePojo(
                "",
                "",
                "",
                "",
                "",
                status = "error",
                is3m = "",
                isShine = ""
            )
        )
    }

    fun onError(throwable: Throwable) {
        repositoryConnector.showDefaultResponse(DefaultResponse("", "error", "0".toDouble(), "", 0, 0, ""))
    }

    fun onDataDelivered(data: DefaultResponse) {
        // Any status other than "success", including a null one, is replaced by the generic error
        // response, so the server's own message never reaches the connector.
        if (data.status == "success")
            repositoryConnector.showDefaultResponse(data)
        else
            repositoryConnector.showDefaultResponse(DefaultResponse("", "error", "0".toDouble(), "", 0, 0, ""))
    }

    fun onHomeError(throwable: Throwable) {
        // An empty feedList lets the connector render a failed home load without null checks on
        // the list.
        repositoryConnector.showHomeData(RenbeLioHomePojo(status = "error", feedList = arrayListOf()))
    }

    fun onListingDetailsFetched(data: RenbeLioOffersPojo) {
        repositoryConnector.showListingData(data)
    }

    fun onListingDetailsError(throwable: Throwable) {
        // Both arrays are empty, so a failed listing fetch reaches the connector as a zero-item
        // result marked "error".
        repositoryConnector.showListingData(
            RenbeLioOffersPojo(
                status = "error",
                topSliderArray = arrayListOf(), listingArray = arrayListOf()
            )
        )
    }

    fun onListingDetailsDelivered(data: RenbeLioDetailsReponsePojo) {
        repositoryConnector.showListingDetails(data)
    }

    fun onErrorListingDetails(throwable: Throwable) {
        // The nested details object is filled with empty strings and an empty list, so callers
        // reading data fields after an error get blanks, not nulls.
        repositoryConnector.showListingDetails(RenbeLioDetailsReponsePojo(status = "error", data = RenbeLioDetailsDataPojo("", "", "", "", "", arrayListOf())))
    }

    /**
     * Each method here receives either a real server reply or one of this presenter's "error"
     * placeholders, always on the main thread.
     */
    interface RepositoryConnector {
        fun showHomeData(data: RenbeLioHomePojo)
        fun showPaymentOrder(response: RenbeLioPaymentOrderResponsePojo)
        fun showListingData(data: RenbeLioOffersPojo)
        fun showDefaultResponse(data: DefaultResponse)
        fun showListingDetails(data: RenbeLioDetailsReponsePojo)
    }

}
