/*
 * Loads the manufacturer list through MyGaragePresenter and exposes it as LiveData. Construction
 * registers the view model with the presenter. getManufacturers starts a fetch and returns the
 * holder, which showManufacturers fills later. The remaining callbacks are empty, and onCleared is
 * passed on to the presenter.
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
 * Publishes manufacturers received from [MyGaragePresenter].
 */
class ManufacturerViewModel(private val repository: MyGaragePresenter) : ViewModel(), MyGaragePresenter.MyGarageView {
    private var manufacturers = MutableLiveData<DUManufacturerResponse>()

    init {
        repository.attachConnector(this)
    }

    /**
     * The fetch is issued before the holder is returned. The caller therefore observes a LiveData
     * whose value may still be unset, or may hold the list from an earlier call.
     */
    fun getManufacturers(): MutableLiveData<DUManufacturerResponse> {
        repository.fetchManufacturers()
        return manufacturers
    }

    override fun showManufacturerModels(data: DUManufacturerModelResponse) {}

    override fun showGarageCarList(response: MyGarageResponse) {}

    override fun onCleared() {
        repository.onCleared()
    }

    /**
     * Because the holder is a LiveData, observers that attach after the post still receive the
     * latest list.
     */
    override fun showManufacturers(data: DUManufacturerResponse) {
        manufacturers.postValue(data)
    }

    override fun showAddCarResult(data: DefaultResponse) {}

    override fun showGarageCar(data: ViewGarageDetailsPojo) {}

    override fun showRcDetails(data: VehicleRegDetailsResp) {}
}
