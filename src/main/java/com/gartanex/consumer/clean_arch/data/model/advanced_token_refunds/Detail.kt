package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isCompleted is a nullable Boolean, so null must be handled apart from false; points may be null
 * rather than empty.
 */
@Parcelize
data class Detail(
    @c_2("is_completed")
    val isCompleted : Boolean? = null,
    @c_2("points")
    val points : List<String>? = null,
    @c_2("title")
    val title : String? = null
) : Parcelable
