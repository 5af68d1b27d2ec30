package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One window in which a party booking may start, as "HH:mm" in 24-hour form.
 */
data class PartyTimingDataPojo(
    @JvmField @SerializedName("start_time") val startTime: String,
    @JvmField @SerializedName("end_time") val endTime: String
) : Serializable
