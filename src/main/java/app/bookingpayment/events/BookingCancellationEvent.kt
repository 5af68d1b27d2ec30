/*
 * An immutable event value that carries one nullable message string.
 */
package app.bookingpayment.events

data class BookingCancellationEvent(val message: String?)
