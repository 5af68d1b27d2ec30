package com.gartanex.consumer.model.bottomsheetpromo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null Kotlin types, yet a parser that skips constructors may still leave them
 * null.
 */
data class DUPromoCodeResponse(
    @field:c_2("status")
    var status: String,

    @field:c_2("message")
    var message: String
)
