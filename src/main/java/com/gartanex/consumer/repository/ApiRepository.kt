package com.gartanex.consumer.repository

import com.gartanex.consumer.rest.DURestServiceNew

/**
 * The promo code calls of the booking screens, made through DURestServiceNew.
 */
class ApiRepository(private val service: DURestServiceNew) {

    /**
     * Passes straight through: any failure of the service call reaches the caller unwrapped.
     */
    suspend fun fetchPromoCodes(latitude: Double, longitude: Double, category: String, bookingType: String, dateAndTime: String) =
        service.fetchPromoCodes(latitude, longitude, category, bookingType, dateAndTime)

    /**
     * cityId is sent as the city the code must be valid in.
     */
    suspend fun validatePromoCode(
        category: String,
        promoCode: String,
        cityId: Int,
        serviceType: String,
        bookingType: String,
        dateTime: String,
        paymentMode: String,
        velbeZo: String
    ) = service.validateBookingPromoCode(category, promoCode, cityId, serviceType, bookingType, dateTime, paymentMode, velbeZo)
}
