/*
 * Holds one FAQ entry, which Gson fills from the JSON keys answer and question.
 */
package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName

data class DUCoinsDetailsFAQPojo(
    @SerializedName("answer")
    var answerData: String,
    @SerializedName("question")
    var questionData: String,
)
