package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * JSON keys come from the JsonFieldName annotations, so renaming a property leaves the wire format
 * unchanged.
 */
data class ServicesListRequestPojo(
    @field:JsonFieldName("category_id")
    var categoryId: String,
    @field:JsonFieldName("origin")
    var originPojo: OriginPojo
)
