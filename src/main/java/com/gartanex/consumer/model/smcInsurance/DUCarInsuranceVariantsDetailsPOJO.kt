package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * errorMessage has no JsonFieldName, so it is not tied to a named JSON key like the other fields.
 */
data class DUCarInsuranceVariantsDetailsPOJO(

    @JsonFieldName("status")
    val status: String,

    @JsonFieldName("variants")
    val variants: List<DUCarInsuranceVariant>,

    val errorMessage: String
)
