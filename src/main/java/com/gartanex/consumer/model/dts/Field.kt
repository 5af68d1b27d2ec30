package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep as StableModel

/**
 * Key, name and value are all nullable, so a payload may omit any of them.
 */
@StableModel
data class Field(
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("value")
    val value: String?
)
