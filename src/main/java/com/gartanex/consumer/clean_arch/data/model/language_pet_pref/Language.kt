/*
 * Describes one selectable language option read from JSON, with its id, name, price and selection
 * flag; each property is nullable, so a missing key leaves it null.
 */
package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Int? = null
)
