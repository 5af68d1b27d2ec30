package com.gartanex.consumer.model.smcInsurance

import serialization.JsonFieldName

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
