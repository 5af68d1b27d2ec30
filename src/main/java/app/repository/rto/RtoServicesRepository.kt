package app.repository.rto

import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.Observable

/** The RTO services list, as the back end serves it. */
class RtoServicesRepository(private val service: DriveURestServiceNew) {
    /**
     * Returned as the service builds it; the caller subscribes and picks threads.
     */
    fun getRtoServices(): Observable<RtoServicesPojo> = service.getRtoServicesList()
}
