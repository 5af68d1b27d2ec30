/*
 * Shows news items one at a time in a horizontal, page-snapping RecyclerView and reports analytics
 * as the user moves between them. Items come either from a list handed over through DataHolder,
 * scrolled to news_position at once, or, on the home path, from paged requests through
 * DUNewsViewModel whose LiveData feeds onNewsResponse. Swipes are reported by the scroll listener,
 * and button moves by navigateForward and navigateBackward; manualNavigation keeps the listener
 * from reporting a scroll the buttons started. onCreate must read the intent extras before
 * setupList, because setupList branches on isHomePage and reads newsPosition, source and the label
 * fields.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.NewsAdapter
import app.adapters.NewsInteractionListener
import app.binding.FabListBinding
import logging.AppLogger
import repository.NewsApiRepository
import app.viewmodel.news.DUNewsViewModel
import com.gartanex.consumer.R
import com.gartanex.consumer.model.news.DUNewsItemsListResponse
import com.gartanex.consumer.model.news.DataHolder
import com.gartanex.consumer.model.news.NewsItem
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil

class DUNewsDescriptionLandingActivity : AppCompatActivity() {
    private lateinit var binding: FabListBinding
    /**
     * Guards against overlapping page requests; set in loadNextPage and cleared in onNewsResponse.
     */
    private var loading: Boolean = false
    private var categoryId: Int = 0
    /**
     * Next page to request; starts at the page_index extra and grows by one per request.
     */
    private var pageIndex: Int = 0
    /**
     * Kept in step with the adapter's list so that adapter positions from the listeners index the
     * same items here.
     */
    private var newsItems = mutableListOf<NewsItem>()
    private val adapter = NewsAdapter()
    /**
     * Built directly rather than through a ViewModelProvider, so each activity instance gets its
     * own view model and repository.
     */
    private val viewModel: DUNewsViewModel = DUNewsViewModel(NewsApiRepository(DURestServiceNew.create()))
    /**
     * Zero-based index of the item to open; on the home path it is replaced by the index whose id
     * matches targetNewsId.
     */
    private var newsPosition: Int = 0
    private var targetNewsId: Int = 0
    /**
     * Last position whose like state changed; handed back as the "pos" result extra, or -1 if
     * nothing was liked.
     */
    private var resultPosition: Int = -1
    private var isHomePage: Boolean = false
    /**
     * Set only when the is_home_page extra is present, whatever its value, and cleared after the
     * first non-empty response.
     */
    private var needsInitialScroll = false
    private var labelId: Int = -1
    private var labelName: String = ""
    private var source: String = "News"
    private var searchQuery: String? = null
    /**
     * First visible index at the last idle swipe; comparing against it tells forward from backward
     * swipes.
     */
    private var lastFirstVisible = 0
    /**
     * Set by button navigation so the idle state that ends its smooth scroll is not reported a
     * second time as a swipe.
     */
    private var manualNavigation = false
    /**
     * Start in milliseconds of the current item's viewing time; reset after each time-spent event.
     */
    private var viewStartTime: Long = 0
    /**
     * Lets only the first button move without a search query report the real source; later ones
     * report "content skipped".
     */
    private var firstNavigation = true
    /**
     * 0 until the home path has fired its one details-opened event from the first response, then
     * 1.
     */
    private var openEventFired: Int = 0
    private var fromLabel: Boolean = false

    @SuppressLint("CheckResult")
    private fun setupList() {
        binding.fab.setOnClickListener { view ->
            onBackClick(view)
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        if (!isHomePage) {
            // On the non-home path the list comes entirely from DataHolder; no page is requested
            // here, and a missing list leaves the pager empty.
            newsItems = if (DataHolder.getInstance().data == null) {
                ArrayList()
            } else {
                DataHolder.getInstance().data
            }
            adapter.setNewsItems(newsItems)
            binding.recyclerView.scrollToPosition(newsPosition)

            val labels = ArrayList<String?>()
            // This path reads newsItems[newsPosition] right away. When newsPosition is outside the
            // list handed over through DataHolder, the lookups below give null values.
            if (newsItems.getOrNull(newsPosition) != null) {
                newsItems[newsPosition].labels?.let {
                    if (it.isNotEmpty()) {
                        for (label in it) {
                            labels.add(label.name)
                        }
                    }
                }
            }

            val newsId = newsItems.getOrNull(newsPosition)?.id
            val categoryName = newsItems.getOrNull(newsPosition)?.categoryName
            val newsCategoryId = newsItems.getOrNull(newsPosition)?.categoryId
            // Analytics positions are one-based here, so newsPosition 0 is reported as position 1.
            val position = newsPosition + 1
            NewsAnalyticsUtil.fireNewsDetailsPageOpenedEvent(
                newsId,
                position,
                categoryName ?: "",
                newsCategoryId,
                source,
                labels.toString(),
                labelId,
                labelName,
                searchQuery ?:""
            )
        } else {
            // The home path shows constraintLayout until the first non-empty response hides it and
            // scrolls to the target item.
            binding.constraintLayout.visibility = View.VISIBLE
            loadNextPage()
        }

        binding.recyclerView.adapter = adapter

        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener; the error is only logged, and paging then works without snapping.
        try {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.recyclerView)
        } catch (e: Exception) {
            AppLogger.logError("Error : $e")
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only when a swipe has settled, not on every intermediate scroll state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first idle after a button move just clears the flag; lastFirstVisible is
                    // not updated in this branch.
                    if (manualNavigation) {
                        manualNavigation = false
                    } else {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                        if (lastVisible >= 0) {
                            // Forward swipe: the item left behind is at lastVisible - 1, reported
                            // with the one-based position lastVisible. Moving from index 2 to 3
                            // gives firstVisible 3 and lastVisible 3, so the item at index 2 is
                            // reported as position 3.
                            if (firstVisible > lastFirstVisible) {
                                val returnedNewsId: Int? = if (lastVisible - 1 >= 0 && lastVisible - 1 < newsItems.size && newsItems[lastVisible - 1]!= null) newsItems[lastVisible - 1].id else null
                                val categoryName = if (lastVisible - 1 >= 0 && lastVisible - 1 < newsItems.size && newsItems[lastVisible - 1]!= null) newsItems[lastVisible - 1].categoryName else null
                                val categoryId = if (lastVisible - 1 >= 0 && lastVisible - 1 < newsItems.size && newsItems[lastVisible - 1]!= null) newsItems[lastVisible - 1].categoryId else null
                                val currentTime = System.currentTimeMillis()
                                val contentSkippedPosition = lastVisible
                                NewsAnalyticsUtil.fireNewsContentSkippedEvent(
                                    returnedNewsId,
                                    "swipe", "forward",
                                    contentSkippedPosition, categoryName ?: "",
                                    source,
                                    labelId,
                                    labelName,
                                    searchQuery ?:""
                                )
                                // Time since the previous report or since onCreate, charged to the
                                // item just left.
                                val activeTime = currentTime - viewStartTime
                                val newsIdForTimeSpent = returnedNewsId
                                val positionForTimeSpent = lastVisible
                                NewsAnalyticsUtil.fireNewsTimeSpentOnContentEvent(
                                    activeTime,
                                    newsIdForTimeSpent,
                                    positionForTimeSpent,
                                    categoryId,
                                    categoryName ?: "",
                                    labelId,
                                    labelName,
                                    source,
                                    searchQuery ?:""
                                )
                                viewStartTime = System.currentTimeMillis()
                            } else if (firstVisible < lastFirstVisible) {
                                val returnedNewsId: Int? = if (newsItems[lastVisible + 1] != null) newsItems[lastVisible + 1].id else null
                                val categoryName = if (newsItems[lastVisible + 1] != null) newsItems[lastVisible + 1].categoryName else null
                                val categoryId = if (newsItems[lastVisible + 1] != null) newsItems[lastVisible + 1].categoryId else null
                                val currentTime = System.currentTimeMillis()
                                val contentSkippedPosition = lastVisible + 2
                                NewsAnalyticsUtil.fireNewsContentSkippedEvent(
                                    returnedNewsId,
                                    "swipe",
                                    "backward",
                                    contentSkippedPosition,
                                    categoryName ?: "",
                                    source,
                                    labelId,
                                    labelName,
                                    searchQuery ?:""
                                )
                                val activeTime = currentTime - viewStartTime
                                val newsIdForTimeSpent = returnedNewsId
                                val positionForTimeSpent = lastVisible + 2
                                NewsAnalyticsUtil.fireNewsTimeSpentOnContentEvent(
                                    activeTime,
                                    newsIdForTimeSpent,
                                    positionForTimeSpent,
                                    categoryId,
                                    categoryName ?: "",
                                    labelId,
                                    labelName,
                                    source,
                                    searchQuery ?:""
                                )
                                viewStartTime = System.currentTimeMillis()
                            }
                        }
                        // Updated after every idle swipe, even one with no fully visible item, so
                        // the next comparison starts from the current page.
                        lastFirstVisible = firstVisible
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // itemCount is the adapter's size, which includes every page appended so far.
                val totalItem = layoutManager.itemCount
                // Any playing media is released as soon as the pager moves at all.
                adapter.releasePlayer()
                val lastVisibleItems = layoutManager.findLastVisibleItemPosition()
                // Prefetches when the last visible index is within five of the end: with 20 items,
                // index 15 triggers a load and index 14 does not. The loading check stops repeated
                // scroll callbacks from starting more than one request.
                if (!loading && totalItem <= lastVisibleItems + 5) {
                    Log.e("TAG", "News data loading:::")
                    loadNextPage()
                }
            }
        })

        adapter.setLikeClickedListener(object : NewsInteractionListener {
            override fun onLikeClicked(newsId: Int, type: String, position: Int, isLiked: Boolean) {
                // The like is sent through the view model and mirrored in newsItems, so the list
                // returned through DataHolder carries the new state.
                viewModel.changeNewsLike(newsId, type)
                newsItems[position].isLiked = isLiked
                resultPosition = position
            }

            override fun onSwiped(direction: String) {
                // "left" moves back; any other direction string moves forward.
                if (direction == "left") {
                    navigateBackward()
                } else {
                    navigateForward()
                }
            }
        })
        // Gives the adapter the same source, label and search context that this activity uses for
        // its events.
        adapter.setScreenInfo(source, labelId, labelName, searchQuery)
    }

    /**
     * Follows the same branches as onBackPressed: fromLabel wins over source, and the external
     * sources reopen the feed instead of returning a result.
     */
    private fun onBackClick(view: View) {
        adapter.releasePlayer()
        if (fromLabel) {
            finish()
        } else if (source == "notification" || source == "email" || source == "Deeplink") {
            openNewsFeed()
        } else {
            if (!isHomePage) {
                // The list is first cleared and then set to newsItems, so the caller reads this
                // screen's list, with its like changes and any appended pages, together with
                // "pos".
                DataHolder.getInstance().setData(null)
                DataHolder.getInstance().setData(newsItems)
                val intent = Intent()
                intent.putExtra("pos", resultPosition)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // The home path has no caller waiting for a result, so it opens the feed with the
                // same source.
                val i = Intent(this, DUNewsFeedActivity::class.java)
                i.putExtra("source", source)
                startActivity(i)
                finish()
            }
        }
    }

    /**
     * Only reached for "notification", "email" and "Deeplink", so each of them is passed through
     * unchanged, together with the category to show.
     */
    private fun openNewsFeed() {
        val intent = Intent(this, DUNewsFeedActivity::class.java)
        if (source == "email") {
            intent.putExtra("source", source)
        } else {
            if (source == "notification") {
                intent.putExtra("source", "notification")
            } else {
                intent.putExtra("source", "Deeplink")
            }
        }
        intent.putExtra("category_id", categoryId)
        startActivity(intent)
        finish()
    }

    private fun navigateForward() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The first visible item counts as the current one; with PagerSnapHelper only one item is
        // normally on screen.
        val currentVisible = layoutManager.findFirstVisibleItemPosition()
        // Does nothing on the last item, so no events fire and firstNavigation stays unchanged
        // there.
        if (currentVisible < adapter.itemCount - 1) {
            manualNavigation = true
            // With a search query every move reports the original source; otherwise only the first
            // move does.
            val contentSkippedSource = if (searchQuery.isNullOrEmpty()) {
                if (firstNavigation) {
                    firstNavigation = false
                    source
                } else {
                    "content skipped"
                }
            } else {
                source
            }

            val contentSkippedNewsId: Int? =
                if (newsItems[currentVisible] != null) newsItems[currentVisible].id else null
            val contentSkippedCategoryName =
                if (newsItems[currentVisible] != null) newsItems[currentVisible].categoryName else null
            val contentSkippedCategoryId =
                if (newsItems[currentVisible] != null) newsItems[currentVisible].categoryId else null

            // This path reports the zero-based currentVisible as the position, unlike the
            // one-based positions of the swipe listener.
            NewsAnalyticsUtil.fireNewsContentSkippedEvent(
                contentSkippedNewsId, "buttons", "forward",
                currentVisible, contentSkippedCategoryName ?: "", contentSkippedSource,
                labelId, labelName, searchQuery ?: ""
            )

            val activeTime = System.currentTimeMillis() - viewStartTime
            val newsIdForTimeSpent = contentSkippedNewsId
            val positionForTimeSpent = currentVisible
            val categoryIdForTimeSpent = contentSkippedCategoryId
            val categoryNameForTimeSpent = contentSkippedCategoryName
            NewsAnalyticsUtil.fireNewsTimeSpentOnContentEvent(
                activeTime,
                newsIdForTimeSpent,
                positionForTimeSpent,
                categoryIdForTimeSpent,
                categoryNameForTimeSpent ?: "",
                labelId,
                labelName,
                contentSkippedSource,
                searchQuery ?:""
            )

            viewStartTime = System.currentTimeMillis()

            // The scroll only starts here, and the details-opened event below fires at once for
            // the target index rather than when the scroll settles.
            binding.recyclerView.smoothScrollToPosition(currentVisible + 1)
            val newPosition = currentVisible + 1

            val labelNames = mutableListOf<String>()
            if (newsItems[newPosition] != null) {
                newsItems[newPosition].labels?.let { labels ->
                    labels.forEach {
                        labelNames.add(it.name)
                    }
                }
            }

            val newsIdForDetails = if (newsItems[newPosition] != null) newsItems[newPosition].id else null
            val categoryNameForDetails =
                if (newsItems[newPosition] != null) newsItems[newPosition].categoryName else null
            val newsCategoryId =
                if (newsItems[newPosition] != null) newsItems[newPosition].categoryId else null

            NewsAnalyticsUtil.fireNewsDetailsPageOpenedEvent(
                newsIdForDetails,
                newPosition,
                categoryNameForDetails ?: "",
                newsCategoryId,
                contentSkippedSource,
                labelNames.toString(),
                labelId,
                labelName,
                searchQuery ?:""
            )
        }
    }

    /**
     * Mirrors navigateForward in the other direction. Here the source is chosen before the bounds
     * check, so a press on the first item still uses up firstNavigation.
     */
    private fun navigateBackward() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val currentVisible = layoutManager.findFirstVisibleItemPosition()
        val contentSkippedSource = if (searchQuery.isNullOrEmpty()) {
            if (firstNavigation) {
                firstNavigation = false
                source
            } else {
                "content skipped"
            }
        } else {
            source
        }

        // Does nothing on the first item apart from the firstNavigation change above.
        if (currentVisible > 0) {
            manualNavigation = true
            val contentSkippedNewsId: Int? =
                if (newsItems[currentVisible] != null) newsItems[currentVisible].id else null
            val contentSkippedCategoryName =
                if (newsItems[currentVisible] != null) newsItems[currentVisible].categoryName else null
            val contentSkippedCategoryId =
                if (newsItems[currentVisible] != null) newsItems[currentVisible].categoryId else null

            NewsAnalyticsUtil.fireNewsContentSkippedEvent(
                contentSkippedNewsId, "buttons", "backward",
                currentVisible, contentSkippedCategoryName ?: "", contentSkippedSource,
                labelId, labelName, searchQuery ?: ""
            )

            val activeTime = System.currentTimeMillis() - viewStartTime
            val newsIdForTimeSpent = contentSkippedNewsId
            val positionForTimeSpent = currentVisible
            val categoryIdForTimeSpent = contentSkippedCategoryId
            val categoryNameForTimeSpent = contentSkippedCategoryName
            NewsAnalyticsUtil.fireNewsTimeSpentOnContentEvent(
                activeTime,
                newsIdForTimeSpent,
                positionForTimeSpent,
                categoryIdForTimeSpent,
                categoryNameForTimeSpent ?: "",
                labelId,
                labelName,
                contentSkippedSource,
                searchQuery ?:""
            )

            viewStartTime = System.currentTimeMillis()

            // Starts the scroll to the previous item; manualNavigation, set above, keeps the swipe
            // listener from also reporting it.
            binding.recyclerView.smoothScrollToPosition(currentVisible - 1)
            val newPosition = currentVisible - 1

            val labelNames = mutableListOf<String>()
            if (newsItems[newPosition] != null) {
                newsItems[newPosition].labels?.let { labels ->
                    labels.forEach {
                        labelNames.add(it.name)
                    }
                }
            }

            val newsIdForDetails = if (newsItems[newPosition] != null) newsItems[newPosition].id else null
            val categoryNameForDetails =
                if (newsItems[newPosition] != null) newsItems[newPosition].categoryName else null
            val newsCategoryId =
                if (newsItems[newPosition] != null) newsItems[newPosition].categoryId else null

            NewsAnalyticsUtil.fireNewsDetailsPageOpenedEvent(
                newsIdForDetails,
                newPosition,
                categoryNameForDetails ?: "",
                newsCategoryId,
                contentSkippedSource,
                labelNames.toString(),
                labelId,
                labelName,
                searchQuery ?:""
            )
        }
    }

    private fun onNewsResponse(response: DUNewsItemsListResponse?) {
        // Cleared before the null and empty checks, so a failed or empty page still allows the
        // next request.
        loading = false
        response?.let {
            if (!it.results.isNullOrEmpty()) {
                // Appended to the adapter and to newsItems alike, so positions from the adapter
                // stay valid as indexes here.
                adapter.appendNewsItems(it.results)
                newsItems.addAll(it.results)
                // Fires the home path's single opening event from the first non-empty page,
                // indexing that page's results with the intent's newsPosition before any id match
                // below changes it.
                if (openEventFired == 0 && isHomePage == true) {
                    val labelNames = mutableListOf<String>()
                    if (it.results[newsPosition] != null) {
                        it.results[newsPosition].labels?.let { labels ->
                            labels.forEach {
                                labelNames.add(it.name)
                            }
                        }
                    }

                    NewsAnalyticsUtil.fireNewsDetailsPageOpenedEvent(
                        it.results[newsPosition].id,
                        newsPosition + 1,
                        it.results[newsPosition].categoryName,
                        it.results[newsPosition].categoryId,
                        source,
                        labelNames.toString(),
                        labelId,
                        labelName,
                        searchQuery ?:""
                    )
                    openEventFired = 1
                }


                // If the first responses are null or empty, the flag stays set and this runs on
                // the first page that has items.
                if (needsInitialScroll) {
                    binding.constraintLayout.visibility = View.GONE
                    if (isHomePage) {
                        // Only the arriving page is searched for targetNewsId; with no match there
                        // is no scroll and newsPosition keeps its old value.
                        it.results.forEachIndexed { index, newsItem ->
                            if (newsItem.id == targetNewsId) {
                                binding.recyclerView.scrollToPosition(index)
                                newsPosition = index
                            }
                        }
                    } else {
                        binding.recyclerView.scrollToPosition(newsPosition)
                    }
                    needsInitialScroll = false
                }
                loading = false
            }
        }
    }

    /**
     * The loading flag is set before the request and cleared in onNewsResponse for every response,
     * including a null or empty one, so later pages can still be requested. pageIndex advances
     * when the request is made, not when it succeeds.
     */
    fun loadNextPage() {
        if (!loading) {
            loading = true
            // Pages count from the page_index extra: with page_index 2, page 2 is requested first
            // and pageIndex is left at 3.
            viewModel.loadNewsItemsList(categoryId,"",pageIndex)
            pageIndex++
        }
    }

    fun observeNews() {
        // The activity is the lifecycle owner, so responses reach onNewsResponse only while it is
        // started, and the observer stops when it is destroyed.
        viewModel.getNewsItemsData().observe(this) { response -> onNewsResponse(response) }
    }

    /**
     * Same routing as onBackClick, so the system back key and the fab behave alike.
     */
    override fun onBackPressed() {
        adapter.releasePlayer()
        if (fromLabel) {
            finish()
        } else if (source == "notification" || source == "email" || source == "Deeplink") {
            openNewsFeed()
        } else {
            if (!isHomePage) {
                DataHolder.getInstance().setData(null)
                DataHolder.getInstance().setData(newsItems)
                val intent = Intent()
                intent.putExtra("pos", resultPosition)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                val i = Intent(this, DUNewsFeedActivity::class.java)
                i.putExtra("source", source)
                startActivity(i)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fab_list)

        fromLabel = intent.getBooleanExtra("from_label", false)
        if (intent.hasExtra("news_position")) {
            newsPosition = intent.getIntExtra("news_position", 0)
        }
        if (intent.hasExtra("category_id")) {
            categoryId = intent.getIntExtra("category_id", 0)
        }
        if (intent.hasExtra("page_index")) {
            pageIndex = intent.getIntExtra("page_index", 0)
        }
        // needsInitialScroll follows the presence of the extra, so a false value still marks the
        // first response for the scroll handling.
        if (intent.hasExtra("is_home_page")) {
            isHomePage = intent.getBooleanExtra("is_home_page", false)
            needsInitialScroll = true
        }

        if (intent.hasExtra("news_id")) {
            targetNewsId = intent.getIntExtra("news_id", 0)
        }

        // Without the extra, labelId stays -1 and labelName stays empty in every event.
        if (intent.hasExtra("label_id")) {
            labelId = intent.getIntExtra("label_id", -1)
        }
        if (intent.hasExtra("label_name")) {
            labelName = intent.getStringExtra("label_name")!!
        }
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source")!!
        }
        // Any search_query extra, even an empty one, replaces the source with "search".
        searchQuery = intent.getStringExtra("search_query")
        if (searchQuery != null) {
            source = "search"
        }

        Log.e("Details page", "Details page source:: $source")

        // Viewing time for the first item is counted from here.
        viewStartTime = System.currentTimeMillis()

        // The binding's content view replaces the layout set at the top of onCreate, and setupList
        // needs binding to be assigned first.
        binding = DataBindingUtil.setContentView(this, R.layout.fab_list)
        setupList()
        observeNews()
        openEventFired = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releasePlayer()
    }

    /**
     * The player is released whenever the activity leaves the foreground, as well as on every
     * scroll.
     */
    override fun onPause() {
        super.onPause()
        adapter.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        adapter.releasePlayer()
    }
}
