/*
 * Holds one latitude and longitude point, used as a Square's southwest field.
 */
package com.gartanex.consumer.model.what3Words

data class Southwest(
    val lat: Double,
    val lng: Double
)
