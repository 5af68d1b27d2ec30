package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as c_2

/**
 * bookingId is read from the "booking_id" key; text matches by name. Both default null.
 */
data class Point(
    @c_2("booking_id")
    var bookingId: String? = null,
    var text: String? = null
    )
