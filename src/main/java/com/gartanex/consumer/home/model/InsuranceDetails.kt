package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null with no default, so all six must be supplied.
 */
data class InsuranceDetails(
    @c_2( "benefits" )
    val benefits: List<Benefit>,

    @c_2( "breakup_details" )
    val breakupDetails: List<BreakupDetail>,

    @c_2( "subtitle" )
    val subtitle: String,

    @c_2( "title" )
    val title: String,

    @c_2( "tnc_text" )
    val tncText: String,

    @c_2( "tnc_url" )
    val tncUrl: String
)
