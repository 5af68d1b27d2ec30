/*
 * Holds a title and color from JSON; @Keep preserves the class through code shrinking.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class NearestDriverDataResponse(@SerializedName("title") val title: String,
                                     @SerializedName("color") val color: String)
