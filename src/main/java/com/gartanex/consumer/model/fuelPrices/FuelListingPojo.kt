package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Field names follow the JSON keys; the information list is non-null.
 */
data class FuelListingPojo(
        @field:JsonFieldName("important_information_data")
        var importantInformationData: List<ImportantInformationData>,
        @field:JsonFieldName("screen")
        var screen: String,
        @field:JsonFieldName("title")
        var title: String
)
