package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each field maps to a JSON key of the same name through JsonFieldName. Both fields are non-null,
 * so name and id must be present.
 */
data class  DUCarInsuranceSmcFuelTypes(
    @JsonFieldName("name")
   val name: String,
    @JsonFieldName("id")
    val id: Int
)
