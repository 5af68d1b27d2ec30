/*
 * One address record with an integer id and type code; every other field is a non-null String.
 */
package com.gartanex.consumer.model.coins

data class CoinsAddresses(
    val address1: String,
    val address2: String,
    val address_type: Int,
    val city: String,
    val id: Int,
    val landmark: String,
    val pincode: String,
    val state: String
)
