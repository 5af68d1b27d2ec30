package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * One window in which a party booking may start, as "HH:mm" in 24-hour form.
 */
data class PartyTimingDataPojo(
    @JvmField @c_2("start_time") val startTime: String,
    @JvmField @c_2("end_time") val endTime: String
) : Serializable
