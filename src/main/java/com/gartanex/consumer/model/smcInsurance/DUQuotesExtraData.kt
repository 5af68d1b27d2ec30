package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Quote details carried between screens as a Parcelable, keyed by JSON field names. Every field
 * has a default, so an instance can be built with none given. A default of zero, empty string or
 * false cannot be told apart from a sent value. transactionId alone is nullable, though it also
 * defaults to an empty string.
 */
@Parcelize
data class DUQuotesExtraData(
    @JsonFieldName("insurer_code")
    val insurerCode: Int = 0,
    @JsonFieldName("current_ncb")
    val currentNcb: Int = 0,
    @JsonFieldName("service_tax")
    val serviceTax: String = "",
    @JsonFieldName("vehicle_registration_date")
    val vehicleRegistrationDate: String = "",
    @JsonFieldName("type_of_policy")
    val typeOfPolicy: Int = 0,
    @JsonFieldName("rto_id")
    val rtoId: Int = 0,
    @JsonFieldName("total_premium")
    val totalPremium: Double = 0.0,
    @JsonFieldName("previous_ncb")
    val previousNcb: Int = 0,
    @JsonFieldName("cc")
    val cc: Int = 0,
    @JsonFieldName("trans_key")
    val transKey: String = "",
    @JsonFieldName("type_of_motor")
    val typeOfMotor: Int = 0,
    @JsonFieldName("seating_capacity")
    val seatingCapacity: Int = 0,
    @JsonFieldName("period")
    val period: Int = 0,
    @JsonFieldName("already_expired")
    val alreadyExpired: Boolean = false,
    @JsonFieldName("basic_od")
    val basicOd: Double = 0.0,
    @JsonFieldName("basic_tp")
    val basicTp: Double = 0.0,
    @JsonFieldName("rto_code")
    val rtoCode: String = "",
    @JsonFieldName("quote_no")
    val quoteNo: String = "",
    @JsonFieldName("manufacture_date")
    val manufactureDate: String = "",
    @JsonFieldName("transaction_id")
    val transactionId: String? = "",
    @JsonFieldName("previous_policy_expired_date")
    val previousPolicyExpiredDate: String = ""
) : Parcelable
