package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps a category from JSON keys "id" and "name", renamed here to categoryId and categoryName.
 */
data class CategoriesHomePojo(
    @field:JsonFieldName("id")
    var categoryId: String,
    @field:JsonFieldName("name")
    var categoryName: String,
    @field:JsonFieldName("category_offer_url")
    var categoryOfferURL: String
)
