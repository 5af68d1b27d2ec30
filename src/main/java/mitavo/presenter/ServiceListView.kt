/*
 * Screen contract for the service list: it shows results or errors, and shows the resolved
 * locality or reports that it failed.
 */
package mitavo.presenter

import com.gartanex.consumer.model.mitavo.servicelist.ShineServiceListMainPojo
import base.BaseView2

interface ServiceListView : BaseView2 {
    fun showServiceList(data: ShineServiceListMainPojo)

    fun hideProgress()

    fun onError(throwable: Throwable)

    fun showLocation(locationName: String)
    fun showLocationError()
}
