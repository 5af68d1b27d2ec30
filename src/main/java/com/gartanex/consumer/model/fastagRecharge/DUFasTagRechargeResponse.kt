package com.gartanex.consumer.model.fastagRecharge

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData

/**
 * Benefits fields share one reply with cars and issuers; benefitsLimit caps selection count.
 */
data class DUFasTagRechargeResponse(
    @field:c_2("cars")
    val cars: List<Car>,
    @field:c_2("issuers")
    val issuers: List<DUFasTagIssuerData>,
    @field:c_2("status")
    val status: String,
    @field:c_2("selected_benefits")
    val selectedBenefits: String,
    @field:c_2("is_benefits_selected")
    val isBenefitsSelected: Boolean,
    @field:c_2("benefits_limit")
    val benefitsLimit: Int,
    @field:c_2("benefits")
    val benefits: List<DUSmcBenefitsDetailsData>
)
