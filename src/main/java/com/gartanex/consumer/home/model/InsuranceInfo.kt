/*
 * Carries an insurance prompt with a title, a subtitle and a list of button details, each read
 * from its annotated JSON key.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class InsuranceInfo(
    @SerializedName( "button_details" )
    val buttonDetails: List<ButtonDetail>,

    @SerializedName( "subtitle" )
    val subtitle: String,

    @SerializedName( "title" )
    val title: String
)
