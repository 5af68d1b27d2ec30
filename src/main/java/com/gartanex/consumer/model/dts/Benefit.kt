package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields default to null, so an empty payload still deserializes.
 */
data class Benefit(
	@field:JsonFieldName("icon_url")
	var iconUrl: String? = null,
	var text: String? = null
)
