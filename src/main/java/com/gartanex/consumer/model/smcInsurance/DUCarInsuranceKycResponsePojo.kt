/*
 * Carries the CKYC check result, with the CKYC data, an error payload, a status, a transaction key
 * and a redirect URL.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.smcInsurance.entity.CkycData
import com.gartanex.consumer.model.smcInsurance.entity.CkycErrorData

data class DUCarInsuranceKycResponsePojo(
        @field:SerializedName("ckyc_data") val ckycData: CkycData,
        @field:SerializedName("status") val status: String,
        @field:SerializedName("error_data") val errorData: CkycErrorData,
        @field:SerializedName("trans_key")val transKey: String,
        @field:SerializedName("redirect_url")val redirectUrl: String

    )
