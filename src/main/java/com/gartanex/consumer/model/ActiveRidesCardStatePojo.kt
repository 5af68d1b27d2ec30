/*
 * Mutable record that pairs a booking id with a driver state and a timestamp.
 */
package com.gartanex.consumer.model

import com.gartanex.consumer.util.AppConstants

data class ActiveRidesCardStatePojo(
    var bookingId: String,
    var state: AppConstants.DRIVER_STATE,
    var timeStamp: Long
)
