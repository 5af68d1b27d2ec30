/*
 * Pairs optional text with a booking id that Gson reads from the key booking_id.
 */
package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("booking_id")
    var bookingId: String? = null,
    var text: String? = null
    )
