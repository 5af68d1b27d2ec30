package com.gartanex.consumer.model.allServices

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

/**
 * Each property maps to the JSON key named in its c_2 annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class DUAllServicesResponsePojo(
    @field:c_2("feeds")
    var feeds: ArrayList<AllServicesFeedPojo>,

    @field:c_2("status")
    var status: String
)
