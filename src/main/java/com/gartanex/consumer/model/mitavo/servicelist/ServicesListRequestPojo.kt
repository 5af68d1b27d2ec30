package com.gartanex.consumer.model.mitavo.servicelist

import serialization.JsonFieldName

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
