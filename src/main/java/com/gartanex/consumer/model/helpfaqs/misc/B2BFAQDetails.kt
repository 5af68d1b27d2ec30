/*
 * Gson model for one FAQ entry, mapping the JSON keys answer, question and channel_tag onto its
 * three fields.
 */
package com.gartanex.consumer.model.helpfaqs.misc

import com.google.gson.annotations.SerializedName

data class B2BFAQDetails(
    @field:SerializedName("answer")
    var answer: String,
    @field:SerializedName("question")
    var question: String,
    @field:SerializedName("channel_tag")
    var channelTag: String
)
