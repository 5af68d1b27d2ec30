/*
 * Gson model for cancellation fee details: an amount, texts, an icon URL, a status and a nested
 * list of FeedsData.
 */
package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName

/**
 * Unannotated amount maps to the JSON key "amount"; any absent key stays null.
 */
data class CancellationFeeData (

        var amount: String? = null,

        @SerializedName("button_text")
        var buttonText: String? = null,

        @SerializedName("feeds_data")
        var feedsData: ArrayList<FeedsData>? = null,

        @SerializedName("icon_url")
        var iconUrl: String? = null,

        @SerializedName("status_text")
        var statusText: String? = null,

        @SerializedName("cancellation_status")
        var cancellationStatus: String? = null
)
