package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as c_2

/**
 * Field isSelected has no JSON key and defaults to false, holding local selection state.
 */
data class DUCarWashCancelDataPojo(
    @c_2("title")
    var cancelTitle: String,
    @c_2("slug")
    var cancelSlug: String,
    var isSelected: Boolean = false
)
