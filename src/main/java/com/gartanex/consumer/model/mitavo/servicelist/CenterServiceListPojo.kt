/*
 * Gson model binding the id, name, distance and merchant JSON keys to String fields, with distance
 * kept as sent.
 */
package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so callers can reassign them after parsing.
 */
data class CenterServiceListPojo(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("distance")
    var distance: String,
    @SerializedName("merchant")
    var merchant: String
)
