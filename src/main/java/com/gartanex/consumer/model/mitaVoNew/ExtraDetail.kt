/*
 * Gson model for a screen's extra detail: a background colour, title, screen value and
 * how-it-works steps, plus optional description, benefits, FAQs, reviews, total ratings and
 * included items.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * Only bgColor, howItWorksData, screen and title are non-null types; every other field is
 * nullable, so readers must check it for null before use.
 */
data class ExtraDetail(
    @SerializedName("bg_color")
    val bgColor: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("driveu_benefits_data")
    val driveuBenefitsData: List<DriveuBenefitsData>?,
    @SerializedName("how_it_works_data")
    val howItWorksData: List<HowItWorksData>,
    @SerializedName("faqs")
    val faqs: List<Faq>?,
    @SerializedName("pre_cleaning_requirements_text")
    val preCleaningRequirementsText: String?,
    @SerializedName("reviews")
    val reviews: List<Review>?,
    @SerializedName("screen")
    val screen: String,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("total_ratings")
    val totalRatings: String?,
    @SerializedName("whats_included_data")
    val whatsIncludedData: List<WhatsIncludedData>?
)
