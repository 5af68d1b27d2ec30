package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are required and non-null; buttonDetails may be empty.
 */
data class InsuranceInfo(
    @c_2( "button_details" )
    val buttonDetails: List<ButtonDetail>,

    @c_2( "subtitle" )
    val subtitle: String,

    @c_2( "title" )
    val title: String
)
