package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import rto.services.CommonServicesPresenter

/**
 * The listings of one common-services screen (chosen by slug), delivered by the presenter. The
 * file sits beside its only user, DUCommonServicesScreen; the package is the one it imports.
 */
class CommonServicesViewModel(private val presenter: CommonServicesPresenter) : ViewModel(),
    CommonServicesPresenter.ServicesConnector {

    /**
     * Holds only the latest listing. A later load replaces it, and an observer that attaches
     * afterwards receives that last value.
     */
    val services = MutableLiveData<RtoServicesPojo>()

    init {
        // Registers as the connector before any load, as the presenter requires.
        presenter.setConnector(this)
    }

    fun loadCommonServices(slug: String) {
        presenter.loadCommonServices(slug)
    }

    override fun onServicesLoaded(services: RtoServicesPojo) {
        // This uses value, not postValue, so it must run on the main thread; LiveData's setValue
        // throws on any other thread.
        this.services.value = services
    }

    override fun onCleared() {
        super.onCleared()
        presenter.dispose()
    }
}
