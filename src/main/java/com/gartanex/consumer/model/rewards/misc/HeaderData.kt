package com.gartanex.consumer.model.rewards.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The logo property reads from the "active_image_link" key and header reads from "title"; none of
 * the fields is optional.
 */
data class HeaderData(
        @JsonFieldName("active_image_link")
        var logo: String,
        @JsonFieldName("title")
        var header:String,
        @JsonFieldName("description")
        var description:String
)
