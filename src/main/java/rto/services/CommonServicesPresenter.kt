package rto.services

import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter

class CommonServicesPresenter(private val service: DriveURestServiceNew) : BasePresenter() {

    private val disposables = ib.a_2()

    private lateinit var connector: ServicesConnector

    fun loadCommonServices(slug: String) {
        val rtoServicesObservable =
            service.getCommonServicesData(slug)
                .observeOn(hb.a_2.a())
                .subscribeOn(Cb.a_2.b())
        // Subscription is kept so dispose() can cancel a request still in flight.
        disposables.b(
            rtoServicesObservable.subscribe(
                ::fetchCommonServicesData,
                ::onError
            )
        )
    }

    /**
     * After dispose, no result or error reaches the connector.
     */
    override fun dispose() {
        disposables.d()
    }

    /**
     * Must be called before loadCommonServices, or the callback throws on an uninitialized
     * connector.
     */
    fun setConnector(connector: ServicesConnector) {
        this.connector = connector
    }

    private fun fetchCommonServicesData(services: RtoServicesPojo) {
        connector.onServicesLoaded(services)
    }

    /**
     * Errors are reported as an empty result with status "failed", so the connector has one path
     * for both.
     */
    private fun onError(error: Throwable) {
        connector.onServicesLoaded(RtoServicesPojo(emptyList(), "failed", emptyList()))
    }

    interface ServicesConnector {
        fun onServicesLoaded(services: RtoServicesPojo)
    }
}
