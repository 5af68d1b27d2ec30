package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName as c_2

/**
 * The fields themselves are non-null, but list elements may be null.
 */
data class FuelPricePojo (
    @c_2("cities")
    var cities: List<FuelCityPojo?>,
    @c_2("fuel_price")
    var fuelPriceData: FuelPriceData,
    @c_2("listing")
    var listing: List<FuelListingPojo?>,
    @c_2("status")
    var status: String
)
