package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults are empty strings and an empty PopupData, so a missing field never yields null unless
 * the payload sends null explicitly.
 */
data class AdvancedTokenActionResponse(
    @c_2("icon")
    val icon: String? = "",
    @c_2("message")
    val message: String? = "",
    @c_2("popup_data")
    val popupData: PopupData?= PopupData(),
    @c_2("status")
    val status: String? = ""
)
