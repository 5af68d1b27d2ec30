/*
 * Holds a parsed FAQ reply for Gson: the status and message strings, the "helpfaqs" object as
 * per-state lists in HelpFaqOptions, and the "b2bfaqs" array as a list of HelpFaqData entries.
 */
package com.gartanex.consumer.model.helpfaqs

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.helpfaqs.misc.HelpFaqData
import com.gartanex.consumer.model.helpfaqs.misc.HelpFaqOptions

data class HelpFaqResponse(
    @field:SerializedName("status")
    var status: String,
    @field:SerializedName("message")
    var message: String,
    @field:SerializedName("helpfaqs")
    var helpFaqOptions: HelpFaqOptions,
    @field:SerializedName("b2bfaqs")
    var b2bFAQs: ArrayList<HelpFaqData>
)
