package com.gartanex.consumer.model.mitavo.order_creation

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field is serialized under the key given in its c_2 annotation, so renaming a property
 * leaves the wire name unchanged.
 */
data class RenbeLioOrderCreationRequestBodyPojo(
        @c_2("user_id") var userId: String,
        @c_2("offer_id") var offerId: String,
        @c_2("car_id") var carId: String,
        @c_2("order_id") var orderId: String,
        @c_2("is_3m") var is3M: Boolean,
        @c_2("promo_code") var promoCode: String
)
