/*
 * Gson model for a variant-list response that maps the JSON keys data and status onto Kotlin
 * properties.
 */
package com.gartanex.consumer.model.sellCar

import com.google.gson.annotations.SerializedName

data class DUCarVariantResponsePojo(
    @field:SerializedName("data")
    var variantData: List<DUVariantDataResponsePojo>,
    @field:SerializedName("status")
    var status: String
)
