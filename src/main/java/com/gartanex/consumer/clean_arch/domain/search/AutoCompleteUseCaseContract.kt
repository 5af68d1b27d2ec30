/*
 * Declares the autocomplete lookup, which takes a query plus Context and streams
 * AutoCompleteAddress results.
 */
package com.gartanex.consumer.clean_arch.domain.search

import android.content.Context
import com.gartanex.consumer.model.AutoCompleteAddress
import io.reactivex.Observable

interface AutoCompleteUseCaseContract {
    fun fetchAutoCompleteAddresses(searchQuery: String, context: Context): Observable<AutoCompleteAddress>
}
