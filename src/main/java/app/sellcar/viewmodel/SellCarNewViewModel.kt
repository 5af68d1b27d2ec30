package app.sellcar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sellcar.SellCarPresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.sellCar.DUSellCarNewResponse

/**
 * Handles two sell-car requests through one presenter. A valuation fetch comes back through
 * onSellCarData into sellCarNew. An inspection submission comes back through onInspectionResult
 * into defaultResponse. The ViewModel registers itself as the callback in init, and onCleared
 * releases the presenter.
 */
class SellCarNewViewModel(private var repository: SellCarPresenter) : ViewModel(),
    SellCarPresenter.SellCarCallback {
    val sellCarNew = MutableLiveData<DUSellCarNewResponse>()
    val defaultResponse = MutableLiveData<DefaultResponse>()

    init {
        this.repository.attachRepositoryConnector(this)
    }

    /**
     * latitude and longitude may be null and are passed to the presenter unchanged, together with
     * the other arguments in the same order.
     */
    fun fetchValuation(
        latitude: Double?,
        longitude: Double?,
        regYear: String,
        modelVariant: String,
        midMakeId: String,
        midModelId: String,
        midVariantId: String,
        cityId: String
    ) {
        repository.fetchSellCarData(
            latitude,
            longitude,
            regYear,
            modelVariant,
            midMakeId,
            midModelId,
            midVariantId,
            cityId
        )
    }

    fun submitGarageDetails(
        latitude: Double?,
        longitude: Double?,
        garageId: Int,
        cityId: String
    ) {
        repository.submitInspection(latitude, longitude, garageId, cityId)
    }

    override fun onInspectionResult(data: DefaultResponse) {
        // The value setter needs the main thread, so both callbacks depend on the presenter
        // calling them there.
        defaultResponse.value = data
    }

    override fun onSellCarData(data: DUSellCarNewResponse) {
        sellCarNew.value = data
    }

    override fun onCleared() {
        repository.clear()
    }

}
