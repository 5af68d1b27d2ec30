/*
 * Maps the JSON keys status and services to a status string and an ArrayList of
 * ShineServicesListPojo.
 */
package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ShineServiceListMainPojo(
    @field:SerializedName("status")
    var status: String,
    @field:SerializedName("services")
    var services: ArrayList<ShineServicesListPojo>
)
