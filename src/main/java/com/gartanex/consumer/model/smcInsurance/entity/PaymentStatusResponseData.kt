/*
 * Gson reads payment_status into paymentStatus, which is kept apart from the general status; logo
 * is a plain string.
 */
package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName

data class PaymentStatusResponseData (
    @SerializedName("status")
    val status: String,
    @SerializedName("payment_status")
    val paymentStatus: String,
    @SerializedName("logo")
    val logo: String
)
