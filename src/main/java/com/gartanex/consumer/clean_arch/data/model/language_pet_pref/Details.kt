package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a missing key in the payload leaves it null instead of failing.
 */
data class Details(
    @c_2("key_name")
    val keyName: String? = null,
    @c_2("value")
    val value: String? = null
)
