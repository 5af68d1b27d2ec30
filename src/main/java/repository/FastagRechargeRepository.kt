package repository

import com.gartanex.consumer.model.fastagRecharge.DUFasTagRechargeResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * The FASTag recharge screen's data (the user's cars and the FASTag issuers), fetched on [service].
 * Failures are thrown to the caller.
 */
class FastagRechargeRepository(private val service: DURestServiceNew) {

    /**
     * One call returns both cars and issuers and takes no parameters.
     */
    suspend fun fetchRechargeData(): DUFasTagRechargeResponse = service.fetchFasTagCars()
}
