/*
 * Wraps a booking as the insurance variant of a past-drive action, compared by that booking.
 */
package com.gartanex.consumer.type

import com.gartanex.consumer.model.rest.dalreRio.Booking

data class Insurance(val booking: Booking) : PastDriveAction()
