package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Response model with lookup lists. "relations", "financiers" and "previous_insurers" all reuse
 * DUFinancierOccupationData, so the same master_id, name and code shape applies to each. Cities
 * are read from the "data" key.
 */
data class DUCarInsuranceVahanDataPOJO(

    @JsonFieldName("status")
    val status: String,

    @JsonFieldName("message")
    val message: String,

    @JsonFieldName("ckyc_pan_code")
    val cKycPanCode: String,

    @JsonFieldName("vahan_data")
    val vahanData: DuCarInsuranceVahanDataDetails,

    @JsonFieldName("occupations")
    val occupations: List<DUOwnerOccupationData>,

    @JsonFieldName("relations")
    val nomineeRelations: List<DUFinancierOccupationData>,

    @JsonFieldName("financiers")
    val financiersData: List<DUFinancierOccupationData>,

    @JsonFieldName("previous_insurers")
    val previousInsurer: List<DUFinancierOccupationData>,

    @JsonFieldName("states")
    val statesData: List<DUCommunicationStateData>,

    @JsonFieldName("data")
    val citiesData: List<DUCommunicationCityData>
)
