package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep as JsonAdapterMarker

/**
 * Unlike the other models, these fields are non-defaulted vals, so both values must be supplied at
 * construction.
 */
@JsonAdapterMarker
data class ButtonDetail(
    @JsonFieldName("button_type")
    val buttonType: String?,

    @JsonFieldName("title")
    val title: String?
)
