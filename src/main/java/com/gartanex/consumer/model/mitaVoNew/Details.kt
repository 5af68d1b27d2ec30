/*
 * Gson target that bundles three lists from the JSON: banners, offers and whats_included entries,
 * none nullable or defaulted.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("banners")
    val banners: List<Banner>,
    @SerializedName("offers")
    val offers: List<Offer>,
    @SerializedName("whats_included")
    val whatsIncluded: List<WhatsIncluded>
)
