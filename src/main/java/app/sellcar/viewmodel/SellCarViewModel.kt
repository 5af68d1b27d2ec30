package app.sellcar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sellcar.SellCarPagePresenter
import com.gartanex.consumer.model.sellCar.DUSellCarResponse

/**
 * Loads the sell-car page. fetchSellCar asks the presenter, which was given this ViewModel as its
 * callback at construction. onSellCarPage publishes the result to sellCar, and onCleared releases
 * the presenter.
 */
class SellCarViewModel(private var repository: SellCarPagePresenter) : ViewModel(),
    SellCarPagePresenter.SellCarPageCallback {

    val sellCar = MutableLiveData<DUSellCarResponse>()

    init {
        this.repository.attachRepositoryConnector(this)
    }

    override fun onSellCarPage(data: DUSellCarResponse) {
        // Assigning value requires the main thread.
        sellCar.value = data
    }

    fun fetchSellCar() {
        repository.fetchSellCarPage()
    }

    override fun onCleared() {
        repository.clear()
    }
}
