/*
 * Holds one Gson-parsed key, name and value string triple; any may be null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from stripping this class, which Gson reflection needs.
 */
@Keep
data class Field(
    @SerializedName("key")
    val key: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
