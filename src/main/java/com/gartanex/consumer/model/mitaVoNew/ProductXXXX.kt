/*
 * Holds one product's id, name, image URL and maximum quantity, each bound to JSON through its
 * SerializedName key.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class ProductXXXX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("max_quantity")
    val maxQuantity: Int,
    @SerializedName("name")
    val name: String
)
