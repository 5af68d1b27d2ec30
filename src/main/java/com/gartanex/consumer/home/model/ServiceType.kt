package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.TopRibbon

/**
 * payableFare, duBlackDetails and topRibbonDetails are nullable vars defaulting to null, so they
 * can be set after construction and readers must handle null. Because they sit in the constructor,
 * changing them also changes equals and hashCode.
 */
data class ServiceType(
    @c_2("cancel_info")
    val cancelInfo: String,
    @c_2("extra_info")
    val extraInfo: List<ExtraInfo>,
    @c_2("fare_details")
    val fareDetails: List<FareDetail>,
    @c_2("fare_details_title")
    val fareDetailsTitle: String,
    @c_2("fare_subtitle")
    val fareSubtitle: String,
    @c_2("fare_title")
    val fareTitle: String,
    @c_2("icon")
    val icon: String,
    @c_2("service_type")
    val serviceType: String,
    @c_2("sub_title")
    val subTitle: String,
    @c_2("title")
    val title: String,
    @c_2("button_text")
    val buttonText: String,
    @c_2("total_fare")
    val totalFare: Int,
    @c_2("payable_fare")
    var payableFare: Int? = null,
    @c_2("du_black_details")
    var duBlackDetails: DuBlackDetails? = null,
    @c_2("top_ribbon")
    var topRibbonDetails: TopRibbon? = null
)
