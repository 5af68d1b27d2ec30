/*
 * Holds one question and its answer, which Gson reads from JSON keys.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class Faq(
    @field:SerializedName("answer")
    val answer: String,
    @field:SerializedName("question")
    val question: String
)
