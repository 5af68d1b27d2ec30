package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to a JSON key of the same name through SerializedName. Both fields are non-null,
 * so name and id must be present.
 */
data class  DUCarInsuranceSmcFuelTypes(
    @SerializedName("name")
   val name: String,
    @SerializedName("id")
    val id: Int
)
