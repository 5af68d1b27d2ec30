/*
 * Holds one latitude and longitude point, used as a Square's northeast field.
 */
package com.gartanex.consumer.model.what3Words

data class Northeast(
    val lat: Double,
    val lng: Double
)
