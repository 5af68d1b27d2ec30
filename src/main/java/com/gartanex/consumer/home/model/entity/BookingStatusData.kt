package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.rest.newbooking.Chat
import java.io.Serializable

/**
 * Fields map to JSON keys through SerializedName, so a Kotlin property can be renamed but the
 * annotation string must keep matching the payload. The four trailing fields default to null, so
 * they may be absent from the response. Serializable lets an instance travel in an Intent or
 * Bundle, and every nested type, including Chat, must be serializable too.
 */
@Keep
data class BookingStatusData(
    @SerializedName("booking_id")
    val bookingId: String,
    @SerializedName("booking_label")
    val bookingLabel: String,
    @SerializedName("booking_label_bg_color")
    val bookingLabelBgColor: String,
    @SerializedName("booking_type")
    val bookingType: String,
    @SerializedName("card_bg_color")
    val cardBgColor: String,
    @SerializedName("border_color")
    val cardBorderColor: String,
    @SerializedName("cta_text")
    val ctaText: String,
    @SerializedName("is_picknow")
    val isPicknow: Boolean,
    @SerializedName("is_wash")
    val isWash: Boolean,
    @SerializedName("pickup_time")
    val pickupTime: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_display")
    val statusDisplay: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("chat")
    var chat: Chat? = null,
    @SerializedName("info_channel_name")
    var infoChannelName: String? = null,
    @SerializedName("info_icon_image")
    var infoIconImage: String? = null,
    @SerializedName("service_category")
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
