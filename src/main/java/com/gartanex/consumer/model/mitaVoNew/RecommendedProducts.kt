/*
 * A titled list of ProductXXX entries; both fields default, so missing keys give an empty list or
 * title.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class RecommendedProducts(
    @SerializedName("products")
    val products: List<ProductXXX> = listOf(),

    @SerializedName("title")
    val title: String = ""
)
