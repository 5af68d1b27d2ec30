package com.gartanex.consumer.model.rest.wallet

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three fields are nullable with null defaults, so any key may be absent from the payload.
 */
data class NoteInfo(
        @JsonFieldName("faq_tag")
        var faqTag:String?=null,
        @JsonFieldName("point")
        var point:String?=null,
        @JsonFieldName("underlined_text")
        var underlinedText:String?=null)
