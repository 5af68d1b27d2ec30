package com.gartanex.consumer.model.helpfaqs.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Like HelpFaqData but without a faq tag or an expansion flag.
 */
data class B2BFAQDetails(
    @field:JsonFieldName("answer")
    var answer: String,
    @field:JsonFieldName("question")
    var question: String,
    @field:JsonFieldName("channel_tag")
    var channelTag: String
)
