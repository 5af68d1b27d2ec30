package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName as c_2

/**
 * The JSON key "amount" maps to the property price, so renaming either side breaks the mapping.
 */
data class Pet(
    @c_2("amount")
    val price: Int? = null,
    @c_2("bg_color")
    val bgColor: String? = null,
    @c_2("border_color")
    val borderColor: String? = null,
    @c_2("details")
    val details: Details? = null,
    @c_2("icon_url")
    val iconUrl: String? = null,
    @c_2("id")
    val id: Int? = null,
    @c_2("is_selected")
    val isSelected: Boolean? = null,
    @c_2("name")
    val name: String? = null
)
