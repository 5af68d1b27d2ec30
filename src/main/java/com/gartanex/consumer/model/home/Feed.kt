package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property maps from the JSON key named in its c_2 annotation. The Kotlin name can differ
 * from the key: noServiceMessage reads "message".
 */
data class Feed(
        @c_2("banners") val banners: List<Banner>,
        @c_2("booking_types") val bookingTypes: List<BookingType>,
        @c_2("cars") val cars: List<Car>,
        @c_2("rating_details") val ratingDetails: RatingDetails,
        @c_2("screen") val screen: String,
        @c_2("services") val services: List<Service>,
        @c_2("booking") val booking: Booking,
        @c_2("eta_string") val etaString: String,
        @c_2("show_all_services") val showAllServices: Boolean,
        @c_2("message") val noServiceMessage: String,
        @c_2("image_url") val imageUrl: String
)
