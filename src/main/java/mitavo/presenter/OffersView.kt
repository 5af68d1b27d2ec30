package mitavo.presenter

import com.gartanex.consumer.model.mitavo.details.RenbeLioDetailsPojo
import base.BaseView2

/**
 * View contract for the details screen with its offers bundle.
 */
interface OffersView : BaseView2{
    fun showDetails(data: RenbeLioDetailsPojo)

    fun hideProgress()
}
