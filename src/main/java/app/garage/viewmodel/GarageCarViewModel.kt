/*
 * Serves the garage-car detail screen. The view model registers itself with MyGaragePresenter when
 * built and forwards fetch and delete requests by car id. It republishes two kinds of callback
 * into LiveData: car details land in garageDetails and add-car results in defaultResponse. The
 * other MyGarageView callbacks do nothing.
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
 * Publishes garage car details and delete results received from [MyGaragePresenter].
 */
class GarageCarViewModel(private val repository: MyGaragePresenter) : ViewModel(), MyGaragePresenter.MyGarageView {
    private val defaultResponse = MutableLiveData<DefaultResponse>()
    private val garageDetails = MutableLiveData<ViewGarageDetailsPojo>()

    init {
        repository.attachConnector(this)
    }

    /**
     * The delete result is not returned here. defaultResponse is written only by showAddCarResult,
     * so that is the one path by which an outcome becomes visible to observers.
     */
    fun deleteCar(carId: Int) {
        repository.deleteCar(carId)
    }

    fun getDefaultResponse(): MutableLiveData<DefaultResponse> = defaultResponse

    fun fetchCarDetails(carId: Int) {
        repository.fetchGarageCar(carId)
    }

    fun getGarageDetails(): MutableLiveData<ViewGarageDetailsPojo> = garageDetails

    override fun showManufacturerModels(data: DUManufacturerModelResponse) {}

    override fun showGarageCarList(response: MyGarageResponse) {}

    override fun showManufacturers(data: DUManufacturerResponse) {}

    override fun showAddCarResult(data: DefaultResponse) {
        defaultResponse.postValue(data)
    }

    /**
     * Uses postValue rather than setValue, so a callback from a background thread is still
     * delivered to observers on the main thread.
     */
    override fun showGarageCar(data: ViewGarageDetailsPojo) {
        garageDetails.postValue(data)
    }

    override fun showRcDetails(data: VehicleRegDetailsResp) {}
}
