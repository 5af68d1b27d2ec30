/*
 * Describes one wheel offer parsed by Gson; SpinWheelUserConfig reuses it for every spinner_offers
 * entry and for next_user_offer.
 */
package com.gartanex.consumer.model.rewards.spinwheelconfig

import com.google.gson.annotations.SerializedName

data class SpinnerOfferDetails(

    @field:SerializedName("offer_id")
    var offerId: String,

    @field:SerializedName("image_url")
    var imageURL: String,

    @field:SerializedName("title")
    var offerTitle: String,

    @field:SerializedName("success_message")
    var successMessage: String
)
