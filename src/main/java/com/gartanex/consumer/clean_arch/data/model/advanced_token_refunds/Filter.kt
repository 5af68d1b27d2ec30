package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as c_2

/**
 * choices is a mutable ArrayList, and null when the key is absent.
 */
data class Filter(
    @c_2("choices")
    val choices: ArrayList<String>? = null,
    @c_2("key")
    val key: String? = null,
    @c_2("name")
    val name: String? = null
)
