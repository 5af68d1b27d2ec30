/*
 * Exposes all-services data from AllServicesPresenter as LiveData. It registers itself as the
 * presenter's listener on creation, forwards fetch requests, publishes each loaded response and
 * disposes the presenter when cleared.
 */
package services

import presenter.allservices.AllServicesPresenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo

class AllServicesViewModel(private val repository: AllServicesPresenter) : ViewModel(), AllServicesPresenter.ServicesListener {
    
    val servicesData = MutableLiveData<DUAllServicesResponsePojo>()

    init {
        repository.attachRepositoryConnector(this)
    }
    
    fun fetchAllServices(cityId: String, latitude: Double, longitude: Double) {
        repository.fetchAllServices(cityId, latitude, longitude)
    }
    
    override fun onServicesLoaded(data: DUAllServicesResponsePojo) {
        // Setting value requires the main thread, so onServicesLoaded must be called there. Each
        // call replaces the previous response.
        servicesData.value = data
    }

    fun getAllServicesResponse(): LiveData<DUAllServicesResponsePojo> = servicesData
    
    override fun onCleared() {
        super.onCleared()
        repository.dispose()
    }
}
