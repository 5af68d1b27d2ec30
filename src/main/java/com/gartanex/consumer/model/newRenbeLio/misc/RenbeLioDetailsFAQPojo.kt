/*
 * Holds one question and its answer, each read by Gson from its JSON key.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

data class RenbeLioDetailsFAQPojo(
    @SerializedName("answer")
    var answerData : String,
    @SerializedName("question")
    var questionData : String,
)
