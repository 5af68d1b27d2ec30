package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property binds to the JSON key named in its c_2 annotation, so renaming a property is safe
 * but changing a key string breaks the mapping. The list and string properties are declared
 * non-null, yet nothing here checks them.
 */
data class DUCarWashFeedResponsePojo(
    @c_2("banner")
    var banner: DUCarWashTopBannerData,
    @c_2("best_sellers_data")
    var bestSellersData: DUCarWashBestSellersData,
    @c_2("driveu_benefits_data")
    var driveuBenefitsData: List<DUCarWashDriveuBenefitsData>,
    @c_2("eta_text")
    var etaText: String,
    @c_2("faqs")
    var faqs: List<DUCarWashFaqData>,
    @c_2("materials_used_data")
    var materialsUsedData: List<DUCarWashMaterialsUsedData>,
    @c_2("pre_cleaning_requirements_text")
    var preCleaningRequirementsText: String,
    @c_2("reviews")
    var reviews: List<DUCarWashReviewData>,
    @c_2("screen")
    var screen: String,
    @c_2("title")
    var title: String,
    @c_2("button_text")
    var buttonText: String,
    @c_2("text_color")
    var textColor: String,
    @c_2("bg_color")
    var bgColor: String,
    @c_2("allow_action")
    var allowAction: Boolean
)
