/*
 * Holds one report entry that Gson reads from JSON, mapping the url, image_url, name and
 * description keys to string properties.
 */
package com.gartanex.consumer.model.reports

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so an entry can be changed after parsing.
 */
data class ReportDetailsPojo(@SerializedName("url")
                             var url: String,
                             @SerializedName("image_url")
                             var imageURL: String,
                             @SerializedName("name")
                             var name: String,
                             @SerializedName("description")
                             var description: String)
