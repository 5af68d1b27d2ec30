/*
 * Contract that DallaToPresenter drives: loading indicators, fetched orders or an error.
 */
package app.dallato

import com.gartanex.consumer.model.renbeLioOrders.RenbeLioOrders
import base.BaseView2

interface DallaToView: BaseView2 {
    fun hideLoading()
    fun showLoading()
    fun dismissProgress()
    fun onError(throwable: Throwable)
    fun showDallaTo(data: RenbeLioOrders)
}
