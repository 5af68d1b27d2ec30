/*
 * Holds one category parsed by Gson, mapping the JSON keys id, name and category_offer_url onto
 * renamed properties.
 */
package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName

data class CategoriesHomePojo(
    @field:SerializedName("id")
    var categoryId: String,
    @field:SerializedName("name")
    var categoryName: String,
    @field:SerializedName("category_offer_url")
    var categoryOfferURL: String
)
