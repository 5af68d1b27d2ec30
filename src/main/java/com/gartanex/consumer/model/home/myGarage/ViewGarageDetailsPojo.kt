/*
 * Garage details reply: car entries for one registration number, with a status.
 */
package com.gartanex.consumer.model.home.myGarage

data class ViewGarageDetailsPojo(
        val data: List<CarDetailsData>,
        val registration_number: String,
        val status: String
)
