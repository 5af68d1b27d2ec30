/*
 * Maps one category JSON object through SerializedName keys: id, name, rating kept as text, two
 * icon URLs, a selection flag, and lists of Banner and Offer.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("banners")
    val banners: List<Banner>,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_selected")
    val isSelected: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("offers")
    val offers: List<Offer>,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("selected_icon_url")
    val selectedIconUrl: String
)
