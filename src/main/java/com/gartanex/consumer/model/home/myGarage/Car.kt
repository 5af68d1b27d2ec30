/*
 * Car record: Gson matches most properties to JSON keys by name, but fills fuelTypes from
 * fuel_types.
 */
package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Car(
        val id: Int,
        val make: String,
        val make_logo: String,
        val model: String,
        val model_image: String,
        @SerializedName("fuel_types") var fuelTypes: ArrayList<String>
)
