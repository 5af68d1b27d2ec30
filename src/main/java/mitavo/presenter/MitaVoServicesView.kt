/*
 * Callbacks for the services screen: showing the list, hiding the loader and reporting errors.
 */
package mitavo.presenter

import com.gartanex.consumer.model.mitavo.services.ServiceListPojo
import base.BaseView2

interface MitaVoServicesView : BaseView2 {

    fun showServices(data: ServiceListPojo)

    fun hideLoader()

    fun onError(throwable: Throwable)
}
