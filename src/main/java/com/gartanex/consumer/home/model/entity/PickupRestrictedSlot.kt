package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Both times stay plain strings; nothing here parses them or checks that start precedes end.
 */
data class PickupRestrictedSlot(@c_2("end_time") val endTime: String,
                                @c_2("start_time") val startTime: String) : Serializable
