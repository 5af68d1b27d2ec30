/*
 * Holds a token amount, its text and subtitle styling parsed from JSON, each field defaulting to
 * null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor for Gson to call.
 */
data class TokenAmountDetails(
    @field:SerializedName("amount") val amount: Int? = null,
    @field:SerializedName("amount_text") val amountText: String? = null,
    @field:SerializedName("sub_title") val subTitle: String? = null,
    @field:SerializedName("sub_title_color") val subTitleColor: String? = null,
    @field:SerializedName("sub_title_icon") val subTitleIcon: String? = null
)
