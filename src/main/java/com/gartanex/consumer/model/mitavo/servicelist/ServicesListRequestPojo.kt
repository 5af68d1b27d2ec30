package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName annotations, so renaming a property leaves the wire format
 * unchanged.
 */
data class ServicesListRequestPojo(
    @field:SerializedName("category_id")
    var categoryId: String,
    @field:SerializedName("origin")
    var originPojo: OriginPojo
)
