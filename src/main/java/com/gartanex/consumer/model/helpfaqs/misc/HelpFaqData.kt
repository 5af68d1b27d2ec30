/*
 * Gson model for one FAQ entry mapped from answer, question, faq_tag and channel_tag; isExpanded
 * has no JSON key annotation and starts false when built in code.
 */
package com.gartanex.consumer.model.helpfaqs.misc

import com.google.gson.annotations.SerializedName

data class HelpFaqData(
    @field:SerializedName("answer")
    var answer: String,
    @field:SerializedName("question")
    var question: String,
    @field:SerializedName("faq_tag")
    var faqTag: String,
    @field:SerializedName("channel_tag")
    var channelTag: String,
    var isExpanded: Boolean = false
)
