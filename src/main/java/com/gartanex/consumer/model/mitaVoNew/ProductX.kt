package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * ProductX is nested inside Product under the product key. maxQuantity is the cap a caller can
 * compare against Product.quantity, but nothing here enforces it.
 */
data class ProductX(
    @field:c_2("details")
    val details: Details,
    @field:c_2("duration")
    val duration: String,
    @field:c_2("extra_details")
    val extraDetails: List<ExtraDetail>,
    @field:c_2("id")
    val id: Int,
    @field:c_2("image_url")
    val imageUrl: String,
    @field:c_2("max_quantity")
    val maxQuantity: Int,
    @field:c_2("name")
    val name: String,
    @field:c_2("rating")
    val rating: String
)
