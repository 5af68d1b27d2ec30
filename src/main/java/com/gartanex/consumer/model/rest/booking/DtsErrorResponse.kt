package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName as c_2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the error can travel in a Bundle; title and sub_title map to errorTitle and
 * errorSubtitle, not matching names.
 */
@Parcelize
data class DtsErrorResponse(

    @c_2("button_text")
    val buttonText: String? = null,

    @c_2("title")
    var errorTitle: String? = null,

    @c_2("sub_title")
    var errorSubtitle: String? = null

) : Parcelable
