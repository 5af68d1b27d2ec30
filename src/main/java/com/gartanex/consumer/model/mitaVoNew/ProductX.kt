/*
 * Carries a product's full description and nests a Details object and a list of ExtraDetail
 * entries.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * max_quantity is read as an Int, while rating and duration are kept as Strings.
 */
data class ProductX(
    @field:SerializedName("details")
    val details: Details,
    @field:SerializedName("duration")
    val duration: String,
    @field:SerializedName("extra_details")
    val extraDetails: List<ExtraDetail>,
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("image_url")
    val imageUrl: String,
    @field:SerializedName("max_quantity")
    val maxQuantity: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("rating")
    val rating: String
)
