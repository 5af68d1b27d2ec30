package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so the no-argument form reads as an unapplied promo with empty text.
 */
data class PromoCode(
    @c_2("applied")
    val applied: Boolean = false,

    @c_2("promo_code")
    val promoCode: String = "",

    @c_2("sub_title")
    val subTitle: String = "",

    @c_2("title")
    val title: String = ""
)
