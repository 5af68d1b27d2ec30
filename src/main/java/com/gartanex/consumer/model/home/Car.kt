/*
 * Holds one car as Gson parses it, with each property bound to its JSON key through
 * @SerializedName; promotion and fastag hold nested objects from other model packages.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.fastagRecharge.DUFastagCarDetailsData
import com.gartanex.consumer.model.myGarage.Promotion

/**
 * Only make and model are nullable; insuranceExpiryDate and fastag are var, so they can be
 * replaced after parsing while every other property stays fixed.
 */
data class Car(
    @SerializedName(value = "alertMessage") val alertMessage: String,
    @SerializedName(value = "alertURL") val alertURL: String,
    @SerializedName(value = "car_id") val carId: Int,
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "image") val image: String,
    @SerializedName(value = "make") val make: String?,
    @SerializedName(value = "model") val model: String?,
    @SerializedName(value = "nick_name") val nickName: String,
    @SerializedName(value = "model_image") val modelImage: String,
    @SerializedName(value = "transmission") val transmission: String,
    @SerializedName(value = "reg_no") val regNo: String,
    @SerializedName(value = "fuel_type") val fuelType: String,
    @SerializedName(value = "promotion") val promotion: Promotion,
    @SerializedName(value = "pitstop_key") val pitstopKey: String,
    @SerializedName(value = "insurance_expiry_date") var insuranceExpiryDate: String,
    @SerializedName(value = "fastag") var fastag: DUFastagCarDetailsData
)
