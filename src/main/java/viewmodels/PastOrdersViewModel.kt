package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.pastorders.PastOrdersRepository
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import kotlinx.coroutines.flow.Flow

/**
 * Paged past orders for the orders screen, filtered by the comma-joined categories it passes.
 */
class PastOrdersViewModel(private val repository: PastOrdersRepository) : ViewModel() {

    /**
     * Each call builds a new flow; cachedIn keeps its loaded pages in viewModelScope, so a new
     * collector gets them without reloading.
     */
    fun pastOrdersFlow(categories: String): Flow<PagingData<PastOrderDetailsPojo>> =
        repository.getPastOrders(categories).cachedIn(viewModelScope)
}
