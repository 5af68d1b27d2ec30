/*
 * Top-level Gson shape of a fuel price response, nesting city and listing lists whose elements may
 * be null, one FuelPriceData block and a status string.
 */
package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName

data class FuelPricePojo (
    @SerializedName("cities")
    var cities: List<FuelCityPojo?>,
    @SerializedName("fuel_price")
    var fuelPriceData: FuelPriceData,
    @SerializedName("listing")
    var listing: List<FuelListingPojo?>,
    @SerializedName("status")
    var status: String
)
