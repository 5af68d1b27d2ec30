package com.gartanex.consumer.model.mapmyindia.autocomplete

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * The Kotlin name data differs from the wire key suggestedLocations; the annotation alone links
 * them.
 */
data class DUAutoCompleteMapMyIndiaSuggestions
    (
    @c_2("suggestedLocations")
    var data: ArrayList<DUSuggestedData>

)
