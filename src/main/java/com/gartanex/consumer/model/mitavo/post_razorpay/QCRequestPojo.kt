package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries the same four identifiers as the order creation request, without is_3m or promo_code.
 */
data class QCRequestPojo(
    @c_2("user_id") var userId: String,
    @c_2("offer_id") var offerId: String,
    @c_2("car_id") var carId: String,
    @c_2("order_id") var orderId: String
)
