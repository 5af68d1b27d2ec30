package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Field names follow the c_2 keys, so renaming a property leaves its JSON mapping unchanged.
 */
data class ButtonDetail(
    @c_2("button_type")
    val buttonType: String,
    @c_2("subtitle")
    val subtitle: String,
    @c_2("title")
    val title: String
)
