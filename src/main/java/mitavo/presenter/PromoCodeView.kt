/*
 * Receives the promo code check response or its error, and progress hiding.
 */
package mitavo.presenter

import com.gartanex.consumer.model.DefaultResponse
import base.BaseView2

interface PromoCodeView : BaseView2{
    fun showPromoResult(data: DefaultResponse)

    fun hideProgress()

    fun onError(throwable: Throwable)
}
