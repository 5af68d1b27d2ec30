package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep
import com.gartanex.consumer.home.model.entity.CarType
import com.gartanex.consumer.home.model.entity.GearType
import com.gartanex.consumer.model.hiredriver.HireDriverVariantsItem
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.home.HomeServiceFeedbackData
import com.gartanex.consumer.model.rest.config.TabBarOrder

@Keep
data class DUHomeScreenDataResponse(
    @JsonFieldName("cars") var cars: List<Car> = emptyList(),
    @JsonFieldName("city_id") var cityId: String? = "",
    @JsonFieldName("city_name") var cityName: String? = "",
    @JsonFieldName("feeds") var DUHomeScreenFeedData: List<DUHomeScreenFeedData> = emptyList(),
    @JsonFieldName("fix_craft_url") var fixCraftUrl: String = "",
    @JsonFieldName("status") var status: String = "",
    @JsonFieldName("service_feedback") var serviceFeedback: HomeServiceFeedbackData? = null,
    @JsonFieldName("car_types") var carTypes: List<CarType> = emptyList(),
    @JsonFieldName("gear_types") var gearTypes: List<GearType>? = emptyList(),
    @JsonFieldName("hire_drivers")
    val hireDrivers: ArrayList<HireDriverVariantsItem>? = null,
    @JsonFieldName("show_help") var showHelp: Boolean? = null,
    @JsonFieldName("help_btn_text") var helpBtnText: String? = null,
    @JsonFieldName(value = "channel_tag")
    var channelTag: String? = null,

    @JsonFieldName("tab_bar_id")
    var tabOrderId: String? = null,

    @JsonFieldName("tab_bar_order")
    var tabBarOrder: List<TabBarOrder>? = null,
    @JsonFieldName(value = "show_app_rating")
    var showAppRating: Boolean? = null,

    @JsonFieldName(value = "ct_app_rating_trigger")
    var ctAppRatingTrigger: String? = null,
    @JsonFieldName(value = "ride_category")
    var rideCategory: String? = null
)
