package listeners

/**
 * Told by the car-care promo code sheet when a code is applied: the code and the texts of the
 * coupon pop-up (message, button, title, subtitle and promo line).
 */
interface CarCarePromoListener {
    /**
     * All six texts come from the sheet; the listener shows the pop-up.
     */
    fun onPromoApplied(
        promoCode: String,
        message: String,
        buttonText: String,
        title: String,
        subTitle: String,
        promoText: String
    )
}
