package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * errorMessage has no SerializedName, so it is not tied to a named JSON key like the other fields.
 */
data class DUCarInsuranceVariantsDetailsPOJO(

    @SerializedName("status")
    val status: String,

    @SerializedName("variants")
    val variants: List<DUCarInsuranceVariant>,

    val errorMessage: String
)
