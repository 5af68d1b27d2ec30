/*
 * Holds a titled step with a list of point strings and a nullable completion flag, which callers
 * must treat as neither true nor false when null.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Detail(
    @SerializedName("is_completed")
    val isCompleted : Boolean? = null,
    @SerializedName("points")
    val points : List<String>? = null,
    @SerializedName("title")
    val title : String? = null
) : Parcelable
