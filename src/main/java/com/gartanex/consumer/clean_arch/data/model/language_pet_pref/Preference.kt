package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so a response missing any key still deserializes;
 * callers must null-check each value.
 */
data class Preference(

    @field:c_2("btn_text")
	val btnText: String? = null,

    @field:c_2("description")
	val description: String? = null,

    @field:c_2("icon_url")
	val iconUrl: String? = null,

    @field:c_2("is_selected")
	val isSelected: Boolean? = null,

    @field:c_2("rule_id")
	val ruleId: Int? = null,

    @field:c_2("selected_languages")
	val selectedLanguages: List<String?>? = null,

    @field:c_2("selected_pets")
	val selectedPets: List<String?>? = null,


    @field:c_2("slug")
	val slug: String? = null,

    @field:c_2("title")
	val title: String? = null
)
