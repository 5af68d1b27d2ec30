package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Pairs a display title with its value, both read as Strings.
 */
data class FuelCityPojo(
        @field:JsonFieldName("title")
        var title: String,
        @field:JsonFieldName("value")
        var value: String
)
