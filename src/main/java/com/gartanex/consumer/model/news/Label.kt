/*
 * Gson maps a JSON object's numeric id and its name into this pair.
 */
package com.gartanex.consumer.model.news

import com.google.gson.annotations.SerializedName

data class Label (
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
