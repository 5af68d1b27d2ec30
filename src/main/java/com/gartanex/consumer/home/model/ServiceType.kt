/*
 * Describes one bookable service option as Gson reads it from JSON. Each property is bound to the
 * snake_case key named in its @SerializedName, carrying the texts, icon, fare breakdown and totals
 * shown for that option.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.TopRibbon

/**
 * The last three properties are nullable vars with null defaults, so a response may omit them and
 * callers can set them after parsing. payableFare is kept separately from the required totalFare.
 */
data class ServiceType(
    @SerializedName("cancel_info")
    val cancelInfo: String,
    @SerializedName("extra_info")
    val extraInfo: List<ExtraInfo>,
    @SerializedName("fare_details")
    val fareDetails: List<FareDetail>,
    @SerializedName("fare_details_title")
    val fareDetailsTitle: String,
    @SerializedName("fare_subtitle")
    val fareSubtitle: String,
    @SerializedName("fare_title")
    val fareTitle: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("total_fare")
    val totalFare: Int,
    @SerializedName("payable_fare")
    var payableFare: Int? = null,
    @SerializedName("du_black_details")
    var duBlackDetails: DuBlackDetails? = null,
    @SerializedName("top_ribbon")
    var topRibbonDetails: TopRibbon? = null
)
