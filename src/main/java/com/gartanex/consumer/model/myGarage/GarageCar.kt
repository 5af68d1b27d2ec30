/*
 * Describes one car, read from JSON whose snake_case keys @SerializedName maps onto the
 * properties, and passed between Android components as a Parcelable. Kotlin callers may omit
 * status, which defaults to an empty string, and isInsuranceExpired, which defaults to true.
 */
package com.gartanex.consumer.model.myGarage

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the Parcel, so Manufacturer and Promotion must
 * themselves be types Parcelize can write. The JSON key insurance_upselling, not a key naming
 * expiry, fills isInsuranceExpired.
 */
@Parcelize
data class GarageCar(
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("id")
        var carId: Int,
        @SerializedName("insurance_expiry_date")
        var insuranceExpiryDate: String,
        @SerializedName("last_service_date")
        var lastServiceDate: String,
        @SerializedName("registration_date")
        var registrationDate: String,
        @SerializedName("manufacturer")
        var manufacturer: Manufacturer,
        @SerializedName("registration_number")
        var registrationNumber: String,
        @SerializedName("fuel_type")
        var fuelType: String,
        @SerializedName("transmission")
        var transmission: String,
        @SerializedName("nick_name")
        var nickName: String,
        @SerializedName("insurance_upselling")
        var isInsuranceExpired: Boolean = true,
        @SerializedName("insurance_redirect_url")
        var insuranceRedirectUrl: String,
        @SerializedName("promotion")
        var promotion: Promotion
) : Parcelable
