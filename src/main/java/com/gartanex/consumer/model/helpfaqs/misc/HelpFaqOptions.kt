/*
 * Groups FAQ lists by state: Gson fills each list from the JSON key named in its annotation, such
 * as "driver_on_way" into driverOnWayFaq.
 */
package com.gartanex.consumer.model.helpfaqs.misc

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves parsing unchanged, since only the annotation strings must match the
 * keys sent in the JSON.
 */
data class HelpFaqOptions(
    @field:SerializedName("confirmed")
    var confirmedFaq: ArrayList<HelpFaqData>,
    @field:SerializedName("driver_on_way")
    var driverOnWayFaq: ArrayList<HelpFaqData>,
    @field:SerializedName("driver_assigned")
    var driverAssignedFaq: ArrayList<HelpFaqData>,
    @field:SerializedName("running")
    var runningFaq: ArrayList<HelpFaqData>,
    @field:SerializedName("done")
    var doneFaq: ArrayList<HelpFaqData>,
    @field:SerializedName("cancelled")
    var cancelledFaq: ArrayList<HelpFaqData>,
    @field:SerializedName("pending")
    var pendingFaq: ArrayList<HelpFaqData>
)
