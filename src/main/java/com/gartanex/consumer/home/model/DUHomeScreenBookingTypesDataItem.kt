package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.entity.Addres
import com.gartanex.consumer.home.model.entity.EstimatedUsage
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.model.entity.TripType
import java.io.Serializable

/**
 * One booking type shown on the home screen, bound from JSON by field name. Serializable so it can
 * be passed to WebViewActivity as its BannerModel. Only isSelected and infoChannelName are var, so
 * selection state and channel can change after parsing while everything else stays fixed.
 */
data class DUHomeScreenBookingTypesDataItem(

    @field:JsonFieldName("address")
    val address: List<Addres>,

    @field:JsonFieldName("demand_type")
    val demandType: String,

    @field:JsonFieldName("icon")
    val icon: String,

    @field:JsonFieldName("is_selected")
    var isSelected: Boolean,

    @field:JsonFieldName("name")
    val name: String,

    @field:JsonFieldName("show_coach_marks")
    val coachMarks: Boolean? = null,

    @field:JsonFieldName("placeholder")
    val placeholder: String,

    @field:JsonFieldName("selected_icon")
    val selectedIcon: String,

    @field:JsonFieldName("slug")
    val slug: String,

    @field:JsonFieldName("pickup_offset_minutes")
    val pickupOffsetMins: Int,

    @field:JsonFieldName("pickup_restricted_message")
    val pickupRestrictedMessage: String,

    @field:JsonFieldName("trip_types")
    val tripTypes: List<TripType>,

    @field:JsonFieldName("pickup_restricted_slots")
    val pickupRestrictedSlots: List<PickupRestrictedSlot>,

    @field:JsonFieldName("estimated_usages")
    val estimatedUsages: List<EstimatedUsage>,

    @field:JsonFieldName("banner_image")
    val bannerImage: String,

    @field:JsonFieldName("web_view_title")
    val webViewTitle: String,

    @field:JsonFieldName("redirect_url")
    val redirectUrl: String,

    @field:JsonFieldName("info_channel_name")
    var infoChannelName: String? = null,

    @field:JsonFieldName("info_icon_image")
    val infoIconImage: String? = null,

    @field:JsonFieldName("info_text")
    val infoText: String? = null
) : Serializable, WebViewActivity.BannerModel {

    // Banner title reuses the booking type's display name, so renaming "name" in the payload
    // changes the web view's banner title too.
    override fun getTitleName(): String = name

    // Delegates to the mutable field, so a later reassignment shows through here without
    // rebuilding the item.
    override fun getInfoChannel(): String? = infoChannelName

    override fun getInfoIcon(): String? = infoIconImage
}
