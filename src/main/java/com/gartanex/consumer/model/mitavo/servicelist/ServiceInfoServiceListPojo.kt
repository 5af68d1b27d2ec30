package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * Each property is bound to the JSON key in its JsonFieldName annotation, not to its Kotlin name,
 * so renaming a property is safe but changing an annotation value breaks parsing. Only centers is
 * a list; rating, isHeroOffer and every other value stay strings.
 */
data class ServiceInfoServiceListPojo(
    @field:JsonFieldName("service_id")var service_id: String,
    @field:JsonFieldName("slug")var slug: String,
    @field:JsonFieldName("category")var category: String,
    @field:JsonFieldName("function")var function: String,
    @field:JsonFieldName("best_for")var bestFor: String,
    @field:JsonFieldName("heading")var heading: String,
    @field:JsonFieldName("rating")var rating: String,
    @field:JsonFieldName("sub_heading")var subHeading: String,
    @field:JsonFieldName("hero_image")var heroImage: String,
    @field:JsonFieldName("is_hero_offer")var isHeroOffer: String,
    @field:JsonFieldName("description")var description: String,
    @field:JsonFieldName("benefits")var benefits: String,
    @field:JsonFieldName("steps")var steps: String,
    @field:JsonFieldName("centers")var centers: ArrayList<CenterServiceListPojo>,
    @field:JsonFieldName("faq")var faqTxt: String,
    @field:JsonFieldName(value= "tnc")var tncURL: String,
    @field:JsonFieldName("badge_name")var badge: String
)
