package callback

/**
 * Receives a promo code that the promo code sheet validated in the "velbezo" category, with its
 * discount and the server's message.
 */
interface DUBlackPromoCallback {
    fun onDUBlackPromoCodeApplied(promoCode: String, discountAmount: Double, message: String)
}
