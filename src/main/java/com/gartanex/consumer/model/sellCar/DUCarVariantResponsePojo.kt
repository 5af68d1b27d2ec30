package com.gartanex.consumer.model.sellCar

import com.google.gson.annotations.SerializedName as c_2

/**
 * The variant list is read from the "data" key, not a key named after the field.
 */
data class DUCarVariantResponsePojo(
    @field:c_2("data")
    var variantData: List<DUVariantDataResponsePojo>,
    @field:c_2("status")
    var status: String
)
