package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Coordinates stay as text; lat and long read the latitude and longitude keys.
 */
data class OriginPojo(@field:JsonFieldName("latitude") var lat: String, @field:JsonFieldName("longitude") var long: String)
