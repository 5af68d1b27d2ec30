package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so any subset can be supplied; callers must null-check each value.
 * The change values are Strings while the current prices are Doubles.
 */
data class FuelPriceData constructor(
    @c_2("diesel_change")
    var dieselPriceChangeVal: String? = null,
    @c_2("diesel_price")
    var dieselCurrentPrice: Double? = null,
    @c_2("petrol_change")
    var petrolPriceChangeVal: String? = null,
    @c_2("petrol_price")
    var petrolCurrentPrice: Double? = null,
    @c_2("message")
    var message: String? = null,
    @c_2("heading")
    var heading: String? = null,
    @c_2("date_text")
    var dateText: String? = null
)
