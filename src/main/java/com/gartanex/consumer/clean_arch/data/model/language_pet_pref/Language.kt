package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields are nullable with null defaults; a payload may omit any of them.
 */
data class Language(
    @c_2("id")
    val id: Int? = null,
    @c_2("is_selected")
    val isSelected: Boolean? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("price")
    val price: Int? = null
)
