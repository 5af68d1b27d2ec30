package com.gartanex.consumer.model.reports

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property maps to the JSON key named in its annotation; imageURL reads "image_url". All
 * fields are non-null, so every key must be present.
 */
data class ReportDetailsPojo(@JsonFieldName("url")
                             var url: String,
                             @JsonFieldName("image_url")
                             var imageURL: String,
                             @JsonFieldName("name")
                             var name: String,
                             @JsonFieldName("description")
                             var description: String)
