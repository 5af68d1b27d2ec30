/*
 * Holds the fuel price block of a Gson-parsed response, with petrol and diesel prices as Doubles,
 * their change values as Strings, and heading, message and date text.
 */
package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and any absent
 * JSON key stays null.
 */
data class FuelPriceData constructor(
    @SerializedName("diesel_change")
    var dieselPriceChangeVal: String? = null,
    @SerializedName("diesel_price")
    var dieselCurrentPrice: Double? = null,
    @SerializedName("petrol_change")
    var petrolPriceChangeVal: String? = null,
    @SerializedName("petrol_price")
    var petrolCurrentPrice: Double? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("date_text")
    var dateText: String? = null
)
