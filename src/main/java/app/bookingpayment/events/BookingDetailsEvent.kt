/*
 * An immutable event value holding one nullable string, isFromBookingReview.
 */
package app.bookingpayment.events

data class BookingDetailsEvent(val isFromBookingReview: String?)
