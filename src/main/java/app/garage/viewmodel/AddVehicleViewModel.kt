/*
 * Bridges the add-vehicle screen to MyGaragePresenter. The view model registers itself with the
 * presenter when it is built. It forwards addVehicle and renewDuDate requests to the presenter and
 * republishes the results that reach it through its MyGarageView callbacks. Only showAddCarResult
 * and showRcDetails pass data on, into the two LiveData holders the screen observes. The other
 * callbacks are empty, so results of those kinds are dropped here.
 */
package app.garage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.garage.MyGaragePresenter

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.home.myGarage.DUManufacturerModelResponse
import com.gartanex.consumer.model.home.myGarage.DUManufacturerResponse
import com.gartanex.consumer.model.home.myGarage.VehicleRegDetailsResp
import com.gartanex.consumer.model.home.myGarage.ViewGarageDetailsPojo
import com.gartanex.consumer.model.myGarage.MyGarageResponse

/**
 * Publishes RC details and add-car results received from [MyGaragePresenter].
 */
class AddVehicleViewModel(private val repository: MyGaragePresenter) : ViewModel(), MyGaragePresenter.MyGarageView {
    private val vehicleRegDetails = MutableLiveData<VehicleRegDetailsResp>()
    private val defaultResponse = MutableLiveData<DefaultResponse>()

    /**
     * Runs before any method can be called, so the presenter already holds this instance when
     * addCar or fetchRcDetails is first issued.
     */
    init {
        repository.attachConnector(this)
    }

    fun addVehicle(
        transmission: String,
        modelId: String,
        fuelType: String,
        nickName: String,
        regNo: String,
        regDate: String
    ) {
        repository.addCar(transmission, modelId, fuelType, nickName, regNo, regDate)
    }

    /**
     * Forwards duDate, regNo and authorization to fetchRcDetails in that order. Nothing is
     * returned; RC details show up only when showRcDetails writes vehicleRegDetails.
     */
    fun renewDuDate(duDate: String, regNo: String, authorization: String) {
        repository.fetchRcDetails(duDate, regNo, authorization)
    }

    fun getVehicleRegDetails(): MutableLiveData<VehicleRegDetailsResp> = vehicleRegDetails
    fun getDefaultResponse(): MutableLiveData<DefaultResponse> = defaultResponse

    override fun showManufacturerModels(data: DUManufacturerModelResponse) {}

    override fun showGarageCarList(response: MyGarageResponse) {}

    override fun onCleared() {
        repository.onCleared()
    }

    override fun showManufacturers(data: DUManufacturerResponse) {}

    /**
     * postValue may be called from any thread. If two results are posted before the main thread
     * runs, observers see only the later one.
     */
    override fun showAddCarResult(data: DefaultResponse) {
        defaultResponse.postValue(data)
    }

    override fun showGarageCar(data: ViewGarageDetailsPojo) {}

    override fun showRcDetails(data: VehicleRegDetailsResp) {
        vehicleRegDetails.postValue(data)
    }
}
