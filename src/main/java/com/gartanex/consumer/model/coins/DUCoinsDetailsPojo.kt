/*
 * Pairs a response status with the nested details object under the key data.
 */
package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName

data class DUCoinsDetailsPojo(
    @SerializedName("data")
    var detailsData: DUCoinsDetailsDataPojo,
    @SerializedName("status")
    var status: String,
)
