package com.gartanex.consumer.model.push

import com.google.gson.annotations.SerializedName as c_2

/**
 * The event fields sit one level down, under the payload's "data" object, not at the top level.
 */
data class FCMPushNotificationPojo(
    @c_2("data") var eventDataPojo: EventDataPojo
)
