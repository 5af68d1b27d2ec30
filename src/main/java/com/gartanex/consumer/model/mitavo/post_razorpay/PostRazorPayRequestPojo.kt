package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName as c_2

/**
 * Key names keep the razorpay_ prefix; the three values are sent together as one request.
 */
data class PostRazorPayRequestPojo(
        @c_2("razorpay_signature") var razorpaySignature: String,
        @c_2("razorpay_order_id") var razorpayOrderId: String,
        @c_2("razorpay_payment_id") var razorpayPaymentId: String
)
