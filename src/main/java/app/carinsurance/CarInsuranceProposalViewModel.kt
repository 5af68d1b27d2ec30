/*
 * Runs repository calls for payment status and proposal creation on the view model's coroutine
 * scope, and publishes each outcome to its own LiveData. A failed call does not propagate. Instead
 * it becomes a locally built response with an "error" marker and a message, so observers get a
 * value of the expected type either way.
 */
package app.carinsurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.data.PaymentProposalDataSource
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceProposalResponseData
import com.gartanex.consumer.model.smcInsurance.entity.PaymentStatusResponseData
import com.gartanex.consumer.model.smcInsurance.entity.ProposalData
import kotlinx.coroutines.launch

class CarInsuranceProposalViewModel(private val repository: PaymentProposalDataSource) : ViewModel() {

    private val mutableProposalResult = MutableLiveData<DUCarInsuranceProposalResponseData>()
    val proposalResult : MutableLiveData<DUCarInsuranceProposalResponseData>
        get() = mutableProposalResult

    private val mutablePaymentStatus = MutableLiveData<PaymentStatusResponseData>()
    val paymentStatus : MutableLiveData<PaymentStatusResponseData>
        get() = mutablePaymentStatus



    /**
     * Each call launches its own coroutine, so overlapping checks can finish in any order, and the
     * last one to finish leaves its value in paymentStatus.
     */
    fun checkCarInsurancePaymentStatus(id : Int){
        viewModelScope.launch {
            runCatching {
                repository.checkCarInsurancePaymentStatus(id)
            }.onSuccess {
                mutablePaymentStatus.value = it
            }.onFailure {
                // Uses the exception's localized message, or an empty string when that is null; if
                // this throws, the catch posts a fixed message instead.
                try {
                    mutablePaymentStatus.value = PaymentStatusResponseData("error", it.localizedMessage?:"","")
                } catch (ex : java.lang.Exception){
                    mutablePaymentStatus.value = PaymentStatusResponseData("error", "Something went wrong!","")
                }
            }
        }
    }

    fun createProposalApi(proposalData : DUCarInsuranceProposalData){
        viewModelScope.launch {
            runCatching {
                repository.createProposal(proposalData)
            }.onSuccess {
                mutableProposalResult.value = it
            }.onFailure {
                // Built like the status error: an empty ProposalData, the literals "", 1 and
                // "error", then the exception's message or an empty string.
                try {
                    mutableProposalResult.value = DUCarInsuranceProposalResponseData(
                        ProposalData(),
                        "",1,"error",it.localizedMessage?:"")
                } catch (ex : java.lang.Exception){
                    mutableProposalResult.value = DUCarInsuranceProposalResponseData(
                        ProposalData(),
                        "",1,"error","Something went wrong!")
                }
            }
        }
    }

}
