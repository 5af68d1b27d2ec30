/*
 * Gson fills this response from JSON with a list of GalmeRix drivers, a recent booking id, a
 * segment number, a Segment1Data block, and status and message strings, each left null when
 * absent.
 */
package com.gartanex.consumer.model.preferred_drivers

import com.google.gson.annotations.SerializedName

data class GalmeRixResponseModel(
    var drivers: ArrayList<GalmeRix>? = null,
    @field:SerializedName("recent_booking_id")
    var recentBookingId: String? = null,
    var segment: Int? = null,
    @field:SerializedName("segment1_data")
    var segment1Data: Segment1Data? = null,
    var status: String? = null,
    var message: String? = null
)
