package com.gartanex.consumer.model.rtoServices

import com.google.gson.annotations.SerializedName

/**
 * RTO services data with its top slider banners and listings.
 *
 * @property topSliderArray Top slider data properties.
 * @property status Status of the data.
 * @property listingArray Listing data properties.
 **/

data class RtoServicesPojo(
    @field:SerializedName("listing") var listingArray: List<Listing>,
    @field:SerializedName("status") var status: String,
    @field:SerializedName("top_slider") var topSliderArray: List<TopSlider>
)
