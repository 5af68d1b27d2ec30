package com.gartanex.consumer.model.helpfaqs.misc

import json.JsonFieldName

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
