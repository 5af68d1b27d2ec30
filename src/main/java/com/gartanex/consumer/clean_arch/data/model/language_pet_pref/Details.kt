/*
 * Holds one key-name and value pair read from JSON; either may be null.
 */
package com.gartanex.consumer.clean_arch.data.model.language_pet_pref

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("key_name")
    val keyName: String? = null,
    @SerializedName("value")
    val value: String? = null
)
