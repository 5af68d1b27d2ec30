/*
 * Callbacks the order presenter drives. They show the created order or a coupon's QC status, hide
 * the loader, and report errors from either request.
 */
package mitavo.presenter

import com.gartanex.consumer.model.mitavo.QCStatusResponse.QCCouponStatusResponse
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationResponsePojo
import base.BaseView2

interface ShineOrderView : BaseView2 {

    fun showOrderDetails(orderDetails: RenbeLioOrderCreationResponsePojo)

    fun showCouponStatus(qcData: QCCouponStatusResponse)

    fun hideLoader()

    fun showError(error: Throwable)
}
