/*
 * Gson-mapped block of heading, description and icon text, each left null when its JSON key is
 * absent.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
)
