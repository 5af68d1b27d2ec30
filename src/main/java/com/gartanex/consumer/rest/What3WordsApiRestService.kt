/*
 * Declares Retrofit endpoints for converting between coordinates and word addresses and for
 * autosuggesting addresses. Each method returns a Call that the caller must execute or enqueue
 * before any request is sent.
 */
package com.gartanex.consumer.rest

import com.gartanex.consumer.model.what3Words.What3WordsAutoSuggestionPojo
import com.gartanex.consumer.model.what3Words.What3WordsPojo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface What3WordsApiRestService {
    /**
     * The coordinates arrive as one preformatted string, and Retrofit URL-encodes it as the query
     * value.
     */
    @GET("v3/convert-to-3wa")
    fun getWhat3Words(@Query("coordinates") coordinates: String): Call<What3WordsPojo?>

    @GET("v3/convert-to-coordinates")
    fun getWhat3WordsCoordinates(@Query("words") words: String): Call<What3WordsPojo?>

    /**
     * All three parameters are non-null, so every request carries input, focus and
     * clip-to-country.
     */
    @GET("v3/autosuggest")
    fun getWhat3WordsSuggestion(
        @Query("input") words: String,
        @Query("focus") focusLatLng: String,
        @Query("clip-to-country") clipToCountry: String
    ): Call<What3WordsAutoSuggestionPojo?>
}
