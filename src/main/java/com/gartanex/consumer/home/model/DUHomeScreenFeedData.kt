package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep
import com.gartanex.consumer.home.model.entity.Banner
import com.gartanex.consumer.home.model.entity.BookingStatusData
import com.gartanex.consumer.home.model.entity.CustomBannersData
import com.gartanex.consumer.model.news.NewsItem

@Keep
data class DUHomeScreenFeedData(
    @field:JsonFieldName("banners") val banners: List<Banner>,
    @field:JsonFieldName("custom_banners") val customBanners: List<CustomBannersData>,
    @field:JsonFieldName("bookings") val bookings: List<BookingStatusData>,
    @field:JsonFieldName("booking_types")
    val bookingTypes: ArrayList<DUHomeScreenBookingTypesDataItem> = arrayListOf(),
    @field:JsonFieldName("driver_locations")
    val driverLocations: List<DriverLatLngData>? = arrayListOf(),
    @field:JsonFieldName("eta_string1") val etaString1: String,
    @field:JsonFieldName("eta_string2") val etaString2: String,
    @field:JsonFieldName("heading") val heading: String,
    @field:JsonFieldName("component_position") val componentPosition: Int,
    @field:JsonFieldName("image_url") val imageUrl: String,
    @field:JsonFieldName("driver_icon") val driverIcon: String,
    @field:JsonFieldName("title") var title: String,
    @field:JsonFieldName("screen") val screen: String,
    @field:JsonFieldName("eta") val eta: Any,
    @field:JsonFieldName("services") val services: List<DUHomeScreenServiceData>,
    @field:JsonFieldName("show_all_services") val showAllServices: Boolean,
    @field:JsonFieldName("show_notify_button") var showNotifyButton: Boolean,
    @field:JsonFieldName("show_eta") var showEta: Boolean? = null,
    @field:JsonFieldName("news") val news: List<NewsItem>
)
