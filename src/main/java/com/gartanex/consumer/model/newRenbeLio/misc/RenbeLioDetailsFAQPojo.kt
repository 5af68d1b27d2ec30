package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds one question and answer pair, read from the JSON "question" and "answer" fields.
 */
data class RenbeLioDetailsFAQPojo(
    @JsonFieldName("answer")
    var answerData : String,
    @JsonFieldName("question")
    var questionData : String,
)
