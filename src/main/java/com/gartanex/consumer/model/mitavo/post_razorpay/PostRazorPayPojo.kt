package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only status is mapped; any other keys in the response are not mapped here.
 */
data class PostRazorPayPojo(
        @c_2("status") var status: String
)
