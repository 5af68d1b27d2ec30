/*
 * Gson model of one response that carries a vehicle record plus the option lists a form draws on:
 * occupations, nominee relations, financiers, previous insurers, states and cities. Each property
 * is bound to its JSON key through SerializedName, so properties can be renamed but the key
 * strings must match the incoming JSON.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * Relations, financiers and previous insurers share one item type, and citiesData is read from the
 * generic "data" key.
 */
data class DUCarInsuranceVahanDataPOJO(

    @SerializedName("status")
    val status: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("ckyc_pan_code")
    val cKycPanCode: String,

    @SerializedName("vahan_data")
    val vahanData: DuCarInsuranceVahanDataDetails,

    @SerializedName("occupations")
    val occupations: List<DUOwnerOccupationData>,

    @SerializedName("relations")
    val nomineeRelations: List<DUFinancierOccupationData>,

    @SerializedName("financiers")
    val financiersData: List<DUFinancierOccupationData>,

    @SerializedName("previous_insurers")
    val previousInsurer: List<DUFinancierOccupationData>,

    @SerializedName("states")
    val statesData: List<DUCommunicationStateData>,

    @SerializedName("data")
    val citiesData: List<DUCommunicationCityData>
)
