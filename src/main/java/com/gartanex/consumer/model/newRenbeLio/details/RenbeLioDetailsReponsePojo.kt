package com.gartanex.consumer.model.newRenbeLio.details

import com.google.gson.annotations.SerializedName as c_2

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataPojo

/**
 * Response wrapper for the details call; each property is bound to the JSON key named in its c_2
 * annotation.
 */
data class RenbeLioDetailsReponsePojo(
    @c_2("status") var status: String,
    @c_2("data") var data: RenbeLioDetailsDataPojo
)
