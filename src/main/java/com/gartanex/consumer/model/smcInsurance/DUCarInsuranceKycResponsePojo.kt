package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.smcInsurance.entity.CkycData
import com.gartanex.consumer.model.smcInsurance.entity.CkycErrorData

/**
 * Each field binds to the snake_case key in its annotation, such as ckyc_data, error_data and
 * trans_key. Error details arrive in error_data, beside status.
 */
data class DUCarInsuranceKycResponsePojo(
        @field:c_2("ckyc_data") val ckycData: CkycData,
        @field:c_2("status") val status: String,
        @field:c_2("error_data") val errorData: CkycErrorData,
        @field:c_2("trans_key")val transKey: String,
        @field:c_2("redirect_url")val redirectUrl: String

    )
