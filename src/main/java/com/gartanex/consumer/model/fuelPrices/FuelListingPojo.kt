/*
 * Maps the screen and title strings and the list of ImportantInformationData items, each read by
 * Gson from its JSON key.
 */
package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName

data class FuelListingPojo(
        @field:SerializedName("important_information_data")
        var importantInformationData: List<ImportantInformationData>,
        @field:SerializedName("screen")
        var screen: String,
        @field:SerializedName("title")
        var title: String
)
