/*
 * An immutable event value holding an integer status that defaults to 1.
 */
package app.bookingpayment.events

data class PaymentFailureEvent(val status: Int=1)
