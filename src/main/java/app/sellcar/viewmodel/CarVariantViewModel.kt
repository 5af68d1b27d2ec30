/*
 * Exposes car variant results to the UI through LiveData. At construction the ViewModel registers
 * itself as the presenter's callback. fetchVariants forwards the request, deliverCarVariants
 * publishes the result, and onCleared releases the presenter.
 */
package app.sellcar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sellcar.CarVariantPresenter
import com.gartanex.consumer.model.sellCar.DUCarVariantResponsePojo

class CarVariantViewModel(private var repository: CarVariantPresenter) : ViewModel(),
    CarVariantPresenter.CarVariantCallback {
    val variants = MutableLiveData<DUCarVariantResponsePojo>()

    init {
        this.repository.setRepositoryConnector(this)
    }

    override fun deliverCarVariants(data: DUCarVariantResponsePojo) {
        // LiveData's value setter must be called on the main thread, so the presenter has to
        // deliver results there.
        variants.value = data
    }

    fun fetchVariants(
        modelId: String,
        regYear: String,
        manufacturerId: String,
        cityId: String
    ) {
        repository.fetchCarVariants(modelId, regYear, manufacturerId, cityId)
    }

    override fun onCleared() {
        repository.clear()
    }
}
