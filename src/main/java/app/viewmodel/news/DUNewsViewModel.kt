/*
 * Loads news data through NewsApiRepository and publishes each result to its own LiveData for the
 * UI to observe. Every load method starts a coroutine in viewModelScope and runs one repository
 * call inside runCatching. On success it stores the returned response; on any thrown failure it
 * stores a placeholder response instead, so an observer gets a value either way. Each private
 * XData field points to the same object as its XMutableData field, and the public getters return
 * that object. Each call overwrites the previous value, so overlapping calls to one method end
 * with whichever request finished last, not whichever started last.
 */
package app.viewmodel.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.news.DUNewsItemsListResponse
import com.gartanex.consumer.model.news.DUNewsResponse
import repository.NewsApiRepository
import kotlinx.coroutines.launch

/**
 * Because the constructor takes a repository, the ViewModel must be created through a factory or
 * injector that supplies it.
 */
class DUNewsViewModel(private val repository: NewsApiRepository) : ViewModel() {
    private val newsMutableData = MutableLiveData<DUNewsResponse>()
    /**
     * This is the same instance as newsMutableData, not a read-only copy, so a write through
     * either name reaches the same observers.
     */
    private val newsData: MutableLiveData<DUNewsResponse> = newsMutableData

    private val labelNewsMutableData = MutableLiveData<DUNewsItemsListResponse>()
    private val labelNewsData: MutableLiveData<DUNewsItemsListResponse> = labelNewsMutableData

    private val labelNewsListMutableData = MutableLiveData<DUNewsItemsListResponse>()
    private val labelNewsListData: MutableLiveData<DUNewsItemsListResponse> = labelNewsListMutableData

    private val newsItemsMutableData = MutableLiveData<DUNewsItemsListResponse>()
    private val newsItemsData: MutableLiveData<DUNewsItemsListResponse> = newsItemsMutableData

    private val searchedNewsMutableData = MutableLiveData<DUNewsItemsListResponse>()
    private val searchedNewsData: MutableLiveData<DUNewsItemsListResponse> = searchedNewsMutableData

    private val likeMutableData = MutableLiveData<DefaultResponse>()
    private val likeData: MutableLiveData<DefaultResponse> = likeMutableData


    /**
     * Sends a like change for the item id with the given type and stores the outcome in
     * likeMutableData. A failure stores a DefaultResponse built only from blank and zero fields,
     * with no error text.
     */
    fun changeNewsLike(id: Int, type: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                repository.changeNewsLike(id, type)
            }.onSuccess {
                // Setting .value directly is valid here because viewModelScope runs on the main
                // thread by default.
                likeMutableData.value = it
            }.onFailure {
                try {
                    likeMutableData.value = DefaultResponse("", "", 0.0, "", 0, 0, "")
                } catch (ex: java.lang.Exception) {
                    likeMutableData.value = DefaultResponse("", "", 0.0, "", 0, 0, "")
                }

            }
        }
    }

    /**
     * A failure stores a DUNewsItemsListResponse with an empty item list and "error" as its last
     * field. The other item-list loaders use the same placeholder.
     */
    fun loadLabelNews(id: Int) {
        viewModelScope.launch {
            kotlin.runCatching {
                repository.getLabelNews(id)
            }.onSuccess {
                labelNewsMutableData.value = it
            }.onFailure {
                try {
                    labelNewsMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "", emptyList(),
                        "error"
                    )
                } catch (ex: java.lang.Exception) {
                    labelNewsMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "",
                        emptyList(), "error"
                    )
                }

            }
        }
    }

    fun getLabelNewsListData(): MutableLiveData<DUNewsItemsListResponse> = labelNewsListData

    /**
     * Only the requested page is stored, and it replaces the earlier one rather than being
     * appended. For example, calling with page 1 and then page 2 leaves only the page-2 response
     * in labelNewsListMutableData. A screen that shows several pages must collect them itself.
     */
    fun loadLabelNewsList(id: Int, page: Int) {
        viewModelScope.launch {
            kotlin.runCatching {
                repository.getLabelNewsList(id, page)
            }.onSuccess {
                labelNewsListMutableData.value = it
            }.onFailure {
                try {
                    labelNewsListMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "", emptyList(),
                        "error"
                    )
                } catch (ex: java.lang.Exception) {
                    labelNewsListMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "",
                        emptyList(), "error"
                    )
                }

            }
        }
    }

    fun getLabelNewsData(): MutableLiveData<DUNewsItemsListResponse> = labelNewsData

    fun getNewsData(): MutableLiveData<DUNewsResponse> = newsData

    /**
     * Passes id, newsId and page unchanged to the repository, and overwrites the stored value in
     * the same way as loadLabelNewsList.
     */
    fun loadNewsItemsList(id: Int, newsId: String, page: Int) {
        viewModelScope.launch {
            kotlin.runCatching {
                repository.getNewsItemsList(id, newsId, page)
            }.onSuccess {
                newsItemsMutableData.value = it
            }.onFailure {
                try {
                    newsItemsMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "", emptyList(),
                        "error"
                    )
                } catch (ex: java.lang.Exception) {
                    newsItemsMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "",
                        emptyList(), "error"
                    )
                }
            }
        }
    }

    fun getNewsItemsData(): MutableLiveData<DUNewsItemsListResponse> = newsItemsData

    /**
     * Takes no arguments. A failure stores a DUNewsResponse with an empty list and "error", which
     * has a different shape from the item-list placeholders.
     */
    fun loadNewsList() {
        viewModelScope.launch {
            kotlin.runCatching {
                repository.getNewsList()
            }.onSuccess {
                newsMutableData.value = it
            }.onFailure {
                try {
                    newsMutableData.value = DUNewsResponse(
                        emptyList(),
                        "error"
                    )
                } catch (ex: java.lang.Exception) {
                    newsMutableData.value = DUNewsResponse(
                        emptyList(),
                        "error"
                    )
                }
            }
        }
    }

    /**
     * Successive searches are neither cancelled nor debounced. If an older search for "ab" returns
     * after a newer one for "abc", the "ab" results are what observers end with.
     */
    fun searchNews(id: Int, searchKey: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                repository.getSearchedNews(id, searchKey)
            }.onSuccess {
                searchedNewsMutableData.value = it
            }.onFailure {
                try {
                    searchedNewsMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "", emptyList(),
                        "error"
                    )
                } catch (ex: java.lang.Exception) {
                    searchedNewsMutableData.value = DUNewsItemsListResponse(
                        0,
                        "", "",
                        emptyList(), "error"
                    )
                }
            }
        }
    }

    /**
     * Returns the mutable instance itself, so callers can also set its value.
     */
    fun getSearchedNewsData(): MutableLiveData<DUNewsItemsListResponse> = searchedNewsData
}
