package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2

/**
 * The netPremium amount is kept as a string here, not a number.
 */
data class DUSmcQuotesPersonalAccidentCover(
    @c_2("coverAvailability")
    val coverAvailability: String,
    @c_2("coverTerm")
    val coverTerm: Int,
    @c_2("netPremium")
    val netPremium: String,
    @c_2("selection")
    val selection: Boolean
)
