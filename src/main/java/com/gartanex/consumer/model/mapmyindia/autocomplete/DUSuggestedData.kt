package com.gartanex.consumer.model.mapmyindia.autocomplete

import com.google.gson.annotations.SerializedName as c_2

/**
 * Latitude and longitude stay Strings here, so callers must parse them before any coordinate
 * arithmetic.
 */
data class DUSuggestedData
    (
    @c_2("type")
    var type: String,

    @c_2("typeX")
    val typeX: String,

    @c_2("placeAddress")
    var placeAddress: String,

    @c_2("latitude")
    var latitude: String,

    @c_2("longitude")
    var longitude: String,

    @c_2("placeName")
    var placeName: String

)
