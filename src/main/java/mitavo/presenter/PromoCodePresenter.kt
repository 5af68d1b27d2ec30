/*
 * Validates a promo code. applyPromoCode packs the user id, offer ids and code into a request body
 * and sends it on an io thread. On the main thread the response goes to showPromoResult and a
 * failure goes to onError; launching only hides progress.
 */
package mitavo.presenter

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.renbeLioOrders.RenbeLioPromoCodeRequestBody
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import base.BasePresenter2

class PromoCodePresenter(
    private val promoCodeView: PromoCodeView, private val driveURestService: DriveURestServiceNew) :
    BasePresenter2(promoCodeView) {
    override fun onLaunch(isLaunched: Boolean) {
        promoCodeView.hideProgress()
    }

    fun onError(throwable: Throwable) {
        promoCodeView.onError(throwable)
    }

    /**
     * Though private, it can still be passed as ::onPromoCodeDataDelivered because the reference
     * is taken inside the class.
     */
    private  fun onPromoCodeDataDelivered( data: DefaultResponse) {
        promoCodeView.showPromoResult(data)
    }

    fun applyPromoCode(
        userId: String,
        offers: List<Int>,
        promoCode: String
    ) {
        val body = RenbeLioPromoCodeRequestBody()
        body.user_id = userId
        // The offers list is assigned as given, and an empty list is sent without any check.
        body.offers = offers
        body.promo_code = promoCode

        val disposable = driveURestService.validateShinePromoCode(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onPromoCodeDataDelivered,
                ::onError
            )

        addDisposable(disposable)
    }

}
