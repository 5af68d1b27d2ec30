/*
 * Holds one booking type as read from JSON, with its pickup rules, trip types, usage estimates,
 * addresses and banner or info fields. It is Serializable and also acts as a
 * WebViewActivity.BannerModel, which reads the title, info channel and info icon through the three
 * overrides.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.entity.Addres
import com.gartanex.consumer.home.model.entity.EstimatedUsage
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.model.entity.TripType
import java.io.Serializable

data class DUHomeScreenBookingTypesDataItem(

    @field:SerializedName("address")
    val address: List<Addres>,

    @field:SerializedName("demand_type")
    val demandType: String,

    @field:SerializedName("icon")
    val icon: String,

    @field:SerializedName("is_selected")
    var isSelected: Boolean,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("show_coach_marks")
    val coachMarks: Boolean? = null,

    @field:SerializedName("placeholder")
    val placeholder: String,

    @field:SerializedName("selected_icon")
    val selectedIcon: String,

    @field:SerializedName("slug")
    val slug: String,

    @field:SerializedName("pickup_offset_minutes")
    val pickupOffsetMins: Int,

    @field:SerializedName("pickup_restricted_message")
    val pickupRestrictedMessage: String,

    @field:SerializedName("trip_types")
    val tripTypes: List<TripType>,

    @field:SerializedName("pickup_restricted_slots")
    val pickupRestrictedSlots: List<PickupRestrictedSlot>,

    @field:SerializedName("estimated_usages")
    val estimatedUsages: List<EstimatedUsage>,

    @field:SerializedName("banner_image")
    val bannerImage: String,

    @field:SerializedName("web_view_title")
    val webViewTitle: String,

    @field:SerializedName("redirect_url")
    val redirectUrl: String,

    @field:SerializedName("info_channel_name")
    var infoChannelName: String? = null,

    @field:SerializedName("info_icon_image")
    val infoIconImage: String? = null,

    @field:SerializedName("info_text")
    val infoText: String? = null
) : Serializable, WebViewActivity.BannerModel {

    // The banner title comes from name, not from webViewTitle.
    override fun getTitleName(): String = name

    // Reads the mutable infoChannelName, so a later reassignment shows here, and it may be null.
    override fun getInfoChannel(): String? = infoChannelName

    // May return null, since infoIconImage is optional and defaults to null.
    override fun getInfoIcon(): String? = infoIconImage
}
