package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

/**
 * The "status" field stays a raw string, and "services" is a mutable ArrayList that callers can
 * edit in place.
 */
data class ShineServiceListMainPojo(
    @field:JsonFieldName("status")
    var status: String,
    @field:JsonFieldName("services")
    var services: ArrayList<ShineServicesListPojo>
)
