/*
 * Exposes car wash data and a notify response as LiveData that is created lazily. The first read
 * of washData or actionResponse creates the holder and asks the presenter to fetch or notify.
 * Presenter callbacks store their results in those holders, and requests are disposed when the
 * view model is cleared.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.CarWashPresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.carWash.DUCarWashResponsePojo

class CarWashViewModel(private val repository: CarWashPresenter) : ViewModel(), CarWashPresenter.CarWashView {
    private val washLazy: Lazy<MutableLiveData<DUCarWashResponsePojo>> = lazy {
        MutableLiveData<DUCarWashResponsePojo>().also { repository.fetchCarWash() }
    }

    private val actionLazy: Lazy<MutableLiveData<DefaultResponse>> = lazy {
        MutableLiveData<DefaultResponse>().also { repository.notifyCarWash() }
    }

    init {
        repository.attachView(this)
    }

    private val washLiveData: MutableLiveData<DUCarWashResponsePojo> get() = washLazy.value

    private val actionLiveData: MutableLiveData<DefaultResponse> get() = actionLazy.value

    val washData: MutableLiveData<DUCarWashResponsePojo> get() = washLiveData

    val actionResponse: MutableLiveData<DefaultResponse> get() = actionLiveData

    /**
     * This reads through washLazy, so if it runs before washData is first read, it creates the
     * holder and calls fetchCarWash too.
     */
    override fun renderCarWashData(data: DUCarWashResponsePojo) {
        washLiveData.value = data
    }

    override fun renderNotifyData(data: DefaultResponse) {
        actionLiveData.value = data
    }

    override fun onCleared() {
        super.onCleared()
        repository.disposeRequests()
    }
}
