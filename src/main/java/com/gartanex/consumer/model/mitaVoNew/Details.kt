package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three lists are non-null with no defaults, so each key must be present.
 */
data class Details(
    @JsonFieldName("banners")
    val banners: List<Banner>,
    @JsonFieldName("offers")
    val offers: List<Offer>,
    @JsonFieldName("whats_included")
    val whatsIncluded: List<WhatsIncluded>
)
