/*
 * Holds one city option as a title and value string pair.
 */
package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName

data class FuelCityPojo(
        @field:SerializedName("title")
        var title: String,
        @field:SerializedName("value")
        var value: String
)
