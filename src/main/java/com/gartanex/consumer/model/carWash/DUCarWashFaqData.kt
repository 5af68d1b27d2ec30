package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as c_2

/**
 * The JSON key order differs from display order; mapping follows annotations only.
 */
data class DUCarWashFaqData (
    @c_2("answer")
    var answer: String,
    @c_2("question")
    var question:String
)
