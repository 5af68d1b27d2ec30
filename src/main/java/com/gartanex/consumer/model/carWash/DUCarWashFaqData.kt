/*
 * Gson model for one FAQ entry, pairing a question with its answer.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

data class DUCarWashFaqData (
    @SerializedName("answer")
    var answer: String,
    @SerializedName("question")
    var question:String
)
