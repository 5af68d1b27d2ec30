/*
 * Describes one suggested location read by Gson, with its name, address, type labels and
 * coordinates.
 */
package com.gartanex.consumer.model.mapmyindia.autocomplete

import com.google.gson.annotations.SerializedName

data class DUSuggestedData
    (
    @SerializedName("type")
    var type: String,

    @SerializedName("typeX")
    val typeX: String,

    @SerializedName("placeAddress")
    var placeAddress: String,

    @SerializedName("latitude")
    var latitude: String,

    @SerializedName("longitude")
    var longitude: String,

    @SerializedName("placeName")
    var placeName: String

)
