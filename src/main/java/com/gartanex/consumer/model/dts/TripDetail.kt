package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property is nullable with a null default, so a missing JSON key leaves it null rather than
 * failing. Names given by JsonFieldName are the snake_case wire keys; details, pickup, drop,
 * screen and title use their own names. pickupDatetimeEpoch is a Long, and payableFare stays a
 * String as received.
 */
data class TripDetail(
    @JsonFieldName("allow_modify")
    var allowModify: Boolean? = null,
    @JsonFieldName("btn_text")
    var btnText: String? = null,
    @JsonFieldName("car_types")
    var carTypes: List<CarType>? = null,
    @JsonFieldName("component_position")
    var componentPosition: Int? = null,
    var details: Details? = null,
    @JsonFieldName("gear_types")
    var gearTypes: List<GearType>? = null,
    @JsonFieldName("icon_url")
    var iconUrl: String? = null,
    @JsonFieldName("is_upsell")
    var isUpsell: Boolean? = null,
    @JsonFieldName("payable_fare")
    var payableFare: String? = null,
    @JsonFieldName("payment_mode_slug")
    var paymentModeSlug: String? = null,
    var pickup: PickupX? = null,
    var drop: Drop? = null,
    @JsonFieldName("way_point")
    var wayPoint: WayPoint? = null,
    @JsonFieldName("pickup_datetime_epoch")
    var pickupDatetimeEpoch: Long? = null,
    var screen: String? = null,
    @JsonFieldName("sub_title")
    var subTitle: String? = null,
    var title: String? = null
)
