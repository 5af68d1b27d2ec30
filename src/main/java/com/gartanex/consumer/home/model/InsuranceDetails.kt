/*
 * Holds insurance content deserialized by Gson, each property read from the JSON key in its
 * @SerializedName: benefit and breakup lists, title, subtitle, and terms-and-conditions text and
 * link.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class InsuranceDetails(
    @SerializedName( "benefits" )
    val benefits: List<Benefit>,

    @SerializedName( "breakup_details" )
    val breakupDetails: List<BreakupDetail>,

    @SerializedName( "subtitle" )
    val subtitle: String,

    @SerializedName( "title" )
    val title: String,

    @SerializedName( "tnc_text" )
    val tncText: String,

    @SerializedName( "tnc_url" )
    val tncUrl: String
)
