/*
 * Holds one home-screen feed payload (banners, bookings, booking types, services, news, driver
 * locations and ETA text) as a Gson-mapped data class. Each property reads the JSON key named in
 * its @SerializedName. title, showNotifyButton and showEta are var, so they can change after
 * parsing.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.gartanex.consumer.home.model.entity.Banner
import com.gartanex.consumer.home.model.entity.BookingStatusData
import com.gartanex.consumer.home.model.entity.CustomBannersData
import com.gartanex.consumer.model.news.NewsItem

@Keep
data class DUHomeScreenFeedData(
    @field:SerializedName("banners") val banners: List<Banner>,
    @field:SerializedName("custom_banners") val customBanners: List<CustomBannersData>,
    @field:SerializedName("bookings") val bookings: List<BookingStatusData>,
    @field:SerializedName("booking_types")
    val bookingTypes: ArrayList<DUHomeScreenBookingTypesDataItem> = arrayListOf(),
    @field:SerializedName("driver_locations")
    val driverLocations: List<DriverLatLngData>? = arrayListOf(),
    @field:SerializedName("eta_string1") val etaString1: String,
    @field:SerializedName("eta_string2") val etaString2: String,
    @field:SerializedName("heading") val heading: String,
    @field:SerializedName("component_position") val componentPosition: Int,
    @field:SerializedName("image_url") val imageUrl: String,
    @field:SerializedName("driver_icon") val driverIcon: String,
    @field:SerializedName("title") var title: String,
    @field:SerializedName("screen") val screen: String,
    @field:SerializedName("eta") val eta: Any,
    @field:SerializedName("services") val services: List<DUHomeScreenServiceData>,
    @field:SerializedName("show_all_services") val showAllServices: Boolean,
    @field:SerializedName("show_notify_button") var showNotifyButton: Boolean,
    @field:SerializedName("show_eta") var showEta: Boolean? = null,
    @field:SerializedName("news") val news: List<NewsItem>
)
