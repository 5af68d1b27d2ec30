/*
 * Carries a latitude and longitude pair, kept as strings, read from JSON.
 */
package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName

data class OriginPojo(@field:SerializedName("latitude") var lat: String, @field:SerializedName("longitude") var long: String)
