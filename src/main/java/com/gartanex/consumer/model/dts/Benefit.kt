package com.gartanex.consumer.model.dts

import serialization.JsonFieldName

/**
 * Both fields default to null, so an empty payload still deserializes.
 */
data class Benefit(
	@field:JsonFieldName("icon_url")
	var iconUrl: String? = null,
	var text: String? = null
)
