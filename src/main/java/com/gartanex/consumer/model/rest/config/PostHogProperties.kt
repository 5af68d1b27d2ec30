/*
 * Only rideCategory gets a JSON rename (ride_category); segments and city serialize under their
 * own field names.
 */
package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.SerializedName

data class PostHogProperties(
        @SerializedName("ride_category") var rideCategory: String? = null,
        var segments: String? = null,
        var city: String? = null
)
