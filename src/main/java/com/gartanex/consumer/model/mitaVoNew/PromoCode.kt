/*
 * A promo code with its applied flag and display texts; every field has a default, so Kotlin adds
 * a no-argument constructor and Gson leaves absent keys false or empty.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class PromoCode(
    @SerializedName("applied")
    val applied: Boolean = false,

    @SerializedName("promo_code")
    val promoCode: String = "",

    @SerializedName("sub_title")
    val subTitle: String = "",

    @SerializedName("title")
    val title: String = ""
)
