/*
 * An immutable event pairing an integer status with nullable Razorpay PaymentData.
 */
package app.bookingpayment.events

import com.razorpay.PaymentData

data class PaymentStatusEvent(val status: Int, val data: PaymentData?)
