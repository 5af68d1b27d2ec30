/*
 * Bundles three strings that Gson maps to the JSON keys razorpay_signature, razorpay_order_id and
 * razorpay_payment_id, one key per property.
 */
package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName

data class PostRazorPayRequestPojo(
        @SerializedName("razorpay_signature") var razorpaySignature: String,
        @SerializedName("razorpay_order_id") var razorpayOrderId: String,
        @SerializedName("razorpay_payment_id") var razorpayPaymentId: String
)
