/*
 * One item inside a feed's data array, holding question, answer and image URL.
 */
package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName

data class FeedsData(
    var answer: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    var question: String? = null,

    )
