package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.fastagRecharge.DUFastagCarDetailsData
import com.gartanex.consumer.model.myGarage.Promotion

/**
 * Maps the JSON keys of a car entry onto typed fields; only make and model may be null, so every
 * other key must be present. insuranceExpiryDate and fastag are var, so they can be replaced after
 * parsing.
 */
data class Car(
    @JsonFieldName(value = "alertMessage") val alertMessage: String,
    @JsonFieldName(value = "alertURL") val alertURL: String,
    @JsonFieldName(value = "car_id") val carId: Int,
    @JsonFieldName(value = "id") val id: Int,
    @JsonFieldName(value = "image") val image: String,
    @JsonFieldName(value = "make") val make: String?,
    @JsonFieldName(value = "model") val model: String?,
    @JsonFieldName(value = "nick_name") val nickName: String,
    @JsonFieldName(value = "model_image") val modelImage: String,
    @JsonFieldName(value = "transmission") val transmission: String,
    @JsonFieldName(value = "reg_no") val regNo: String,
    @JsonFieldName(value = "fuel_type") val fuelType: String,
    @JsonFieldName(value = "promotion") val promotion: Promotion,
    @JsonFieldName(value = "pitstop_key") val pitstopKey: String,
    @JsonFieldName(value = "insurance_expiry_date") var insuranceExpiryDate: String,
    @JsonFieldName(value = "fastag") var fastag: DUFastagCarDetailsData
)
