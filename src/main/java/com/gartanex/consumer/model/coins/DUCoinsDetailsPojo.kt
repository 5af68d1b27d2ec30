package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName as c_2

/**
 * Envelope for the details response: payload under "data" plus a "status" string.
 */
data class DUCoinsDetailsPojo(
    @c_2("data")
    var detailsData: DUCoinsDetailsDataPojo,
    @c_2("status")
    var status: String,
)
