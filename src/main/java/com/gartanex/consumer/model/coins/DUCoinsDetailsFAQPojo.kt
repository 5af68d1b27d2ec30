package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName as c_2

/**
 * One FAQ entry; JSON carries "question" and "answer", mapped to questionData and answerData.
 */
data class DUCoinsDetailsFAQPojo(
    @c_2("answer")
    var answerData: String,
    @c_2("question")
    var questionData: String,
)
