package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property is tagged with its key string through c_2, so renaming a property leaves its key
 * unchanged. All three fields are non-null Strings.
 */
data class RenbeLioHomeTopBrandsPojo(
    @field:c_2("image")
    var image: String,
    @field:c_2("id")
    var id: String,
    @field:c_2("name")
    var name: String
)
