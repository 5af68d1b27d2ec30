/*
 * Gson model for one rewards card list entry, using the same five JSON keys as RewardsCardData
 * plus slug, each key set explicitly by SerializedName.
 */
package com.gartanex.consumer.model.rewards.misc

import com.google.gson.annotations.SerializedName

data class RewardsCardListItem(
        @SerializedName("description") var description:String,
        @SerializedName("title") var title: String,
        @SerializedName("cta_text") var ctaText: String,
        @SerializedName("inactive_image_link") var InActiveImageLink: String,
        @SerializedName("active_image_link") var activeImageLink: String,
        @SerializedName("slug") var slug: String)
