/*
 * Holds one parsed block of benefits, fare breakup lines, trip types and a terms link, with every
 * property nullable and null by default.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * subTitle reads the key sub_title, while subtitle reads the key subtitle, so each JSON spelling
 * lands in its own property.
 */
data class Details(
    var benefits: List<Benefit>? = null,
    @SerializedName("breakup_details")
    var breakupDetails: List<BreakupDetail>? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    @SerializedName("tnc_text")
    var tncText: String? = null,
    @SerializedName("tnc_url")
    var tncUrl: String? = null,
    @SerializedName("trip_types")
    var tripTypes: List<TripType>? = null
)
