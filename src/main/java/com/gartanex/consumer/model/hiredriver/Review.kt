/*
 * Gson-mapped model of one review; its rating is kept as an unparsed string.
 */
package com.gartanex.consumer.model.hiredriver

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("image_url")
    var imageUrl: String? = null,
    var name: String? = null,
    var rating: String? = null,
    var text: String? = null
)
