package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pastorders.ActiveOrdersPresenter
import com.gartanex.consumer.model.orders.PastOrdersResponsePojo

/**
 * Active orders for the orders screen: the presenter fetches them and delivers each response
 * here, where the screen observes it.
 */
class ActiveOrdersViewModel(private val presenter: ActiveOrdersPresenter) : ViewModel(),
    ActiveOrdersPresenter.ActiveOrdersListener {

    private val orders = MutableLiveData<PastOrdersResponsePojo>()

    init {
        // Registers as the listener so delivered orders reach the live data.
        presenter.setRepositoryConnector(this)
    }

    fun ordersLiveData(): LiveData<PastOrdersResponsePojo> = orders

    fun fetchActiveOrders(categoryName: String) {
        presenter.fetchActiveOrders(categoryName)
    }

    /**
     * Sends the same request as fetchActiveOrders.
     */
    fun refreshOrders(categoryName: String) {
        presenter.fetchActiveOrders(categoryName)
    }

    /** Stops the polling and drops the subscriptions still held, before the list is reloaded. */
    fun clearOrders() {
        // The presenter gets onCleared here and again when this view model itself is cleared.
        presenter.onCleared()
    }

    override fun deliverOrders(data: PastOrdersResponsePojo) {
        // Uses setValue, so deliverOrders must be called on the main thread.
        orders.value = data
    }

    override fun onCleared() {
        super.onCleared()
        // The presenter is stopped together with the view model.
        presenter.onCleared()
    }
}
