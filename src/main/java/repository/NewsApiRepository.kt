package repository

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.news.DUNewsItemsListResponse
import com.gartanex.consumer.model.news.DUNewsResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * News feed calls of the news screens, made on [service]. Failures are thrown to the caller,
 * which turns them into placeholder results.
 */
class NewsApiRepository(private val service: DURestServiceNew) {

    suspend fun getNewsList(): DUNewsResponse = service.getNewsList()

    /**
     * page is passed through; the caller keeps count of pages.
     */
    suspend fun getNewsItemsList(categoryId: Int, newsId: String, page: Int): DUNewsItemsListResponse =
        service.getNewsItemsList(categoryId, newsId, page)

    suspend fun getLabelNewsList(labelId: Int, page: Int): DUNewsItemsListResponse =
        service.getLabelNewsList(labelId, page)

    /**
     * searchKey is sent as given, with no trimming here.
     */
    suspend fun getSearchedNews(page: Int, searchKey: String): DUNewsItemsListResponse =
        service.getSearchedNews(page, searchKey)

    /**
     * Unlike getLabelNewsList, no page is sent.
     */
    suspend fun getLabelNews(labelId: Int): DUNewsItemsListResponse = service.getLabelNews(labelId)

    /**
     * The type values are set by the caller.
     */
    suspend fun changeNewsLike(newsId: Int, type: String): DefaultResponse = service.changeNewsLike(newsId, type)
}
