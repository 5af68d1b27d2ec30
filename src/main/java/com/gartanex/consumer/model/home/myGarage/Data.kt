/*
 * Vehicle registration record: the car, plus its fuel, transmission, insurance and registration
 * values as strings.
 */
package com.gartanex.consumer.model.home.myGarage

data class Data(
        val car: Car,
        val fuel_type: String,
        val insurance_expiry_date: String,
        val registration_date: String,
        val registration_number: String,
        val transmission: String
)
