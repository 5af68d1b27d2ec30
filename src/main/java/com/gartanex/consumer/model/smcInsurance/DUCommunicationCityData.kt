/*
 * One city option, an id and name pair, from DUCarInsuranceVahanDataPOJO's data list.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

data class DUCommunicationCityData(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
)
