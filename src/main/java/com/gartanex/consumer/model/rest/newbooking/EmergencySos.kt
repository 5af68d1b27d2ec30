package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field but title is mapped through SerializedName and non-null; title is matched by its own name.
 * Implements Serializable so it can be passed whole.
 */
data class  EmergencySos (
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("helpline_number")
    val helplineNumber: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val title: String
): Serializable
