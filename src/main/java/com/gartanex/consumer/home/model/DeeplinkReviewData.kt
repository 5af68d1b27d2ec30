package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot

/**
 * Each key must match the payload exactly, including the camelCase "deviceDetails" among
 * snake_case keys. Gson builds this class without calling the constructor, since not every
 * parameter has a default. So a missing key leaves a non-null String or list as null,
 * pickupOffsetMins as 0, and demandType null whatever its default. Coordinates, distance and
 * duration stay strings.
 */
data class DeeplinkReviewData (

    @JsonFieldName("a_v")
    val aV: String,

    @JsonFieldName("booking_type")
    val bookingType: String,

    @JsonFieldName("car_type")
    val carType: String,

    @JsonFieldName("city_id")
    val cityId: String,

    @JsonFieldName("drop_city_id")
    val dropCityId: String,

    @JsonFieldName("deviceDetails")
    val deviceDetails: String,

    @JsonFieldName("distance")
    val distance: String,

    @JsonFieldName("drop_latitude")
    val dropLatitude: String,

    @JsonFieldName("drop_longitude")
    val dropLongitude: String,

    @JsonFieldName("duration")
    val duration: String,

    @JsonFieldName("estimated_usages")
    val estimatedUsages: List<DeeplinkReviewEstimatedUsage>,

    @JsonFieldName("format")
    val format: String,

    @JsonFieldName("imei")
    val imei: String,

    @JsonFieldName("is_insured")
    val isInsured: String,

    @JsonFieldName("num_hours")
    val numHours: String,

    @JsonFieldName("os_version")
    val osVersion: String,

    @JsonFieldName("pickup_address")
    val pickupAddress: String,

    @JsonFieldName("drop_address")
    val dropAddress: String,

    @JsonFieldName("pickup_datetime")
    val pickupDatetime: String,

    @JsonFieldName("pickup_latitude")
    val pickupLatitude: String,

    @JsonFieldName("pickup_longitude")
    val pickupLongitude: String,

    @JsonFieldName("service_type")
    val serviceType: String,

    @JsonFieldName("src")
    val src: String,

    @JsonFieldName("user_id")
    val userId: String,

    @JsonFieldName("demand_type")
    var demandType: String? = null,
    @JsonFieldName("drop_zone")
    val dropZone: String,

    @JsonFieldName("pickup_offset_minutes")
    val pickupOffsetMins: Int,

    @JsonFieldName("pickup_restricted_message")
    val pickupRestrictedMessage: String,

    @JsonFieldName("pickup_restricted_slots")
    val pickupRestrictedSlots: ArrayList<PickupRestrictedSlot>,
)
