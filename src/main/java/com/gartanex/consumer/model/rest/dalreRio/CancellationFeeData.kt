package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName as c_2

/**
 * Properties are var yet feed hashCode; mutating one inside a hash set breaks lookup.
 */
data class CancellationFeeData (

        var amount: String? = null,

        @c_2("button_text")
        var buttonText: String? = null,

        @c_2("feeds_data")
        var feedsData: ArrayList<FeedsData>? = null,

        @c_2("icon_url")
        var iconUrl: String? = null,

        @c_2("status_text")
        var statusText: String? = null,

        @c_2("cancellation_status")
        var cancellationStatus: String? = null
)
