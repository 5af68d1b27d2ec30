/*
 * Holds the home screen payload that Gson builds from a JSON response. It carries cars, city,
 * feeds, car and gear types, hire-driver variants, help, tab bar order and app rating flags. Each
 * property maps to its snake_case key through @SerializedName, and nested objects become their own
 * model classes.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.gartanex.consumer.home.model.entity.CarType
import com.gartanex.consumer.home.model.entity.GearType
import com.gartanex.consumer.model.hiredriver.HireDriverVariantsItem
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.home.HomeServiceFeedbackData
import com.gartanex.consumer.model.rest.config.TabBarOrder

@Keep
data class DUHomeScreenDataResponse(
    @SerializedName("cars") var cars: List<Car> = emptyList(),
    @SerializedName("city_id") var cityId: String? = "",
    @SerializedName("city_name") var cityName: String? = "",
    @SerializedName("feeds") var DUHomeScreenFeedData: List<DUHomeScreenFeedData> = emptyList(),
    @SerializedName("fix_craft_url") var fixCraftUrl: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("service_feedback") var serviceFeedback: HomeServiceFeedbackData? = null,
    @SerializedName("car_types") var carTypes: List<CarType> = emptyList(),
    @SerializedName("gear_types") var gearTypes: List<GearType>? = emptyList(),
    @SerializedName("hire_drivers")
    val hireDrivers: ArrayList<HireDriverVariantsItem>? = null,
    @SerializedName("show_help") var showHelp: Boolean? = null,
    @SerializedName("help_btn_text") var helpBtnText: String? = null,
    @SerializedName(value = "channel_tag")
    var channelTag: String? = null,

    @SerializedName("tab_bar_id")
    var tabOrderId: String? = null,

    @SerializedName("tab_bar_order")
    var tabBarOrder: List<TabBarOrder>? = null,
    @SerializedName(value = "show_app_rating")
    var showAppRating: Boolean? = null,

    @SerializedName(value = "ct_app_rating_trigger")
    var ctAppRatingTrigger: String? = null,
    @SerializedName(value = "ride_category")
    var rideCategory: String? = null
)
