package com.gartanex.consumer.model.push

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.push.misc.ClevertapActions

/**
 * Each annotated property binds to the payload key named in its annotation; actions has none, so
 * it is not read under a payload key.
 */
data class ClevertapPushNotification(
    @c_2("wzrk_id") var campaignId: String,
    @c_2("wzrk_bp") var bigImage: String,
    @c_2("wzrk_dl") var mainDeepLink: String,
    @c_2("nt") var pushTitle: String,
    @c_2("nm") var pushMessage: String,
    @c_2("wzrk_acts") var pushActions: String,
    @c_2("wzrk_cid") var channelId: String,
    var actions: List<ClevertapActions>
)
