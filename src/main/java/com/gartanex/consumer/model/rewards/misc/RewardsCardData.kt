package com.gartanex.consumer.model.rewards.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is non-null with no default, so each of these five keys must be present when this is
 * built.
 */
data class RewardsCardData(
        @JsonFieldName("active_image_link")
        var activeImage: String,
        @JsonFieldName("inactive_image_link")
        var inActiveImage: String,
        @JsonFieldName("title")
        var title:String,
        @JsonFieldName("description")
        var description:String,
        @JsonFieldName("cta_text")
        var ctaText:String
)
