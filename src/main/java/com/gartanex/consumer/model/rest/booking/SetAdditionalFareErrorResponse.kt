/*
 * Gson-read error payload: JSON title and sub_title land in errorTitle and errorSubtitle; absent
 * keys stay null.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

data class SetAdditionalFareErrorResponse(
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("title")
    var errorTitle: String? = null,
    @SerializedName("sub_title")
    var errorSubtitle: String? = null
)
