/*
 * Holds a list of service-area cities plus the response status string.
 */
package com.gartanex.consumer.model.sellCar

data class DUServiceAreaCityListDataPojo(
    val cities: List<DUServiceAreaCityPojo>,
    val status: String
)
