package com.gartanex.consumer.model.helpfaqs.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * FAQ lists keyed by booking status, one property per JSON key such as "driver_on_way". A status
 * the server adds needs its own property here, or its list is left unread.
 */
data class HelpFaqOptions(
    @field:JsonFieldName("confirmed")
    var confirmedFaq: ArrayList<HelpFaqData>,
    @field:JsonFieldName("driver_on_way")
    var driverOnWayFaq: ArrayList<HelpFaqData>,
    @field:JsonFieldName("driver_assigned")
    var driverAssignedFaq: ArrayList<HelpFaqData>,
    @field:JsonFieldName("running")
    var runningFaq: ArrayList<HelpFaqData>,
    @field:JsonFieldName("done")
    var doneFaq: ArrayList<HelpFaqData>,
    @field:JsonFieldName("cancelled")
    var cancelledFaq: ArrayList<HelpFaqData>,
    @field:JsonFieldName("pending")
    var pendingFaq: ArrayList<HelpFaqData>
)
