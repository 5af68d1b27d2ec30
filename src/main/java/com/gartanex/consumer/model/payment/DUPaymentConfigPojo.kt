package com.gartanex.consumer.model.payment

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Each property is read from its SerializedName key rather than its own name, so renaming a
 * property leaves the JSON format unchanged.
 */
data class DUPaymentConfigPojo(
    @SerializedName("status")
    var bgColor: String,
    @SerializedName("message")
    var isEligible: Boolean,
    @SerializedName("payment_options")
    var paymentOptions: ArrayList<DUPaymentDetailsPojo>,
    @SerializedName("preferred_payment_options")
    var preferredPaymentOptions: ArrayList<DUPaymentDetailsPojo>
)
