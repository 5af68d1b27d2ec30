package app.pastorders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.rest.DURestServiceNew

class PastOrdersPagingSource(
    private val service: DURestServiceNew,
    private val category: String
) : PagingSource<Int, PastOrderDetailsPojo>() {

    /**
     * Refreshing reloads the anchor's own page, derived from its prevKey or nextKey. With page 3 in
     * view, the refresh starts at 3.
     */
    override fun getRefreshKey(state: PagingState<Int, PastOrderDetailsPojo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PastOrderDetailsPojo> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            val responsePojo = service.getAppPastOrders(
                currentPage,
                PastOrdersRepository.PAGE_SIZE,
                category
            )
            val finalList = arrayListOf<PastOrderDetailsPojo>()
            // A null ordersList throws here, and the catch turns it into LoadResult.Error.
            finalList.addAll(responsePojo.ordersList!!)
            // The first non-empty page starts with a header item.
            if (currentPage == 1 && !finalList.isNullOrEmpty()) {
                // Index 0 is the only entry marked "header". Every other field keeps its default,
                // so item views must check that marker first.
                finalList.add(
                    0,
                    PastOrderDetailsPojo(cardType = "header")
                )
            }
            // Page 1 has no previous key. An empty server page ends paging, so the header never
            // counts toward that check.
            LoadResult.Page(
                finalList,
                if (currentPage == 1) null else currentPage - 1,
                if (responsePojo.ordersList!!.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
