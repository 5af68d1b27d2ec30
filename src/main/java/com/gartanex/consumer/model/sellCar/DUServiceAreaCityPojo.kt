/*
 * Pairs a service-area city's integer id with its name.
 */
package com.gartanex.consumer.model.sellCar

data class DUServiceAreaCityPojo(
    val id: Int,
    val name: String
)
