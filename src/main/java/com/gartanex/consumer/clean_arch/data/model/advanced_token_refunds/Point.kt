package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A key and value pair, both nullable, parcelable for passing between screens.
 */
@Parcelize
data class Point(
    @c_2("key")
    val key: String? = null,
    @c_2("value")
    val value: String? = null
) : Parcelable
