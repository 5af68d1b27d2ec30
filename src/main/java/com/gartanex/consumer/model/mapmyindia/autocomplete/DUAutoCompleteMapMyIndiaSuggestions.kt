/*
 * Wraps the suggestedLocations array of a JSON response as a list of DUSuggestedData items.
 */
package com.gartanex.consumer.model.mapmyindia.autocomplete

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DUAutoCompleteMapMyIndiaSuggestions
    (
    @SerializedName("suggestedLocations")
    var data: ArrayList<DUSuggestedData>

)
