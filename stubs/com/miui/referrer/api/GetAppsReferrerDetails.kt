// Stand-in for the Xiaomi GetApps install-referrer details (see GetAppsReferrerClient): the
// getters AppsFlyer reads. The stand-in client never hands one out.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String?,
)
