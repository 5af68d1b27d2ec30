package com.gartanex.consumer.model.newRenbeLio.details

import com.google.gson.annotations.SerializedName

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataPojo

/**
 * Response wrapper for the details call; each property is bound to the JSON key named in its SerializedName
 * annotation.
 */
data class RenbeLioDetailsReponsePojo(
    @SerializedName("status") var status: String,
    @SerializedName("data") var data: RenbeLioDetailsDataPojo
)
