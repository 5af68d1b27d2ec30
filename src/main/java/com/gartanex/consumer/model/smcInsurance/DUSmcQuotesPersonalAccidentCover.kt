/*
 * Holds one personal accident cover quote from JSON: its availability, term, net premium as a
 * string, and whether it is selected.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

data class DUSmcQuotesPersonalAccidentCover(
    @SerializedName("coverAvailability")
    val coverAvailability: String,
    @SerializedName("coverTerm")
    val coverTerm: Int,
    @SerializedName("netPremium")
    val netPremium: String,
    @SerializedName("selection")
    val selection: Boolean
)
