package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.rest.booking.DtsErrorResponse

/**
 * Only dtsErrorResponse is a var, so it can be reassigned after parsing; the payload under "data"
 * maps to languagePetPref.
 */
data class LanguagePetPrefDetails(
    @c_2("data")
    val languagePetPref: LanguagePetPref? = null,
    @c_2("status")
    val status: String? = null,
    @c_2("message")
    val message: String? = null,

    @c_2("error_message")
    var dtsErrorResponse: DtsErrorResponse? = null
)
