package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields may be null; callers must handle missing text or type.
 */
data class Button (

        @c_2("button_text")
        val buttonText: String? = null,

        @c_2("button_type")
        val buttonType: String? = null
)
