/*
 * Holds one service's details as Gson reads them from JSON, with each snake_case key such as
 * "is_hero_offer" mapped onto a Kotlin property through @SerializedName.
 */
package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection, not through Kotlin's null checks, so a key absent from
 * the JSON can leave a non-null String property null at runtime.
 */
data class ServiceDetailsPojo(
    @SerializedName("service_id")
    var serviceId: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("function")
    var function: String,
    @SerializedName("best_for")
    var bestFor: String,
    @SerializedName("heading")
    var heading: String,
    @SerializedName("sub_heading")
    var subHeading: String,
    @SerializedName("hero_image")
    var heroImage: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("benefits")
    var benefits: String,
    @SerializedName("steps")
    var steps: String,
    @SerializedName("is_hero_offer")
    var isHero: Boolean
)
