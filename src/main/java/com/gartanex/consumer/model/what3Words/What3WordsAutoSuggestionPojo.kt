/*
 * Wraps a non-nullable list of Suggestion values, which may hold none.
 */
package com.gartanex.consumer.model.what3Words

data class What3WordsAutoSuggestionPojo(
    val suggestions: List<Suggestion>
)
