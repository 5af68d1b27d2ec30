package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as c_2

/**
 * Status sits beside the services list, so check it before using the services.
 */
data class DUMostPopularCarServiceResponse(
    @c_2("services")
    var services: List<DUMostPopularServices>,
    @c_2("status")
    var status: String
)
