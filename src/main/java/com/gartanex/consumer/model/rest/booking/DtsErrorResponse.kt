/*
 * Gson error payload whose title and sub_title keys fill errorTitle and errorSubtitle. @Parcelize
 * generates the Parcelable code, so it can be placed in a Bundle.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DtsErrorResponse(

    @SerializedName("button_text")
    val buttonText: String? = null,

    @SerializedName("title")
    var errorTitle: String? = null,

    @SerializedName("sub_title")
    var errorSubtitle: String? = null

) : Parcelable
