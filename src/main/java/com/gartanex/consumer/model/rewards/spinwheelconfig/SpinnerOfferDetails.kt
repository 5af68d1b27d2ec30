package com.gartanex.consumer.model.rewards.spinwheelconfig

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One spinner offer, used both for every wheel segment and for the user's next offer; fields are
 * bound to JSON keys by annotation.
 */
data class SpinnerOfferDetails(

    @field:JsonFieldName("offer_id")
    var offerId: String,

    @field:JsonFieldName("image_url")
    var imageURL: String,

    @field:JsonFieldName("title")
    var offerTitle: String,

    @field:JsonFieldName("success_message")
    var successMessage: String
)
