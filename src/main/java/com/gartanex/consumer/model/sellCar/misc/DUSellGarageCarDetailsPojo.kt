/*
 * Holds one garage car's details as Gson reads them from JSON. Each property is bound to the key
 * named in its SerializedName annotation rather than to its own name, and the promotion key is
 * read as a nested Promotion object.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.sellCar.Promotion

data class DUSellGarageCarDetailsPojo(
    @SerializedName("alertMessage")
    var alertMessage: String,
    @SerializedName("alertURL")
    var alertURL: String,
    @SerializedName("car_id")
    var carId: Int,
    @SerializedName("fuel_type")
    var fuelType: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("image")
    var brandImage: String,
    @SerializedName("is_preferred")
    var isPreferred: Boolean,
    @SerializedName("make")
    var make: String,
    @SerializedName("model")
    var model: String,
    @SerializedName("nick_name")
    var nickName: String,
    @SerializedName("promotion")
    var promotion: Promotion,
    @SerializedName("reg_no")
    var regNo: String,
    @SerializedName("transmission")
    var transmission: String
)
