package com.gartanex.consumer.home

import com.gartanex.consumer.fragment.PromoCodeBottomSheetFragment

/** What the review screen hears from the promo sheet: a promo applied, or removed. */
interface BookingCallBack {
    /**
     * From the sheet, codeAlias is the code itself.
     */
    fun onPromoApplied(codeAlias: String, tripId: String, promoCode: PromoCode)
    fun onPromoRemoveClick(codeAlias: String, tripId: String)
}

/**
 * Hands the sheet's booking result to [callBack]: the applied code becomes the alias and the
 * promo's code, its title the promo title and its subtitle the description. The sheet reports
 * no promo id, so the promo carries none.
 */
fun PromoCodeBottomSheetFragment.setBookingCallback(callBack: BookingCallBack) =
    setBookingCallback(object : PromoCodeBottomSheetFragment.PromoCodeListener {
        override fun onPromoCodeApplied(
            promoCode: String,
            message: String,
            buttonText: String,
            title: String,
            subTitle: String,
            promoText: String,
            duBlackWarning: String
        ) {
            // The trip id is passed empty, the adult count is 0, and luggage and icon are null.
            // The sheet's message, button text, promo text and warning are not passed on.
            callBack.onPromoApplied(
                promoCode, "", PromoCode(null, null, 0, null, promoCode, title, subTitle)
            )
        }
    })
