/*
 * Wraps the response: the payload under "data", a status and message, and an error object read
 * from "error_message".
 */
package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rest.booking.DtsErrorResponse

/**
 * dtsErrorResponse is a var, so it can be reassigned after parsing; the other properties are
 * fixed.
 */
data class LanguagePetPrefDetails(
    @SerializedName("data")
    val languagePetPref: LanguagePetPref? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error_message")
    var dtsErrorResponse: DtsErrorResponse? = null
)
