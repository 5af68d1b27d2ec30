package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * This is data class for insurance details
 */
data class PastOrdersInsuranceDetailsPojo(
    @field:JsonFieldName("customer_policy_pdf")
    var customerPolicyPDF: String = "",
    @field:JsonFieldName("customer_redirect_url")
    var customerRedirectUrl: String = "",
    @field:JsonFieldName("driver_policy_pdf")
    var driverPolicyPDF: String = "",
    @field:JsonFieldName("driver_redirect_url")
    var driverRedirectUrl: String = ""
) : Serializable
