/*
 * Bounds an area by two corners, one Northeast and one Southwest point.
 */
package com.gartanex.consumer.model.what3Words

data class Square(
    val northeast: Northeast,
    val southwest: Southwest
)
