/*
 * Maps one filter definition: a key, a display name and its allowed choices as plain strings
 * rather than Choice objects.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("choices")
    val choices: ArrayList<String>? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null
)
