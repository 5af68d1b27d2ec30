/*
 * Carries extra quote details that Gson reads from JSON and that Android components pass between
 * them as a Parcelable. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor. Gson can build the object through it, and fields absent from the JSON keep their
 * defaults of 0, 0.0, false or an empty string.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the primary constructor, so any field added there
 * must have a type that can be written to a Parcel.
 */
@Parcelize
data class DUQuotesExtraData(
    @SerializedName("insurer_code")
    val insurerCode: Int = 0,
    @SerializedName("current_ncb")
    val currentNcb: Int = 0,
    @SerializedName("service_tax")
    val serviceTax: String = "",
    @SerializedName("vehicle_registration_date")
    val vehicleRegistrationDate: String = "",
    @SerializedName("type_of_policy")
    val typeOfPolicy: Int = 0,
    @SerializedName("rto_id")
    val rtoId: Int = 0,
    @SerializedName("total_premium")
    val totalPremium: Double = 0.0,
    @SerializedName("previous_ncb")
    val previousNcb: Int = 0,
    @SerializedName("cc")
    val cc: Int = 0,
    @SerializedName("trans_key")
    val transKey: String = "",
    @SerializedName("type_of_motor")
    val typeOfMotor: Int = 0,
    @SerializedName("seating_capacity")
    val seatingCapacity: Int = 0,
    @SerializedName("period")
    val period: Int = 0,
    @SerializedName("already_expired")
    val alreadyExpired: Boolean = false,
    @SerializedName("basic_od")
    val basicOd: Double = 0.0,
    @SerializedName("basic_tp")
    val basicTp: Double = 0.0,
    @SerializedName("rto_code")
    val rtoCode: String = "",
    @SerializedName("quote_no")
    val quoteNo: String = "",
    @SerializedName("manufacture_date")
    val manufactureDate: String = "",
    @SerializedName("transaction_id")
    val transactionId: String? = "",
    @SerializedName("previous_policy_expired_date")
    val previousPolicyExpiredDate: String = ""
) : Parcelable
