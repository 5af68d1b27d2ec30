package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field binds to the snake_case JSON key named in its annotation, so renaming a property is
 * harmless.
 */
data class Faq(
    @field:c_2("answer")
    val answer: String,
    @field:c_2("question")
    val question: String
)
