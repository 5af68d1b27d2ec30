package com.gartanex.consumer.model.fuelPrices

import json.JsonFieldName

/**
 * Pairs a display title with its value, both read as Strings.
 */
data class FuelCityPojo(
        @field:JsonFieldName("title")
        var title: String,
        @field:JsonFieldName("value")
        var value: String
)
