/*
 * Combines coordinates, bounding square, words and place fields with an Error; every field is
 * non-nullable.
 */
package com.gartanex.consumer.model.what3Words

data class What3WordsPojo(
    val coordinates: Coordinates,
    val country: String,
    val language: String,
    val map: String,
    val nearestPlace: String,
    val square: Square,
    val words: String,
    val error: Error
)
