package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields are var, so a shared instance can be changed after parsing.
 */
@Parcelize
data class PopupData(
    @c_2("btn_text")
    var btnText: String? = null,
    @c_2("text")
    var text: String? = null,
) : Parcelable
