/*
 * Holds one key-value pair of nullable strings, read by Gson and made Parcelable through
 * @Parcelize for passing between Android components.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Point(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable
