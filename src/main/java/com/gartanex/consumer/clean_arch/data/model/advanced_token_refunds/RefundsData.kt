package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Parsed payload holding the filter list and refund list; both default to null when absent from
 * the JSON.
 */
data class RefundsData(
    @JsonFieldName("filters")
    val filters: List<Filter>? = null,
    @JsonFieldName("refunds")
    val refunds: List<Refund>? = null
)
