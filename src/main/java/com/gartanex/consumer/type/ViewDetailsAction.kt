/*
 * Wraps a booking as the view-details variant of a past-drive action, compared by that booking.
 */
package com.gartanex.consumer.type

import com.gartanex.consumer.model.rest.dalreRio.Booking

data class ViewDetailsAction(val booking: Booking) : PastDriveAction()
