package app.viewmodel.rto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.rto.RtoServicesRepository
import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the RTO services screen (top slider and listings) from [repository] into [rtoServices].
 * A failed request is published as an empty response with status "error", so observers get one
 * value per fetch and tell failure apart by the status.
 */
class RtoServicesViewModel(private val repository: RtoServicesRepository) : ViewModel() {

    val rtoServices = MutableLiveData<RtoServicesPojo>()

    private val disposables = CompositeDisposable()

    /**
     * Each call starts its own subscription and earlier ones keep running. Every result, success
     * or error, lands in rtoServices in arrival order.
     */
    fun fetchRtoServices() {
        disposables.add(
            repository.getRtoServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> rtoServices.value = response },
                    { rtoServices.value = RtoServicesPojo(emptyList(), "error", emptyList()) }
                )
        )
    }

    /**
     * Pending requests are disposed here, so their results never reach rtoServices after clearing.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
