/*
 * Holds a latitude and longitude pair as doubles, compared by value.
 */
package com.gartanex.consumer.model.what3Words

data class Coordinates(
    val lat: Double,
    val lng: Double
)
