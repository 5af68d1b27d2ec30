package com.gartanex.consumer.clean_arch.data.model.cancellation_ab

import com.google.gson.annotations.SerializedName as c_2

/**
 * isSelected carries no key mapping and defaults to null, so it holds local selection state only.
 */
data class Choice(
    @c_2("action")
    val action: String? = null,
    @c_2("button_text")
    val buttonText: String? = null,
    @c_2("sub_title")
    val subTitle: String? = null,
    @c_2("title")
    val title: String? = null,
    var isSelected: Boolean? = null
)
