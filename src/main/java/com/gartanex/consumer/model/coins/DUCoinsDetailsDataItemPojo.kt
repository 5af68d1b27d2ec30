package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsFAQPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsImageItemPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsPointsItemPojo

/**
 * points and tick_marks both decode into RenbeLioDetailsPointsItemPojo lists, so the two share one
 * item shape. Each property's JSON key is set by its SerializedName annotation, and every list is
 * non-null, so a missing key cannot decode to null.
 */
data class DUCoinsDetailsDataItemPojo(
    @SerializedName("faqs") var faqData:ArrayList<RenbeLioDetailsFAQPojo>,
    @SerializedName("images") var imagesData:ArrayList<RenbeLioDetailsImageItemPojo>,
    @SerializedName("message") var message:String,
    @SerializedName("points") var pointsData:ArrayList<RenbeLioDetailsPointsItemPojo>,
    @SerializedName("tick_marks") var tickMarksData:ArrayList<RenbeLioDetailsPointsItemPojo>,
    @SerializedName("title") var title:String
)
