package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only bgColor, howItWorksData, screen and title are non-null; every other field may be null, so
 * readers must handle absence rather than empty values.
 */
data class ExtraDetail(
    @JsonFieldName("bg_color")
    val bgColor: String,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("driveu_benefits_data")
    val driveuBenefitsData: List<DriveuBenefitsData>?,
    @JsonFieldName("how_it_works_data")
    val howItWorksData: List<HowItWorksData>,
    @JsonFieldName("faqs")
    val faqs: List<Faq>?,
    @JsonFieldName("pre_cleaning_requirements_text")
    val preCleaningRequirementsText: String?,
    @JsonFieldName("reviews")
    val reviews: List<Review>?,
    @JsonFieldName("screen")
    val screen: String,
    @JsonFieldName("sub_title")
    val subTitle: String?,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("total_ratings")
    val totalRatings: String?,
    @JsonFieldName("whats_included_data")
    val whatsIncludedData: List<WhatsIncludedData>?
)
