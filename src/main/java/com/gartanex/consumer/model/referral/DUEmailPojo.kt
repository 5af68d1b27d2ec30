/*
 * Holds an email's subject and body text, read by Gson from matching JSON keys.
 */
package com.gartanex.consumer.model.referral

import com.google.gson.annotations.SerializedName

data class DUEmailPojo (

    @field:SerializedName("body")
    var body: String,
    @field:SerializedName("subject")
    var subject: String
)
