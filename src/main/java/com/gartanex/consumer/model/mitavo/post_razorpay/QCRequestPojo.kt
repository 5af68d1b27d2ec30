/*
 * Maps four strings to the keys user_id, offer_id, car_id and order_id. These are the keys
 * RenbeLioOrderCreationRequestBodyPojo uses, minus is_3m and promo_code.
 */
package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName

data class QCRequestPojo(
    @SerializedName("user_id") var userId: String,
    @SerializedName("offer_id") var offerId: String,
    @SerializedName("car_id") var carId: String,
    @SerializedName("order_id") var orderId: String
)
