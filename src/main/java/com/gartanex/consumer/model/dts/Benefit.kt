/*
 * Holds one benefit entry parsed by Gson; a missing key leaves that field null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * The text field needs no SerializedName because its wire key matches the property name.
 */
data class Benefit(
	@field:SerializedName("icon_url")
	var iconUrl: String? = null,
	var text: String? = null
)
