/*
 * Holds the booking details carried by a deep link as one data class, with Gson mapping each JSON
 * key named in a SerializedName annotation onto its field, including nested estimated-usage
 * entries and pickup restricted slots.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot

/**
 * Most values stay as strings exactly as sent, including coordinates, distance, duration, hours
 * and the insured flag, so callers must parse them. Only pickupOffsetMins is an Int, and
 * estimatedUsages and pickupRestrictedSlots are lists. demandType is the only nullable, mutable
 * field; it defaults to null when built in Kotlin and can be set after parsing. Being a data
 * class, instances compare, hash and copy by all of these fields.
 */
data class DeeplinkReviewData (

    @SerializedName("a_v")
    val aV: String,

    @SerializedName("booking_type")
    val bookingType: String,

    @SerializedName("car_type")
    val carType: String,

    @SerializedName("city_id")
    val cityId: String,

    @SerializedName("drop_city_id")
    val dropCityId: String,

    @SerializedName("deviceDetails")
    val deviceDetails: String,

    @SerializedName("distance")
    val distance: String,

    @SerializedName("drop_latitude")
    val dropLatitude: String,

    @SerializedName("drop_longitude")
    val dropLongitude: String,

    @SerializedName("duration")
    val duration: String,

    @SerializedName("estimated_usages")
    val estimatedUsages: List<DeeplinkReviewEstimatedUsage>,

    @SerializedName("format")
    val format: String,

    @SerializedName("imei")
    val imei: String,

    @SerializedName("is_insured")
    val isInsured: String,

    @SerializedName("num_hours")
    val numHours: String,

    @SerializedName("os_version")
    val osVersion: String,

    @SerializedName("pickup_address")
    val pickupAddress: String,

    @SerializedName("drop_address")
    val dropAddress: String,

    @SerializedName("pickup_datetime")
    val pickupDatetime: String,

    @SerializedName("pickup_latitude")
    val pickupLatitude: String,

    @SerializedName("pickup_longitude")
    val pickupLongitude: String,

    @SerializedName("service_type")
    val serviceType: String,

    @SerializedName("src")
    val src: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("demand_type")
    var demandType: String? = null,
    @SerializedName("drop_zone")
    val dropZone: String,

    @SerializedName("pickup_offset_minutes")
    val pickupOffsetMins: Int,

    @SerializedName("pickup_restricted_message")
    val pickupRestrictedMessage: String,

    @SerializedName("pickup_restricted_slots")
    val pickupRestrictedSlots: ArrayList<PickupRestrictedSlot>,
)
