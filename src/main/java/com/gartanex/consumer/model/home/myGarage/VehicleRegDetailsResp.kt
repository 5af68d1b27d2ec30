/*
 * Registration lookup reply, where data may be null alongside status and message.
 */
package com.gartanex.consumer.model.home.myGarage

data class VehicleRegDetailsResp(
        val data: Data?,
        val status: String,
        val message: String
)
