package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * Each property maps from the JSON key named in its SerializedName annotation. The Kotlin name can differ
 * from the key: noServiceMessage reads "message".
 */
data class Feed(
        @SerializedName("banners") val banners: List<Banner>,
        @SerializedName("booking_types") val bookingTypes: List<BookingType>,
        @SerializedName("cars") val cars: List<Car>,
        @SerializedName("rating_details") val ratingDetails: RatingDetails,
        @SerializedName("screen") val screen: String,
        @SerializedName("services") val services: List<Service>,
        @SerializedName("booking") val booking: Booking,
        @SerializedName("eta_string") val etaString: String,
        @SerializedName("show_all_services") val showAllServices: Boolean,
        @SerializedName("message") val noServiceMessage: String,
        @SerializedName("image_url") val imageUrl: String
)
