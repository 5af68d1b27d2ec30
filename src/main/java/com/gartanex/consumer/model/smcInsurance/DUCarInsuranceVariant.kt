/*
 * Gson model of one entry in the variants list of DUCarInsuranceVariantsDetailsPOJO; variantID
 * must arrive as a number.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

data class DUCarInsuranceVariant(

    @SerializedName("combindID")
    val combindID: String,

    @SerializedName("variantID")
    val variantID: Int,

    @SerializedName("variantName")
    val variantName: String
)
