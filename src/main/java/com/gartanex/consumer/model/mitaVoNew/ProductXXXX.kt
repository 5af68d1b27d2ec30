package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * There are no defaults here, so every key is expected in the payload, with maxQuantity kept as an
 * Int.
 */
data class ProductXXXX(
    @c_2("id")
    val id: Int,
    @c_2("image_url")
    val imageUrl: String,
    @c_2("max_quantity")
    val maxQuantity: Int,
    @c_2("name")
    val name: String
)
