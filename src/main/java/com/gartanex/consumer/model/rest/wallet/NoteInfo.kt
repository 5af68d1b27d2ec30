/*
 * Gson model of three nullable strings mapped to snake_case JSON keys, each defaulting to null.
 */
package com.gartanex.consumer.model.rest.wallet

import com.google.gson.annotations.SerializedName

data class NoteInfo(
        @SerializedName("faq_tag")
        var faqTag:String?=null,
        @SerializedName("point")
        var point:String?=null,
        @SerializedName("underlined_text")
        var underlinedText:String?=null)
