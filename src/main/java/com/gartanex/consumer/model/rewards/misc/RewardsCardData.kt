/*
 * Gson model for a rewards card holding active and inactive image links, title, description and
 * cta_text, all non-null strings with no defaults.
 */
package com.gartanex.consumer.model.rewards.misc

import com.google.gson.annotations.SerializedName

data class RewardsCardData(
        @SerializedName("active_image_link")
        var activeImage: String,
        @SerializedName("inactive_image_link")
        var inActiveImage: String,
        @SerializedName("title")
        var title:String,
        @SerializedName("description")
        var description:String,
        @SerializedName("cta_text")
        var ctaText:String
)
