/*
 * Pairs a status string with a nested "details" JSON object, which Gson maps into
 * QCResponseDataPojo from the misc package.
 */
package com.gartanex.consumer.model.mitavo.post_razorpay

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.mitavo.misc.QCResponseDataPojo

data class QCResponsePojo(
        @SerializedName("status") var status: String,
        @SerializedName("details") var details: QCResponseDataPojo
)
