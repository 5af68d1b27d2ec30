package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * One details entry; "points" and "tick_marks" share the same item type, while images and FAQs use
 * their own item classes.
 */
data class RenbeLioDetailsDataItemPojo(
    @c_2("message") var message: String,
    @c_2("title") var title: String,
    @c_2("emoji_url") var emojiUrl: String,
    @c_2("points") var pointsData: ArrayList<RenbeLioDetailsPointsItemPojo>,
    @c_2("images") var imagesData: ArrayList<RenbeLioDetailsImageItemPojo>,
    @c_2("tick_marks") var tickMarksData: ArrayList<RenbeLioDetailsPointsItemPojo>,
    @c_2("faqs") var faqData: ArrayList<RenbeLioDetailsFAQPojo>
)
