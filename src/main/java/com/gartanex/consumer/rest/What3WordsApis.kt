/*
 * Declares suspend versions of the same three endpoints, called from coroutines and returning a
 * Response without a Call. Autosuggest clips to "IN" unless the caller passes another value.
 */
package com.gartanex.consumer.rest

import com.gartanex.consumer.model.what3Words.What3WordsAutoSuggestionPojo
import com.gartanex.consumer.model.what3Words.What3WordsPojo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface What3WordsApis {
    /**
     * Parameters are nullable, and Retrofit leaves out any query parameter whose value is null, so
     * a null argument sends the request without that parameter.
     */
    @GET("v3/convert-to-3wa")
    suspend fun getWhat3Words(@Query("coordinates") coordinates: String?): Response<What3WordsPojo?>?

    @GET("v3/convert-to-coordinates")
    suspend fun getWhat3WordsCoordinates(@Query("words") words: String?): Response<What3WordsPojo?>?

    @GET("v3/autosuggest")
    suspend fun getWhat3WordsSuggestion(
        @Query("input") words: String?,
        @Query("focus") focusLatLng: String?,
        @Query("clip-to-country") clipToCountry: String? = "IN"
    ): Response<What3WordsAutoSuggestionPojo?>?

}
