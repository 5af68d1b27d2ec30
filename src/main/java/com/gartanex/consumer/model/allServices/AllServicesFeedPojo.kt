package com.gartanex.consumer.model.allServices

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.home.Car

/**
 * Banners and services share one item type, so a single class describes both lists. Each
 * SerializedName key must match the payload's field name exactly.
 */
data class AllServicesFeedPojo(@SerializedName("banners")
                               var banners: List<DUAllServicesDataResponsePojo>,
                               @SerializedName("screen")
                               var screen: String,
                               @SerializedName("cars")
                               var cars: List<Car>,
                               @SerializedName("services")
                               var services: List<DUAllServicesDataResponsePojo>,
                               @SerializedName("title")
                               var title: String)
