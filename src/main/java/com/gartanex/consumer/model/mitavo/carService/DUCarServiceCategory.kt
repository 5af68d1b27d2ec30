/*
 * Gson parses one car service category into this model, holding an icon, a display name and a
 * value.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

data class DUCarServiceCategory(
    @field:SerializedName("icon")
    var icon: String,
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("value")
    var value: String,
)
