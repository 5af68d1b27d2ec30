package com.gartanex.consumer.clean_arch.data.model.dts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable with null defaults, so missing keys stay null.
 */
data class BaseResponse (
    @c_2("status")
    var status: String?=null,

    @c_2("message")
    var message: String?=null

)
