/*
 * Holds the garage car list for the garage screen. The view model registers itself with
 * MyGaragePresenter when it is constructed. refreshMyGarage asks the presenter for the list,
 * showGarageCarList posts it, and getMyGarage exposes the holder. The other MyGarageView callbacks
 * are empty.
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
 * Publishes the garage car list received from [MyGaragePresenter].
 */
class MyGarageViewModel(private val repository: MyGaragePresenter) : ViewModel(), MyGaragePresenter.MyGarageView {
    private val myGarage = MutableLiveData<MyGarageResponse>()

    init {
        repository.attachConnector(this)
    }

    /**
     * Only returns the holder and starts no fetch. A screen that reads it without ever calling
     * refreshMyGarage sees no list.
     */
    fun getMyGarage(): MutableLiveData<MyGarageResponse> = myGarage

    fun refreshMyGarage() {
        repository.fetchGarageCarList()
    }

    override fun showManufacturerModels(data: DUManufacturerModelResponse) {}

    /**
     * Each posted list replaces the previous value in myGarage, so repeated refreshes leave
     * observers holding one current list.
     */
    override fun showGarageCarList(response: MyGarageResponse) {
        myGarage.postValue(response)
    }

    override fun onCleared() {
        repository.onCleared()
    }

    override fun showManufacturers(data: DUManufacturerResponse) {}

    override fun showAddCarResult(data: DefaultResponse) {}

    override fun showGarageCar(data: ViewGarageDetailsPojo) {}

    override fun showRcDetails(data: VehicleRegDetailsResp) {}
}
