package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson fills each property from its snake_case key; isHero reads is_hero_offer. Gson skips this
 * constructor, so a missing key leaves a String property null despite its type.
 */
data class ServiceDetailsPojo(
    @JsonFieldName("service_id")
    var serviceId: String,
    @JsonFieldName("slug")
    var slug: String,
    @JsonFieldName("category")
    var category: String,
    @JsonFieldName("function")
    var function: String,
    @JsonFieldName("best_for")
    var bestFor: String,
    @JsonFieldName("heading")
    var heading: String,
    @JsonFieldName("sub_heading")
    var subHeading: String,
    @JsonFieldName("hero_image")
    var heroImage: String,
    @JsonFieldName("description")
    var description: String,
    @JsonFieldName("benefits")
    var benefits: String,
    @JsonFieldName("steps")
    var steps: String,
    @JsonFieldName("is_hero_offer")
    var isHero: Boolean
)
