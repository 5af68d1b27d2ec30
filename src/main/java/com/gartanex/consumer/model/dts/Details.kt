package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * subTitle reads key "sub_title" and subtitle reads "subtitle". Either or both may be null.
 */
data class Details(
    var benefits: List<Benefit>? = null,
    @JsonFieldName("breakup_details")
    var breakupDetails: List<BreakupDetail>? = null,
    @JsonFieldName("sub_title")
    var subTitle: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    @JsonFieldName("tnc_text")
    var tncText: String? = null,
    @JsonFieldName("tnc_url")
    var tncUrl: String? = null,
    @JsonFieldName("trip_types")
    var tripTypes: List<TripType>? = null
)
