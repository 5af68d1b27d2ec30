/*
 * Carries a title and subtitle that Gson reads from title and sub_title; either stays null when
 * absent.
 */
package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName

data class PriceDetails(

	@field:SerializedName("sub_title")
	val subTitle: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
