/*
 * Gson parses a coupon card status reply into this model: a status string and the list of per-card
 * detail records read from the "card_details" key.
 */
package com.gartanex.consumer.model.mitavo.QCStatusResponse

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.mitavo.misc.QCResponseDataPojo

data class QCCouponStatusResponse(
    @field:SerializedName("status")
    var status: String,
    @field:SerializedName("card_details")
    var cardDetails: ArrayList<QCResponseDataPojo>
)
