package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsFAQPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsImageItemPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsPointsItemPojo

/**
 * points and tick_marks both decode into RenbeLioDetailsPointsItemPojo lists, so the two share one
 * item shape. Each property's JSON key is set by its JsonFieldName annotation, and every list is
 * non-null, so a missing key cannot decode to null.
 */
data class DUCoinsDetailsDataItemPojo(
    @JsonFieldName("faqs") var faqData:ArrayList<RenbeLioDetailsFAQPojo>,
    @JsonFieldName("images") var imagesData:ArrayList<RenbeLioDetailsImageItemPojo>,
    @JsonFieldName("message") var message:String,
    @JsonFieldName("points") var pointsData:ArrayList<RenbeLioDetailsPointsItemPojo>,
    @JsonFieldName("tick_marks") var tickMarksData:ArrayList<RenbeLioDetailsPointsItemPojo>,
    @JsonFieldName("title") var title:String
)
