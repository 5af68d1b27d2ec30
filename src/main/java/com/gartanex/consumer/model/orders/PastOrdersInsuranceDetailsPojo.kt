package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is data class for insurance details
 */
data class PastOrdersInsuranceDetailsPojo(
    @field:SerializedName("customer_policy_pdf")
    var customerPolicyPDF: String = "",
    @field:SerializedName("customer_redirect_url")
    var customerRedirectUrl: String = "",
    @field:SerializedName("driver_policy_pdf")
    var driverPolicyPDF: String = "",
    @field:SerializedName("driver_redirect_url")
    var driverRedirectUrl: String = ""
) : Serializable
