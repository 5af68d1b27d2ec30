package com.gartanex.consumer.model.allServices

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Each property maps to the JSON key named in its SerializedName annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class DUAllServicesResponsePojo(
    @field:SerializedName("feeds")
    var feeds: ArrayList<AllServicesFeedPojo>,

    @field:SerializedName("status")
    var status: String
)
