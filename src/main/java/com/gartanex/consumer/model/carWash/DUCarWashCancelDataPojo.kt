/*
 * Gson model for one cancellation reason, with a title and a slug.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no serialized name, so it binds to the key "isSelected" and defaults to false.
 */
data class DUCarWashCancelDataPojo(
    @SerializedName("title")
    var cancelTitle: String,
    @SerializedName("slug")
    var cancelSlug: String,
    var isSelected: Boolean = false
)
