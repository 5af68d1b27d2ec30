package app.bookingpayment.events

/**
 * A car wash service chosen for buying; amounts are whole rupees, [discountAmount] being the
 * price actually charged.
 */
data class CartAddEvent(
    val serviceName: String,
    val merchantName: String,
    val amount: Int,
    val discountAmount: Int
)
