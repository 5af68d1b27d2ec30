package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Variant entry; variantID is numeric while combindID is a string, so the two are not
 * interchangeable.
 */
data class DUCarInsuranceVariant(

    @JsonFieldName("combindID")
    val combindID: String,

    @JsonFieldName("variantID")
    val variantID: Int,

    @JsonFieldName("variantName")
    val variantName: String
)
