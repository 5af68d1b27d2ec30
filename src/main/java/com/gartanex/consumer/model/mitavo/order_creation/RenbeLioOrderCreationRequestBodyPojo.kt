package com.gartanex.consumer.model.mitavo.order_creation

import com.google.gson.annotations.SerializedName

/**
 * Each field is serialized under the key given in its SerializedName annotation, so renaming a property
 * leaves the wire name unchanged.
 */
data class RenbeLioOrderCreationRequestBodyPojo(
        @SerializedName("user_id") var userId: String,
        @SerializedName("offer_id") var offerId: String,
        @SerializedName("car_id") var carId: String,
        @SerializedName("order_id") var orderId: String,
        @SerializedName("is_3m") var is3M: Boolean,
        @SerializedName("promo_code") var promoCode: String
)
