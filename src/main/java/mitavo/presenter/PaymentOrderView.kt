package mitavo.presenter

import com.gartanex.consumer.model.mitavo.cart.RenbeLioPaymentOrderResponsePojo
import base.BaseView2

/**
 * View contract for payment order results; progress is hidden separately from delivery.
 */
interface PaymentOrderView : BaseView2 {
    fun showPaymentOrder(data: RenbeLioPaymentOrderResponsePojo)

    fun hideProgress()

    fun onError(throwable: Throwable)
}
