/*
 * Wraps a booking as the help variant of a past-drive action, compared by that booking.
 */
package com.gartanex.consumer.type

import com.gartanex.consumer.model.rest.dalreRio.Booking

data class HelpAction(val booking: Booking) : PastDriveAction()
