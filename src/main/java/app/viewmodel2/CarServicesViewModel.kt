/*
 * Exposes car-service data fetched by a CarServicesRepository as LiveData. It registers itself as
 * the repository's callback at construction and clears the repository when the view model is
 * cleared.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.CarServicesRepository
import com.gartanex.consumer.model.home.carServices.DUHomeCarServicesPojo

class CarServicesViewModel(private val carServicesRepository: CarServicesRepository): ViewModel(), CarServicesRepository.Callback {

    val carServices = MutableLiveData<DUHomeCarServicesPojo>()
    val carServicesLive: MutableLiveData<DUHomeCarServicesPojo> get() = carServices

    init {
        carServicesRepository.setCallback(this)
    }

    fun fetchCarServices(carId: String) {
        carServicesRepository.fetchCarServices(carId)
    }

    override fun onCarServicesFetched(data: DUHomeCarServicesPojo) {
        // postValue lets the repository call back from any thread; observers receive the value on
        // the main thread.
        carServices.postValue(data)
    }

    override fun onCleared() {
        carServicesRepository.clear()
    }

}
