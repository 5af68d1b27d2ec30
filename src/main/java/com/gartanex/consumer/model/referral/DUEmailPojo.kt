package com.gartanex.consumer.model.referral

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Body and subject are both required strings and are reassignable after parsing.
 */
data class DUEmailPojo (

    @field:JsonFieldName("body")
    var body: String,
    @field:JsonFieldName("subject")
    var subject: String
)
