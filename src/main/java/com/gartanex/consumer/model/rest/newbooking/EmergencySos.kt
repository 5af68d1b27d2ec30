package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * Every field but title is mapped through c_2 and non-null; title is matched by its own name.
 * Implements Serializable so it can be passed whole.
 */
data class  EmergencySos (
    @c_2("button_text")
    val buttonText: String,
    @c_2("description")
    val description: String,
    @c_2("helpline_number")
    val helplineNumber: String,
    @c_2("icon_url")
    val iconUrl: String,
    @c_2("is_enabled")
    val isEnabled: Boolean,
    val title: String
): Serializable
