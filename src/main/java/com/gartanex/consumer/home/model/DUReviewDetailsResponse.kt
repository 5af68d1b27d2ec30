/*
 * Holds the review-details response that Gson parses: trip distance and duration, insurance data,
 * hours, service types, status, usage estimates, trip types and an optional sell offer. Every
 * parameter has a default, so Kotlin generates a no-argument constructor, and Gson keeps these
 * defaults for keys missing from the JSON.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.home.model.entity.EstimatedUsage
import com.gartanex.consumer.home.model.entity.TripType
import com.gartanex.consumer.model.dublack.SellDuBlack

data class DUReviewDetailsResponse(
    @SerializedName("distance")
    var distance: Float = 0F,

    @SerializedName("duration")
    var duration: Int = 0,

    @SerializedName("insurance_details")
    var insuranceDetails: InsuranceDetails =
        InsuranceDetails(
            emptyList(),
            emptyList(),
            "",
            "",
            "",
            ""
        ),

    @SerializedName("insurance_info")
    var insuranceInfo: InsuranceInfo= InsuranceInfo(
        emptyList(),
        "",
        ""
    ),

    @SerializedName("num_hrs")
    var numHrs: Int = 0,

    @SerializedName("service_types")
    var serviceTypes: List<ServiceType> = emptyList(),

    @SerializedName("status")
    var status: String = "",

    @SerializedName("estimated_usages")
    val estimatedUsages: List<EstimatedUsage> = ArrayList(),

    @SerializedName("trip_types")
    val tripTypes: List<TripType> = ArrayList(),

    @SerializedName("sell_du_black")
    var sellDuBlack: SellDuBlack? = null
)
