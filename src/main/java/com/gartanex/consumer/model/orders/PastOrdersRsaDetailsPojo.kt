package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is data class for rsa details
 */
data class PastOrdersRsaDetailsPojo(
    @field:SerializedName("amount_paid")
    var amountPaid: Int = 0,
    @field:SerializedName("created_at")
    var createdAt: String = "",
    @field:SerializedName("plan_name")
    var planName: String = "",
    @field:SerializedName("valid_from")
    var validFrom: String = "",
    @field:SerializedName("valid_till")
    var validTill: String = ""
) : Serializable
