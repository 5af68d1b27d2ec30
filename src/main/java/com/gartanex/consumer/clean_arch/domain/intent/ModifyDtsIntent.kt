package com.gartanex.consumer.clean_arch.domain.intent

/**
 * Each subclass is one user request for a booking; being sealed, a `when` over these intents can
 * be exhaustive, so adding a subclass forces every handler to cover it.
 */
sealed class ModifyDtsIntent {
    /**
     *@param bookingId, observeId are required.
     */
    data class FetchChangeServiceTypeDetails(val bookingId: String, val observeId: String) :
        ModifyDtsIntent()

    /**
     *@param bookingId, name, contactNumber are required.
     */
    data class UpsertContact(
        val bookingId: String,
        val name: String,
        val contactNumber: String
    ) : ModifyDtsIntent()

    /**
     *@param bookingId is required.
     */
    data class DeleteContact(val bookingId: String) : ModifyDtsIntent()

    /**
     *@param bookingId is required.
     */
    data class ChangeServiceType(val bookingId: String) : ModifyDtsIntent()

    /**
     *@param bookingId, transmissionType, carType are required.
     */
    data class ChangeCarType(
        val bookingId: String,
        val transmissionType: String,
        val carType: String
    ) : ModifyDtsIntent()
}
