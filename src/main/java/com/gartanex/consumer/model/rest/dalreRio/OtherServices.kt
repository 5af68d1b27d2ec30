package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName as c_2

/**
 * addRating and rating are nullable: null means unset, not false or 0.
 */
data class OtherServices (

        @c_2("add_rating")
        val addRating: Boolean? = null,

        @c_2("id")
        val id: String? = null,

        @c_2("name")
        val name: String? = null,

        @c_2("rating")
        val rating: Float? = null,

        @c_2("service")
        val service: String? = null
)
