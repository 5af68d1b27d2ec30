/*
 * Read-only button type and title; @Keep stops code shrinkers from removing or renaming it.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ButtonDetail(
    @SerializedName("button_type")
    val buttonType: String?,

    @SerializedName("title")
    val title: String?
)
