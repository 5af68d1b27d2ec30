/*
 * Holds review-screen state as public MutableLiveData fields, each with a setter that only assigns
 * its value, so one part of the screen can write and others observe. No method here reads or
 * combines the fields, so any order between them is left to callers and observers.
 */
package app.carinsurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewAddressDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewCarDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewOwnerDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPreviousPolicyData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO

class CarInsuranceReviewViewModel : ViewModel() {

    /**
     * The fields are public and mutable, so callers can also assign them directly without going
     * through the setters.
     */
    val stringList = MutableLiveData<List<String>>()
    val vahanData = MutableLiveData<DUCarInsuranceVahanDataPOJO>()
    val visible = MutableLiveData<Boolean>()
    val ncbSelected = MutableLiveData<Boolean>()
    val addOnChanged = MutableLiveData<Boolean>()
    val garageId = MutableLiveData<Int>()
    val modifiedClicked = MutableLiveData<Boolean>()
    val callProposal = MutableLiveData<Boolean>()
    val carDetails = MutableLiveData<DUCarInsuranceReviewCarDetailsData>()
    val previousPolicy = MutableLiveData<DUCarInsuranceReviewPreviousPolicyData>()
    val ownerDetails = MutableLiveData<DUCarInsuranceReviewOwnerDetailsData>()
    val addressDetails = MutableLiveData<DUCarInsuranceReviewAddressDetailsData>()
    val planDetails = MutableLiveData<DUCarInsuranceReviewPlanDetailsData>()

    /**
     * Assigns through setValue, which must run on the main thread. LiveData keeps the last value
     * and redelivers it to each newly attached observer, so a true flag stays pending until it is
     * reset to false.
     */
    fun setCallProposal(isCallProposal: Boolean) {
        callProposal.value = isCallProposal
    }

    fun setStringList(list: List<String>) {
        stringList.value = list
    }

    fun setVisible(isVisible: Boolean) {
        visible.value = isVisible
    }

    fun setNcbSelected(isNcbSelected: Boolean) {
        ncbSelected.value = isNcbSelected
    }

    fun setAddOnChanged(isAddOnChanged: Boolean) {
        addOnChanged.value = isAddOnChanged
    }

    fun setModifiedClicked(isModifiedClicked: Boolean) {
        modifiedClicked.value = isModifiedClicked
    }

    /**
     * The this prefix is needed because the parameter shadows the field of the same name.
     */
    fun setGarageId(garageId: Int) {
        this.garageId.value = garageId
    }

    fun setAddressDetails(addressDetails: DUCarInsuranceReviewAddressDetailsData) {
        this.addressDetails.value = addressDetails
    }

    fun setCarDetails(carDetails: DUCarInsuranceReviewCarDetailsData) {
        this.carDetails.value = carDetails
    }

    fun setPlanDetails(planDetails: DUCarInsuranceReviewPlanDetailsData) {
        this.planDetails.value = planDetails
    }

    fun setOwnerDetails(ownerDetails: DUCarInsuranceReviewOwnerDetailsData) {
        this.ownerDetails.value = ownerDetails
    }

    fun setPreviousPolicy(policyDetails: DUCarInsuranceReviewPreviousPolicyData) {
        this.previousPolicy.value = policyDetails
    }

    /**
     * Stores the object as given; later changes made to it elsewhere are not announced to
     * observers.
     */
    fun setVahanData(vahanDetails : DUCarInsuranceVahanDataPOJO) {
        this.vahanData.value = vahanDetails
    }


}
