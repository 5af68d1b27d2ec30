/*
 * Carries one string that Gson maps to the JSON key "status".
 */
package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName

data class PostRazorPayPojo(
        @SerializedName("status") var status: String
)
