/*
 * Models the proposal reply: the proposal details, a payment-gateway URL, a numeric order id, a
 * status and a message.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.smcInsurance.entity.ProposalData

data class DUCarInsuranceProposalResponseData(
     @field:SerializedName("data") val proposalData: ProposalData = ProposalData(),
     @field:SerializedName("pg_url") val pgUrl: String,
     @field:SerializedName("order_id") val orderId: Int,
     @field:SerializedName("status") val status: String,
     @field:SerializedName("message") val message: String

)
