package com.gartanex.consumer.model.fastagRecharge

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Keys map snake_case JSON names; all fields are non-null Strings, so balance and timestamp arrive
 * as text.
 */
data class DUFastagCarDetailsData (
        @field:JsonFieldName("balance") val balance : String,
        @field:JsonFieldName("biller_id") val billerId : String,
        @field:JsonFieldName("biller_logo") val billerLogo : String,
        @field:JsonFieldName("biller_name") val billerName : String,
        @field:JsonFieldName("last_recharged_at") val lastRechargedAt : String
)
