package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing JSON key leaves it null rather than
 * failing. Names given by SerializedName are the snake_case wire keys; details, pickup, drop,
 * screen and title use their own names. pickupDatetimeEpoch is a Long, and payableFare stays a
 * String as received.
 */
data class TripDetail(
    @SerializedName("allow_modify")
    var allowModify: Boolean? = null,
    @SerializedName("btn_text")
    var btnText: String? = null,
    @SerializedName("car_types")
    var carTypes: List<CarType>? = null,
    @SerializedName("component_position")
    var componentPosition: Int? = null,
    var details: Details? = null,
    @SerializedName("gear_types")
    var gearTypes: List<GearType>? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("is_upsell")
    var isUpsell: Boolean? = null,
    @SerializedName("payable_fare")
    var payableFare: String? = null,
    @SerializedName("payment_mode_slug")
    var paymentModeSlug: String? = null,
    var pickup: PickupX? = null,
    var drop: Drop? = null,
    @SerializedName("way_point")
    var wayPoint: WayPoint? = null,
    @SerializedName("pickup_datetime_epoch")
    var pickupDatetimeEpoch: Long? = null,
    var screen: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    var title: String? = null
)
