package com.gartanex.consumer.clean_arch.data.repository

import android.content.Context
import com.gartanex.consumer.model.AutoCompleteAddress
import io.reactivex.Observable

/**
 * Address suggestions for a typed query behind AutoCompleteUseCase, emitted one by one.
 */
interface AutoCompleteRepository {
    /**
     * Subscribers get each address as a separate item, not as one list.
     */
    fun fetchAutoCompleteAddresses(searchQuery: String, context: Context): Observable<AutoCompleteAddress>
}
