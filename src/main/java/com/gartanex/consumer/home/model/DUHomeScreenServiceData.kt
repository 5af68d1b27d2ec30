/*
 * Holds one home-screen service entry as Gson reads it from JSON, with each property bound to a
 * snake_case key by SerializedName. It implements WebViewActivity.BannerModel so banner code can
 * read its title, info channel and info icon without knowing the rest of the entry. Serializable
 * lets whole instances be written into Java serialization streams such as Bundle extras.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.entity.OnboardingData
import java.io.Serializable

/**
 * Keep stops the code shrinker from renaming or removing this class and its fields, so Gson's
 * reflective mapping still finds them.
 */
@Keep
data class DUHomeScreenServiceData(@SerializedName("car_required") val isCarRequired: Boolean,
                                   @SerializedName("image_url") val imageUrl: String,
                                   @SerializedName("name") val name: String,
                                   @SerializedName("onboarding_data") val onboardingData: OnboardingData,
                                   @SerializedName("onboarding_slug") val onBoardingSlug: String,
                                   @SerializedName("provider_name") val providerName: String,
                                   @SerializedName("redirect_url") val redirectUrl: String,
                                   @SerializedName("screen_name") val screenName: String,
                                   @SerializedName("car_type") val carType: Int,
                                   @SerializedName("category_id") val categoryId: Int,
                                   @SerializedName("label_id") val labelId: Int,
                                   @SerializedName("label_name") val labelName: String,
                                   @SerializedName("info_channel_name")  val infoChannelName: String?=null,
                                   @SerializedName("info_icon_image") val infoIconImage: String?=null
) : Serializable,WebViewActivity.BannerModel {

    /**
     * Returns the nullable field as it is, so callers must handle a missing channel name.
     */
    override fun getInfoChannel(): String? = infoChannelName

    override fun getInfoIcon(): String? = infoIconImage

    /**
     * The banner title is the service name field.
     */
    override fun getTitleName(): String = name

}
