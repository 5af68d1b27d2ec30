/*
 * Holds a push payload as Gson reads it, mapping the payload's short keys onto named fields.
 */
package com.gartanex.consumer.model.push

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.push.misc.ClevertapActions

/**
 * Gson fills each field from its SerializedName key; actions has none, so it is matched by its own
 * name, apart from the raw wzrk_acts string.
 */
data class ClevertapPushNotification(
    @SerializedName("wzrk_id") var campaignId: String,
    @SerializedName("wzrk_bp") var bigImage: String,
    @SerializedName("wzrk_dl") var mainDeepLink: String,
    @SerializedName("nt") var pushTitle: String,
    @SerializedName("nm") var pushMessage: String,
    @SerializedName("wzrk_acts") var pushActions: String,
    @SerializedName("wzrk_cid") var channelId: String,
    var actions: List<ClevertapActions>
)
