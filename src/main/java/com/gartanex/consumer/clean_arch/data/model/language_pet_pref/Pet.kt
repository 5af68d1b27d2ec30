/*
 * Describes one pet option read from JSON, with display colors, an icon URL, a selection flag and
 * a nested key-value detail.
 */
package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName

/**
 * The price property is read from the JSON key "amount", not "price".
 */
data class Pet(
    @SerializedName("amount")
    val price: Int? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    @SerializedName("details")
    val details: Details? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("name")
    val name: String? = null
)
