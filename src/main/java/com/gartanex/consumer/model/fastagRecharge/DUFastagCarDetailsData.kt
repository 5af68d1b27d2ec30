/*
 * Holds a tag's balance, biller id, name and logo, and last recharge time as Gson-mapped strings.
 */
package com.gartanex.consumer.model.fastagRecharge

import com.google.gson.annotations.SerializedName

data class DUFastagCarDetailsData (
        @field:SerializedName("balance") val balance : String,
        @field:SerializedName("biller_id") val billerId : String,
        @field:SerializedName("biller_logo") val billerLogo : String,
        @field:SerializedName("biller_name") val billerName : String,
        @field:SerializedName("last_recharged_at") val lastRechargedAt : String
)
