package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * One insurer's quote. Each property takes the JSON key given in its SerializedName annotation, so renaming a
 * property is fine but changing a key string breaks parsing. proposalExtraData is kept as a plain
 * String, not an object.
 */
data class DUCarInsuranceSmcQuotesData(

    @SerializedName("features")
    val features: List<String>,

    @SerializedName("idv")
    val idv: Double,

    @SerializedName("insurer_name")
    val insurerName: String,

    @SerializedName("logo")
    val logo: String,

    @SerializedName("extra_data")
    val extraData: DUQuotesExtraData,

    @SerializedName("ncb_protection")
    val ncbProtection: Boolean,

    @SerializedName("net_premium")
    val netPremium: Double,

    @SerializedName("personal_accident_cover")
    val personalAccidentCover: DUSmcQuotesPersonalAccidentCover,

    @SerializedName("add_ons")
    val addOns: List<DUCarInsuranceQuotesAddOnData>,

    @SerializedName("insurance_breakup")
    val insuranceBreakup: DUCarInsuranceBreakUpResponseData,

    @SerializedName("proposal_extra_data")
    val proposalExtraData: String
)
