package app.insurance.data

import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalResponseData
import com.gartanex.consumer.model.smcInsurance.entity.PaymentStatusResponseData
import com.gartanex.consumer.rest.DURestServiceNew

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Thin data source for insurance proposals and payment status; delegates to DURestServiceNew.
 */
class PaymentProposalDataSource(
    private val restService: DURestServiceNew
) : CoroutineScope {

    /**
     * Scope context comes from Dispatchers.Main; the suspend calls below do not switch context
     * themselves.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * The proposal object goes to the rest service unchanged; the response carries whatever it
     * returns.
     */
    suspend fun createProposal(
        proposalData: DUCarInsuranceProposalData
    ): DUCarInsuranceProposalResponseData =
        restService.createProposalAPI(proposalData)

    /**
     * orderId identifies the payment whose status is queried; repeated calls send repeated
     * requests.
     */
    suspend fun checkCarInsurancePaymentStatus(orderId: Int): PaymentStatusResponseData =
        restService.checkCarInsurancePaymentStatus(orderId)
}
