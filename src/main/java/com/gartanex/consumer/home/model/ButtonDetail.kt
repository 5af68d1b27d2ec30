package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

/**
 * Field names follow the SerializedName keys, so renaming a property leaves its JSON mapping unchanged.
 */
data class ButtonDetail(
    @SerializedName("button_type")
    val buttonType: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("title")
    val title: String
)
