/*
 * Gson fills this from JSON, and every field is var, so isSelected can be reassigned after
 * parsing.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName

data class CarType(
    @SerializedName("is_selected")
    var isSelected: Boolean,
    @SerializedName("name")
    var name: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("value")
    var value: String
)
