/*
 * Wraps an EventDataPojo that Gson reads from the payload's "data" key.
 */
package com.gartanex.consumer.model.push

import com.google.gson.annotations.SerializedName

data class FCMPushNotificationPojo(
    @SerializedName("data") var eventDataPojo: EventDataPojo
)
