package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.smcInsurance.entity.ProposalData

/**
 * proposalData defaults to an empty ProposalData, used when the constructor is called without it.
 * The other four fields have no default.
 */
data class DUCarInsuranceProposalResponseData(
     @field:c_2("data") val proposalData: ProposalData = ProposalData(),
     @field:c_2("pg_url") val pgUrl: String,
     @field:c_2("order_id") val orderId: Int,
     @field:c_2("status") val status: String,
     @field:c_2("message") val message: String

)
