/*
 * Describes one item of the details data for Gson, bundling text fields, an emoji URL and four
 * lists of nested entries.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both "points" and "tick_marks" decode into the same RenbeLioDetailsPointsItemPojo type. With no
 * no-argument constructor, Gson skips this constructor, so a missing key leaves its property null
 * despite the non-null type.
 */
data class RenbeLioDetailsDataItemPojo(
    @SerializedName("message") var message: String,
    @SerializedName("title") var title: String,
    @SerializedName("emoji_url") var emojiUrl: String,
    @SerializedName("points") var pointsData: ArrayList<RenbeLioDetailsPointsItemPojo>,
    @SerializedName("images") var imagesData: ArrayList<RenbeLioDetailsImageItemPojo>,
    @SerializedName("tick_marks") var tickMarksData: ArrayList<RenbeLioDetailsPointsItemPojo>,
    @SerializedName("faqs") var faqData: ArrayList<RenbeLioDetailsFAQPojo>
)
