/*
 * Holds one variant entry that Gson fills from snake_case JSON keys; isSelected has no annotation,
 * so Gson matches it by its own field name.
 */
package com.gartanex.consumer.model.sellCar

import com.google.gson.annotations.SerializedName

data class DUVariantDataResponsePojo(

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("transmission_type")
    var transmissionType: String,

    @SerializedName("mid_make")
    var midMake: Int,

    @SerializedName("mid_model")
    var midModel: Int,

    @SerializedName("mid_variant")
    var midVariant: Int,

    var isSelected : Boolean
)
