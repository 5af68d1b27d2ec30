/*
 * Pairs a status string with a list of CoinsAddresses entries, all non-null.
 */
package com.gartanex.consumer.model.coins

data class CoinsAddressPojo(
    val addresses: List<CoinsAddresses>,
    val status: String
)
