package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.mitavo.misc.QCResponseDataPojo

/**
 * details is non-null, so its key must be present alongside status.
 */
data class QCResponsePojo(
        @c_2("status") var status: String,
        @c_2("details") var details: QCResponseDataPojo
)
