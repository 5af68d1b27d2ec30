/*
 * Wraps one offer string so a JSON list of objects maps onto typed items.
 */
package com.gartanex.consumer.model.referral

import com.google.gson.annotations.SerializedName

data class DUOffersItemPojo (
    @field:SerializedName("offer")
    var offer: String
)
