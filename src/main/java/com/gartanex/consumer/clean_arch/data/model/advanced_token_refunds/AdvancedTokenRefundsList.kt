package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so callers must handle absent channel tag, data and status.
 */
data class AdvancedTokenRefundsList(
    @c_2("channel_tag")
    val channelTag: String? = null,
    @c_2("data")
    val refundsData: RefundsData? = null,
    @c_2("status")
    val status: String? = null
)
