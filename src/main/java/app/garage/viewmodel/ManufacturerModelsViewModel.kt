/*
 * Loads the models for one manufacturer through MyGaragePresenter and exposes them as LiveData.
 * The view model registers itself with the presenter when it is constructed. getManufacturerModels
 * both starts a fetch and hands back the holder, and showManufacturerModels fills it. Every other
 * MyGarageView callback is empty, and clearing the view model calls the presenter's onCleared.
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
 * Publishes manufacturer models received from [MyGaragePresenter].
 */
class ManufacturerModelsViewModel(private val repository: MyGaragePresenter) : ViewModel(), MyGaragePresenter.MyGarageView {
    private val manufacturerModels = MutableLiveData<DUManufacturerModelResponse>()

    init {
        repository.attachConnector(this)
    }

    /**
     * Each call starts a new fetch but returns the same LiveData instance. An observer attached by
     * an earlier call therefore also receives the models for the latest manufacturerId. Until the
     * first result is posted, the holder has no value.
     */
    fun getManufacturerModels(manufacturerId: String): MutableLiveData<DUManufacturerModelResponse> {
        repository.fetchManufacturerModels(manufacturerId)
        return manufacturerModels
    }

    override fun showManufacturerModels(data: DUManufacturerModelResponse) {
        manufacturerModels.postValue(data)
    }

    override fun showGarageCarList(response: MyGarageResponse) {}

    override fun onCleared() {
        repository.onCleared()
    }

    override fun showManufacturers(data: DUManufacturerResponse) {}

    override fun showAddCarResult(data: DefaultResponse) {}

    override fun showGarageCar(data: ViewGarageDetailsPojo) {}

    override fun showRcDetails(data: VehicleRegDetailsResp) {}
}
