package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Error payload fields; errorTitle and errorSubtitle read JSON "title" and "sub_title", so renames
 * keep wire names.
 */
data class SetAdditionalFareErrorResponse(
    @JsonFieldName("button_text")
    val buttonText: String? = null,
    @JsonFieldName("title")
    var errorTitle: String? = null,
    @JsonFieldName("sub_title")
    var errorSubtitle: String? = null
)
