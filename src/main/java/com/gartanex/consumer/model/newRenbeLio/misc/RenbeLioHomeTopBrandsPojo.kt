package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

/**
 * Each property is tagged with its key string through SerializedName, so renaming a property leaves its key
 * unchanged. All three fields are non-null Strings.
 */
data class RenbeLioHomeTopBrandsPojo(
    @field:SerializedName("image")
    var image: String,
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("name")
    var name: String
)
