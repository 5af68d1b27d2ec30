/*
 * Holds one sell-car feed item that Gson fills from JSON, pairing boolean flags and screen and
 * title strings with a mutable Car list and a service-provider list; the key instant_quote fills
 * instantQuotes.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.home.Car

data class DUSellCarFeedItemNewPojo(

    @SerializedName("book_inspection")
    var bookInspection: Boolean,

    @SerializedName("car_details")
    var carDetails: Boolean,

    @SerializedName("cars")
    var cars: MutableList<Car>,

    @SerializedName("instant_quote")
    var instantQuotes: Boolean,

    @SerializedName("screen")
    var screen: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("sell_car_service_providers")
    var serviceProvider: List<DUSellCarServiceProvider>
)
