package com.gartanex.consumer.model.home.myGarage

/**
 * Holds one title and value pair of text.
 */
data class CarDetailsData(
    val title: String,
    val value: String
)
