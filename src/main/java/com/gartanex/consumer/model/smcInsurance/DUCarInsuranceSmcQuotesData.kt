package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2

/**
 * One insurer's quote. Each property takes the JSON key given in its c_2 annotation, so renaming a
 * property is fine but changing a key string breaks parsing. proposalExtraData is kept as a plain
 * String, not an object.
 */
data class DUCarInsuranceSmcQuotesData(

    @c_2("features")
    val features: List<String>,

    @c_2("idv")
    val idv: Double,

    @c_2("insurer_name")
    val insurerName: String,

    @c_2("logo")
    val logo: String,

    @c_2("extra_data")
    val extraData: DUQuotesExtraData,

    @c_2("ncb_protection")
    val ncbProtection: Boolean,

    @c_2("net_premium")
    val netPremium: Double,

    @c_2("personal_accident_cover")
    val personalAccidentCover: DUSmcQuotesPersonalAccidentCover,

    @c_2("add_ons")
    val addOns: List<DUCarInsuranceQuotesAddOnData>,

    @c_2("insurance_breakup")
    val insuranceBreakup: DUCarInsuranceBreakUpResponseData,

    @c_2("proposal_extra_data")
    val proposalExtraData: String
)
