package com.gartanex.consumer.model.helpfaqs.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One FAQ entry; isExpanded has no JSON name, so it defaults to false and holds list-only state.
 */
data class HelpFaqData(
    @field:JsonFieldName("answer")
    var answer: String,
    @field:JsonFieldName("question")
    var question: String,
    @field:JsonFieldName("faq_tag")
    var faqTag: String,
    @field:JsonFieldName("channel_tag")
    var channelTag: String,
    var isExpanded: Boolean = false
)
