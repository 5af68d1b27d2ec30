package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.rest.newbooking.Chat
import java.io.Serializable

/**
 * Fields map to JSON keys through JsonFieldName, so a Kotlin property can be renamed but the
 * annotation string must keep matching the payload. The four trailing fields default to null, so
 * they may be absent from the response. Serializable lets an instance travel in an Intent or
 * Bundle, and every nested type, including Chat, must be serializable too.
 */
@Keep
data class BookingStatusData(
    @JsonFieldName("booking_id")
    val bookingId: String,
    @JsonFieldName("booking_label")
    val bookingLabel: String,
    @JsonFieldName("booking_label_bg_color")
    val bookingLabelBgColor: String,
    @JsonFieldName("booking_type")
    val bookingType: String,
    @JsonFieldName("card_bg_color")
    val cardBgColor: String,
    @JsonFieldName("border_color")
    val cardBorderColor: String,
    @JsonFieldName("cta_text")
    val ctaText: String,
    @JsonFieldName("is_picknow")
    val isPicknow: Boolean,
    @JsonFieldName("is_wash")
    val isWash: Boolean,
    @JsonFieldName("pickup_time")
    val pickupTime: String,
    @JsonFieldName("redirect_url")
    val redirectUrl: String,
    @JsonFieldName("status")
    val status: String,
    @JsonFieldName("status_display")
    val statusDisplay: String,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("chat")
    var chat: Chat? = null,
    @JsonFieldName("info_channel_name")
    var infoChannelName: String? = null,
    @JsonFieldName("info_icon_image")
    var infoIconImage: String? = null,
    @JsonFieldName("service_category")
    var serviceCategory: String? = null,
) : Serializable, WebViewActivity.BannerModel {
    /**
     * As a BannerModel, the banner title comes from ctaText, not from title. Changing ctaText
     * changes the label the web view shows.
     */
    override fun getTitleName() = ctaText

    /**
     * Both info getters may return null whenever the payload omits info_icon_image or
     * info_channel_name.
     */
    override fun getInfoIcon() = infoIconImage

    override fun getInfoChannel() = infoChannelName
}
