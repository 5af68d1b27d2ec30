package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Each property is bound to the JSON key in its SerializedName annotation, not to its Kotlin name,
 * so renaming a property is safe but changing an annotation value breaks parsing. Only centers is
 * a list; rating, isHeroOffer and every other value stay strings.
 */
data class ServiceInfoServiceListPojo(
    @field:SerializedName("service_id")var service_id: String,
    @field:SerializedName("slug")var slug: String,
    @field:SerializedName("category")var category: String,
    @field:SerializedName("function")var function: String,
    @field:SerializedName("best_for")var bestFor: String,
    @field:SerializedName("heading")var heading: String,
    @field:SerializedName("rating")var rating: String,
    @field:SerializedName("sub_heading")var subHeading: String,
    @field:SerializedName("hero_image")var heroImage: String,
    @field:SerializedName("is_hero_offer")var isHeroOffer: String,
    @field:SerializedName("description")var description: String,
    @field:SerializedName("benefits")var benefits: String,
    @field:SerializedName("steps")var steps: String,
    @field:SerializedName("centers")var centers: ArrayList<CenterServiceListPojo>,
    @field:SerializedName("faq")var faqTxt: String,
    @field:SerializedName(value= "tnc")var tncURL: String,
    @field:SerializedName("badge_name")var badge: String
)
