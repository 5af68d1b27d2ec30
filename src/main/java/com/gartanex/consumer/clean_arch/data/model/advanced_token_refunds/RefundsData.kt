/*
 * Gson-mapped container for refund filters and refunds; both lists default to null.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName

data class RefundsData(
    @SerializedName("filters")
    val filters: List<Filter>? = null,
    @SerializedName("refunds")
    val refunds: List<Refund>? = null
)
