/*
 * Holds one owner-occupation entry parsed by Gson; code is typed Any, so it keeps whichever JSON
 * type arrives.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

data class DUOwnerOccupationData(
    @SerializedName("master_id")
    val masterId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: Any
)
