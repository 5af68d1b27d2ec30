/*
 * Groups the payload read from JSON: title, description, plain and selected button texts, pet
 * options, language options and price details, together with a rule id.
 */
package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName

/**
 * The pets property is a read-only List, while languages is a mutable ArrayList whose entries can
 * be added or removed after parsing.
 */
data class LanguagePetPref(
    @SerializedName("btn_text")
    val btnText: String? = null,
    @SerializedName("btn_text_selected")
    val btnTextSelected: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("pets")
    val pets: List<Pet>? = null,
    @SerializedName("price_details")
    val priceDetails: PriceDetails? = null,
    @SerializedName("rule_id")
    val ruleId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("languages")
    val languages: ArrayList<Language>? = null
)
