/*
 * Builds a Paging 3 Pager for one category and returns its flow of PagingData. Each new load
 * generation, such as a refresh, calls the factory for a fresh PastOrdersPagingSource.
 */
package app.pastorders

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import presenter.BasePresenter
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.rest.DURestServiceNew
import kotlinx.coroutines.flow.Flow

class PastOrdersRepository(private var service: DURestServiceNew) : BasePresenter() {

    companion object {
        const val PAGE_CACHE_SIZE = 8
        /**
         * The active-orders presenter requests this same page size.
         */
        const val PAGE_SIZE = 10
    }

    fun getPastOrders(category: String): Flow<PagingData<PastOrderDetailsPojo>> {
        // With placeholders off, the list holds only items that have loaded.
        val pager = Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ), pagingSourceFactory = { PastOrdersPagingSource(service, category) }
        )

        return pager.flow
    }
}
