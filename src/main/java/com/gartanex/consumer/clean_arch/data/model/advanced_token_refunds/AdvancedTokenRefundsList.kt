/*
 * Maps the token refunds list reply, pairing a status and channel tag with a RefundsData payload
 * read from the "data" key.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName

data class AdvancedTokenRefundsList(
    @SerializedName("channel_tag")
    val channelTag: String? = null,
    @SerializedName("data")
    val refundsData: RefundsData? = null,
    @SerializedName("status")
    val status: String? = null
)
