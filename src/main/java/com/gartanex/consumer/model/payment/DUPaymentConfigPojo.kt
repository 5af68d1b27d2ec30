package com.gartanex.consumer.model.payment

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * Each property is read from its JsonFieldName key rather than its own name, so renaming a
 * property leaves the JSON format unchanged.
 */
data class DUPaymentConfigPojo(
    @JsonFieldName("status")
    var bgColor: String,
    @JsonFieldName("message")
    var isEligible: Boolean,
    @JsonFieldName("payment_options")
    var paymentOptions: ArrayList<DUPaymentDetailsPojo>,
    @JsonFieldName("preferred_payment_options")
    var preferredPaymentOptions: ArrayList<DUPaymentDetailsPojo>
)
