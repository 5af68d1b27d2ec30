package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a choice can be passed in a Bundle; all fields may be null.
 */
@Parcelize
data class Choice(
    @c_2("icon")
    val icon: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("value")
    val value: String? = null
) : Parcelable
