package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * This is data class for rsa details
 */
data class PastOrdersRsaDetailsPojo(
    @field:JsonFieldName("amount_paid")
    var amountPaid: Int = 0,
    @field:JsonFieldName("created_at")
    var createdAt: String = "",
    @field:JsonFieldName("plan_name")
    var planName: String = "",
    @field:JsonFieldName("valid_from")
    var validFrom: String = "",
    @field:JsonFieldName("valid_till")
    var validTill: String = ""
) : Serializable
