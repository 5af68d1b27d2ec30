package com.gartanex.consumer.model.myGarage

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs Manufacturer and Promotion to be Parcelable too. isInsuranceExpired is annotated
 * with "insurance_upselling", not an expiry key, and defaults to true. status is the only nullable
 * field and defaults to an empty string.
 */
@Parcelize
data class GarageCar(
        @c_2("status")
        var status: String? = "",
        @c_2("id")
        var carId: Int,
        @c_2("insurance_expiry_date")
        var insuranceExpiryDate: String,
        @c_2("last_service_date")
        var lastServiceDate: String,
        @c_2("registration_date")
        var registrationDate: String,
        @c_2("manufacturer")
        var manufacturer: Manufacturer,
        @c_2("registration_number")
        var registrationNumber: String,
        @c_2("fuel_type")
        var fuelType: String,
        @c_2("transmission")
        var transmission: String,
        @c_2("nick_name")
        var nickName: String,
        @c_2("insurance_upselling")
        var isInsuranceExpired: Boolean = true,
        @c_2("insurance_redirect_url")
        var insuranceRedirectUrl: String,
        @c_2("promotion")
        var promotion: Promotion
) : Parcelable
