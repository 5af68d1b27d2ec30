package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName as c_2

/**
 * Maps the "status" and "manufacturers" keys through the c_2 annotation; field names differ from
 * keys.
 */
data class DUManufacturerResponse(
        @c_2("status")
        var status: String,
        @c_2("manufacturers")
        var manufacturerList: ArrayList<DUManufacturerDetail>
)
