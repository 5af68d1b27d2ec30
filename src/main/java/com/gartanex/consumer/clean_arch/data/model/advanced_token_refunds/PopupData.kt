/*
 * Carries a popup's text and button label; both fields are var, so callers can change them after
 * Gson has filled them.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupData(
    @SerializedName("btn_text")
    var btnText: String? = null,
    @SerializedName("text")
    var text: String? = null,
) : Parcelable
