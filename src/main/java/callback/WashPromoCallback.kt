package callback

/**
 * Receives a promo code that the promo code sheet validated in a car wash category, with its
 * discount and the server's message.
 */
interface WashPromoCallback {
    fun onWashPromoCodeApplied(promoCode: String, discountAmount: Double, message: String)
}
