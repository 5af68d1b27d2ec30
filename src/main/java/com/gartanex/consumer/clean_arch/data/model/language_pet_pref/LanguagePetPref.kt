package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pets arrive as a List while languages use an ArrayList; all fields stay null when the key is
 * absent.
 */
data class LanguagePetPref(
    @c_2("btn_text")
    val btnText: String? = null,
    @c_2("btn_text_selected")
    val btnTextSelected: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("pets")
    val pets: List<Pet>? = null,
    @c_2("price_details")
    val priceDetails: PriceDetails? = null,
    @c_2("rule_id")
    val ruleId: Int? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("languages")
    val languages: ArrayList<Language>? = null
)
