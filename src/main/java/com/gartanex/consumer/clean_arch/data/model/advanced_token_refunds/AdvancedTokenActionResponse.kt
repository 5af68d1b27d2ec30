/*
 * Holds the Gson-mapped reply to a token action: status, message and icon strings, plus popup text
 * that defaults to an empty PopupData.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName

data class AdvancedTokenActionResponse(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("popup_data")
    val popupData: PopupData?= PopupData(),
    @SerializedName("status")
    val status: String? = ""
)
