/*
 * Describes one option offered in a cancellation reply.
 */
package com.gartanex.consumer.clean_arch.data.model.cancellation_ab

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson matches it by field name; unlike the text fields, it
 * can be changed.
 */
data class Choice(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    var isSelected: Boolean? = null
)
