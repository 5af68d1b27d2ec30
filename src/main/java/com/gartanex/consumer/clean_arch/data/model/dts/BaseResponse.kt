/*
 * Holds a reply's status and message, both mutable and null by default.
 */
package com.gartanex.consumer.clean_arch.data.model.dts

import com.google.gson.annotations.SerializedName

data class BaseResponse (
    @SerializedName("status")
    var status: String?=null,

    @SerializedName("message")
    var message: String?=null

)
