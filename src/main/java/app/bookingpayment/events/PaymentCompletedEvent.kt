package app.bookingpayment.events

/**
 * Posted once the pending payment of the booking with [bookingId] has gone through.
 */
data class PaymentCompletedEvent(val bookingId: String?)
