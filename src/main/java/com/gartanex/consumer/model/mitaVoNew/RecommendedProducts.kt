package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both defaults give an empty list and title when the section is absent.
 */
data class RecommendedProducts(
    @c_2("products")
    val products: List<ProductXXX> = listOf(),

    @c_2("title")
    val title: String = ""
)
