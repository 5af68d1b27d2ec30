/*
 * Forwards an autocomplete search query and an Android Context unchanged to AutoCompleteRepository
 * and returns its RxJava Observable, a stream that can carry several AutoCompleteAddress values.
 */
package com.gartanex.consumer.clean_arch.domain.search

import android.content.Context
import com.gartanex.consumer.model.AutoCompleteAddress
import io.reactivex.Observable
import com.gartanex.consumer.clean_arch.data.repository.AutoCompleteRepository

class AutoCompleteUseCase(private val autoCompleteRepository: AutoCompleteRepository) : AutoCompleteUseCaseContract {
    override fun fetchAutoCompleteAddresses(searchQuery: String, context: Context): Observable<AutoCompleteAddress> {
        return autoCompleteRepository.fetchAutoCompleteAddresses(searchQuery, context)
    }
}
