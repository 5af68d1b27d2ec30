package com.gartanex.consumer.model.rewards.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The slug field is the only addition beyond the RewardsCardData keys; all six fields are required
 * and non-null.
 */
data class RewardsCardListItem(
        @JsonFieldName("description") var description:String,
        @JsonFieldName("title") var title: String,
        @JsonFieldName("cta_text") var ctaText: String,
        @JsonFieldName("inactive_image_link") var InActiveImageLink: String,
        @JsonFieldName("active_image_link") var activeImageLink: String,
        @JsonFieldName("slug") var slug: String)
