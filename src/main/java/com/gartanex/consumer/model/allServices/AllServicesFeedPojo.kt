package com.gartanex.consumer.model.allServices

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.home.Car

/**
 * Banners and services share one item type, so a single class describes both lists. Each
 * JsonFieldName key must match the payload's field name exactly.
 */
data class AllServicesFeedPojo(@JsonFieldName("banners")
                               var banners: List<DUAllServicesDataResponsePojo>,
                               @JsonFieldName("screen")
                               var screen: String,
                               @JsonFieldName("cars")
                               var cars: List<Car>,
                               @JsonFieldName("services")
                               var services: List<DUAllServicesDataResponsePojo>,
                               @JsonFieldName("title")
                               var title: String)
