/*
 * Holds one ranked words entry; the distance is typed String, not a number.
 */
package com.gartanex.consumer.model.what3Words

data class Suggestion(
    val country: String,
    val language: String,
    val nearestPlace: String,
    val distanceToFocusKm: String,
    val rank: Int,
    val words: String
)
