/*
 * Gson model for one other-service entry with an id, name, service value, optional rating and
 * add_rating flag.
 */
package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable val, so a missing key gives null and the value cannot be reassigned
 * later.
 */
data class OtherServices (

        @SerializedName("add_rating")
        val addRating: Boolean? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("rating")
        val rating: Float? = null,

        @SerializedName("service")
        val service: String? = null
)
