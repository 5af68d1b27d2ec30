package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.home.model.entity.EstimatedUsage
import com.gartanex.consumer.home.model.entity.TripType
import com.gartanex.consumer.model.dublack.SellDuBlack

/**
 * Every field has a default so a response missing keys still builds: numbers fall to zero, text to
 * empty, lists to empty, and only sellDuBlack can be null.
 */
data class DUReviewDetailsResponse(
    @JsonFieldName("distance")
    var distance: Float = 0F,

    @JsonFieldName("duration")
    var duration: Int = 0,

    @JsonFieldName("insurance_details")
    var insuranceDetails: InsuranceDetails =
        InsuranceDetails(
            emptyList(),
            emptyList(),
            "",
            "",
            "",
            ""
        ),

    @JsonFieldName("insurance_info")
    var insuranceInfo: InsuranceInfo= InsuranceInfo(
        emptyList(),
        "",
        ""
    ),

    @JsonFieldName("num_hrs")
    var numHrs: Int = 0,

    @JsonFieldName("service_types")
    var serviceTypes: List<ServiceType> = emptyList(),

    @JsonFieldName("status")
    var status: String = "",

    @JsonFieldName("estimated_usages")
    val estimatedUsages: List<EstimatedUsage> = ArrayList(),

    @JsonFieldName("trip_types")
    val tripTypes: List<TripType> = ArrayList(),

    @JsonFieldName("sell_du_black")
    var sellDuBlack: SellDuBlack? = null
)
