/*
 * Models a FASTag recharge reply that Gson fills from JSON: the user's cars, the available
 * issuers, a status, and the benefits offered, with the current selection and a limit.
 */
package com.gartanex.consumer.model.fastagRecharge

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData

/**
 * selectedBenefits is a single String even though benefits is a list; benefitsLimit is an Int.
 */
data class DUFasTagRechargeResponse(
    @field:SerializedName("cars")
    val cars: List<Car>,
    @field:SerializedName("issuers")
    val issuers: List<DUFasTagIssuerData>,
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("selected_benefits")
    val selectedBenefits: String,
    @field:SerializedName("is_benefits_selected")
    val isBenefitsSelected: Boolean,
    @field:SerializedName("benefits_limit")
    val benefitsLimit: Int,
    @field:SerializedName("benefits")
    val benefits: List<DUSmcBenefitsDetailsData>
)
