package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null; amount is Int?, so an absent value stays null rather than becoming
 * 0, and callers must tell "missing" from "zero".
 */
data class TokenAmountDetails(
    @field:c_2("amount") val amount: Int? = null,
    @field:c_2("amount_text") val amountText: String? = null,
    @field:c_2("sub_title") val subTitle: String? = null,
    @field:c_2("sub_title_color") val subTitleColor: String? = null,
    @field:c_2("sub_title_icon") val subTitleIcon: String? = null
)
