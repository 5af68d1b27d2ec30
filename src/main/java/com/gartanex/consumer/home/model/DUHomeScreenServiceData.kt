package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.entity.OnboardingData
import java.io.Serializable

@Keep
data class DUHomeScreenServiceData(@JsonFieldName("car_required") val isCarRequired: Boolean,
                                   @JsonFieldName("image_url") val imageUrl: String,
                                   @JsonFieldName("name") val name: String,
                                   @JsonFieldName("onboarding_data") val onboardingData: OnboardingData,
                                   @JsonFieldName("onboarding_slug") val onBoardingSlug: String,
                                   @JsonFieldName("provider_name") val providerName: String,
                                   @JsonFieldName("redirect_url") val redirectUrl: String,
                                   @JsonFieldName("screen_name") val screenName: String,
                                   @JsonFieldName("car_type") val carType: Int,
                                   @JsonFieldName("category_id") val categoryId: Int,
                                   @JsonFieldName("label_id") val labelId: Int,
                                   @JsonFieldName("label_name") val labelName: String,
                                   @JsonFieldName("info_channel_name")  val infoChannelName: String?=null,
                                   @JsonFieldName("info_icon_image") val infoIconImage: String?=null
) : Serializable,WebViewActivity.BannerModel {

    /**
     * Maps the optional info channel onto the banner contract; stays null when the response omits
     * "info_channel_name".
     */
    override fun getInfoChannel(): String? = infoChannelName

    /**
     * Null when "info_icon_image" is absent, so banner code must handle a missing icon.
     */
    override fun getInfoIcon(): String? = infoIconImage

    /**
     * The banner title is the service name, never the label name.
     */
    override fun getTitleName(): String = name

}
