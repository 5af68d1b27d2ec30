/*
 * Holds sell-car button settings that Gson fills from JSON; the key bg_color fills btnBgColor, and
 * year is a String while the city, manufacturer and model ids are Ints.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName

data class DUSellCarButtonDetails(

    @SerializedName("bg_color")
    var btnBgColor: String,

    @SerializedName("city_id")
    var cityId: Int,

    @SerializedName("display")
    var display: Boolean,

    @SerializedName("manufacturer_id")
    var manufacturerId: Int,

    @SerializedName("model_id")
    var modelId: Int,

    @SerializedName("title")
    var title: String,

    @SerializedName("year")
    var year: String,
    @SerializedName("show_present_year")
    var showPresentYear: Boolean
)
