/*
 * Pairs a type label with a list of AutoCompleteAddress entries.
 */
package com.gartanex.consumer.model.mapmyindia.autocomplete

import com.gartanex.consumer.model.AutoCompleteAddress

data class DUAutoCompleteCommonPojo(
    var type:String,

    var googleAutoComplete:List<AutoCompleteAddress>
)
