/*
 * Bridges a car service screen and a presenter that fetches two kinds of service lists. The view
 * model attaches itself as the presenter's view at creation, and each callback posts its data to
 * its own LiveData field. onCleared disposes the presenter.
 */
package app.mitavo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tortavel.CarServicePresenter
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceResponsePojo
import com.gartanex.consumer.model.mitavo.carService.DUMostPopularCarServiceResponse

class CarServiceViewModel(private val repository: CarServicePresenter) : ViewModel(), CarServicePresenter.CarServiceView {

    val serviceResult = MutableLiveData<DUCarServiceResponsePojo>()
    val popularServiceResult = MutableLiveData<DUMostPopularCarServiceResponse>()

    init {
        repository.attachView(this)
    }

    /**
     * Despite its name, this only requests the most popular services; the results arrive in
     * popularServiceResult.
     */
    fun loadServices(category: String, vehicleKey: String, fuelType: String, doorStep: Int, mostPopular: Int, latitude: Double, longitude: Double) {
        repository.fetchMostPopularServices(category, vehicleKey, fuelType, doorStep, mostPopular, latitude, longitude)
    }

    fun refresh() {
        // The presenter is called with no arguments, and its results arrive in serviceResult
        // through showPitstopServices.
        repository.fetchPitstopServices()
    }

    override fun showMostPopularServices(data: DUMostPopularCarServiceResponse) {
        popularServiceResult.postValue(data)
    }

    override fun showPitstopServices(data: DUCarServiceResponsePojo) {
        serviceResult.postValue(data)
    }

    override fun onCleared() {
        repository.dispose()
    }
}
