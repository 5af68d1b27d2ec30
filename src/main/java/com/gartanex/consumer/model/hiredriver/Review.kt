package com.gartanex.consumer.model.hiredriver

import com.google.gson.annotations.SerializedName as c_2

/**
 * rating stays a nullable string; nothing here converts or range-checks it.
 */
data class Review(
    @c_2("image_url")
    var imageUrl: String? = null,
    var name: String? = null,
    var rating: String? = null,
    var text: String? = null
)
