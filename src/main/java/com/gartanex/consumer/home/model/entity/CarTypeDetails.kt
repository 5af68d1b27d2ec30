/*
 * Holds the current car and gear names, with mutable previous values kept alongside them.
 */
package com.gartanex.consumer.home.model.entity

data class CarTypeDetails(

    val carName: String? = null,
    val gearName: String? = null,
    var previousCarName: String? = null,
    var previousGearName: String? = null
)
