package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key named in its SerializedName annotation, so renaming a property is safe
 * but changing a key string breaks the mapping. The list and string properties are declared
 * non-null, yet nothing here checks them.
 */
data class DUCarWashFeedResponsePojo(
    @SerializedName("banner")
    var banner: DUCarWashTopBannerData,
    @SerializedName("best_sellers_data")
    var bestSellersData: DUCarWashBestSellersData,
    @SerializedName("driveu_benefits_data")
    var driveuBenefitsData: List<DUCarWashDriveuBenefitsData>,
    @SerializedName("eta_text")
    var etaText: String,
    @SerializedName("faqs")
    var faqs: List<DUCarWashFaqData>,
    @SerializedName("materials_used_data")
    var materialsUsedData: List<DUCarWashMaterialsUsedData>,
    @SerializedName("pre_cleaning_requirements_text")
    var preCleaningRequirementsText: String,
    @SerializedName("reviews")
    var reviews: List<DUCarWashReviewData>,
    @SerializedName("screen")
    var screen: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("button_text")
    var buttonText: String,
    @SerializedName("text_color")
    var textColor: String,
    @SerializedName("bg_color")
    var bgColor: String,
    @SerializedName("allow_action")
    var allowAction: Boolean
)
