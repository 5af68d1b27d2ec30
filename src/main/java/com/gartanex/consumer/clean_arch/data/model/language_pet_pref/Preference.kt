/*
 * Holds one preference option that Gson fills from the JSON keys named in the annotations. Every
 * field is nullable and defaults to null, so a key missing from the response leaves that property
 * null.
 */
package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName

/**
 * selectedLanguages and selectedPets may be null, and each may also hold null elements.
 */
data class Preference(

    @field:SerializedName("btn_text")
	val btnText: String? = null,

    @field:SerializedName("description")
	val description: String? = null,

    @field:SerializedName("icon_url")
	val iconUrl: String? = null,

    @field:SerializedName("is_selected")
	val isSelected: Boolean? = null,

    @field:SerializedName("rule_id")
	val ruleId: Int? = null,

    @field:SerializedName("selected_languages")
	val selectedLanguages: List<String?>? = null,

    @field:SerializedName("selected_pets")
	val selectedPets: List<String?>? = null,


    @field:SerializedName("slug")
	val slug: String? = null,

    @field:SerializedName("title")
	val title: String? = null
)
