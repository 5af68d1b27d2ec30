/*
 * Holds one booking id, whose JSON key is the property name itself.
 */
package com.gartanex.consumer.model.rest.newbooking

data class BookingDetail(
    var booking_id: String
)
