package com.gartanex.consumer.model.mapmyindia.autocomplete

import Y6.c_2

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
