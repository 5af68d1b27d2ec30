package app.bookingpayment.events

/**
 * Posted when a push reports that the booking with [bookingId] has been completed.
 */
data class BookingCompletedEvent(val bookingId: String?)
