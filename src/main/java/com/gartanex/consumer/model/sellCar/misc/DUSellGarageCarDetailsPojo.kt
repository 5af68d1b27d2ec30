package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.sellCar.Promotion

data class DUSellGarageCarDetailsPojo(
    @c_2("alertMessage")
    var alertMessage: String,
    @c_2("alertURL")
    var alertURL: String,
    @c_2("car_id")
    var carId: Int,
    @c_2("fuel_type")
    var fuelType: String,
    @c_2("id")
    var id: Int,
    @c_2("image")
    var brandImage: String,
    @c_2("is_preferred")
    var isPreferred: Boolean,
    @c_2("make")
    var make: String,
    @c_2("model")
    var model: String,
    @c_2("nick_name")
    var nickName: String,
    @c_2("promotion")
    var promotion: Promotion,
    @c_2("reg_no")
    var regNo: String,
    @c_2("transmission")
    var transmission: String
)
