package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so absent keys leave them null.
 */
data class PriceDetails(

	@field:c_2("sub_title")
	val subTitle: String? = null,

	@field:c_2("title")
	val title: String? = null
)
