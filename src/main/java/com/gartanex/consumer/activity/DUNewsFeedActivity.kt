/*
 * Shows news grouped into category tabs, pages more items into the list as it scrolls, and offers
 * a search mode that pages results for the typed text. Intent extras choose the first load: one
 * deep-linked page when both ids are set, otherwise the full category list. Three LiveData streams
 * from the view model feed onNewsLoaded, onNewsItemsPage and onSearchedNewsLoaded, which push rows
 * into the adapter and copy them into newsItems or searchedNews. Those copies let the scroll and
 * layout listeners fire impression analytics by adapter position. Paging is coordinated through
 * isPageLoading, the page counters and searchQuery, and like changes arrive over the event bus
 * only while the screen is resumed.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NewsFeedAdapter
import app.binding.TabbedListBinding
import app.viewmodel.news.DUNewsViewModel
import com.google.android.material.tabs.TabLayout
import com.gartanex.consumer.R
import com.gartanex.consumer.model.news.DUNewsItemsListResponse
import com.gartanex.consumer.model.news.DUNewsResponse
import com.gartanex.consumer.model.news.DataHolder
import com.gartanex.consumer.model.news.NewsData
import com.gartanex.consumer.model.news.NewsItem
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil
import com.squareup.otto.Subscribe
import repository.NewsApiRepository
import logging.AppLogger
import com.gartanex.consumer.fragment.HomeServiceFeedbackDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.roundToInt

// The feed adapter under the names this screen calls it by.
private fun NewsFeedAdapter.setItems(items: List<NewsItem?>) = setNewsItems(items.filterNotNull())
/**
 * Page results hold no nulls, so this appends them as they are.
 */
private fun NewsFeedAdapter.addItems(items: List<NewsItem>) = appendNewsItems(items)
/**
 * Nulls are dropped before the call, while the position is passed through unchanged, so it indexes
 * the filtered list.
 */
private fun NewsFeedAdapter.updateItem(items: List<NewsItem?>, position: Int) =
    setNewsItemsAndNotifyChanged(items.filterNotNull(), position)
/**
 * Forwards the paging and label parameters to the adapter; the query defaults to null when the
 * feed is shown.
 */
private fun NewsFeedAdapter.setHeader(pageIndex: Int, labelId: Int, labelName: String, source: String, searchQuery: String? = null) =
    setSearchParams(pageIndex, labelId, labelName, source, searchQuery)

class DUNewsFeedActivity : AppCompatActivity() {

    private lateinit var binding: TabbedListBinding
    // Stays null until the first category list arrives, and onCategorySelected does nothing before
    // then.
    private var newsData: MutableList<NewsData>? = null

    // Built directly in a field initializer, so each activity instance gets its own view model and
    // repository.
    private val viewModel = DUNewsViewModel(NewsApiRepository(DURestServiceNew.create()))
    private var adapter: NewsFeedAdapter = NewsFeedAdapter()
    private var newsItemsByCategory = HashMap<Int, List<NewsItem?>?>()
    // Feed rows in adapter order; the scroll listener reads it by adapter position to build
    // impression events.
    private var newsItems: MutableList<NewsItem?> =
        ArrayList()
    // Search result rows in adapter order, used the same way while a query is active.
    private var searchedNews: MutableList<NewsItem?> =
        ArrayList()
    private var hasMorePages = true

    // Set by loadNextPage and cleared when a page arrives or the category changes, so at most one
    // page request is in flight from scrolling.
    private var isPageLoading = false
    // Set by startSearch and cleared by the next search response, so the "no result" header and
    // the query event happen once per search.
    private var isNewSearch = false
    private var currentCategoryId = -1
    // Page 1 of a category arrives inside the category list, so scrolling starts at page 2; search
    // starts at 2 because startSearch asks for page 1 itself.
    private var pageIndex = 2
    private var searchPageIndex = 2
    // Stays "home" unless the intent names a source; it is sent with every analytics event.
    private var source = "home"
    // -1 here and in the next field means no deep link.
    private var deeplinkCategoryId = -1
    private var deeplinkNewsItemId = -1
    private val categoryNames: MutableList<String> = ArrayList()
    // The first onScrolled call skips the feed impression, because the first rows were already
    // reported when the category was shown.
    private var isFirstScroll = true
    // Set by each new search; while true the scroll listener does not page, until the layout
    // listener has reported the first visible results.
    private var pendingSearchImpressions = false
    // Highest last-visible position already reported; an impression fires only when this grows,
    // and it is reset to 0 when a category is opened.
    private var lastImpressionPosition = 0
    // Non-empty means search mode for paging, impressions and the adapter header.
    private var searchQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding has to exist before handleIntentExtras, which may hide the tab strip.
        binding = DataBindingUtil.setContentView(this, R.layout.tabbed_list_ui)

        handleIntentExtras()
        setupRecyclerView()
        // Loads start before the observers are attached, and LiveData hands its latest value to a
        // new observer, so an early response is still delivered.
        subscribeLiveData()
        setUpListeners()
    }

    private fun handleIntentExtras() {


        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source")!!
        }
        if (intent.hasExtra("category_id")) {
            deeplinkCategoryId = intent.getIntExtra("category_id", -1);
            Log.e("Deeplink", "Deeplink cat id => " + deeplinkCategoryId)
        }
        // A single-item deep link shows no tabs, because the screen only opens that item's
        // description.
        if (intent.hasExtra("news_item_id")) {
            binding.newsTypesTab.visibility = View.GONE
            deeplinkNewsItemId = intent.getIntExtra("news_item_id", -1);
        }

        // Only with both ids set is page 1 of that category requested with the item id as text;
        // that response opens the description screen in onNewsItemsPage.
        if (deeplinkCategoryId != -1 && deeplinkNewsItemId != -1) {
            viewModel.loadNewsItemsList(deeplinkCategoryId, deeplinkNewsItemId.toString(), 1)
        } else {
            viewModel.loadNewsList()
        }
    }

    // Clears earlier results and empties the list before asking for page 1, so pages from a
    // previous query are not mixed in.
    private fun startSearch(searchKey: String) {
        searchedNews.clear()
        searchQuery = searchKey
        searchPageIndex = 2
        isNewSearch = true
        pendingSearchImpressions = true
        adapter.setItems(emptyList())
        viewModel.searchNews(1, searchKey)
    }

    // Each counter is increased after its request, so the next call asks for the following page;
    // for example, a freshly opened category requests page 2 and pageIndex becomes 3.
    fun loadNextPage() {
        if (hasMorePages && !isPageLoading) {
            isPageLoading = true
            if (!searchQuery.isNullOrEmpty()) {
                viewModel.searchNews(searchPageIndex, searchQuery!!)
                searchPageIndex++
            } else {
                viewModel.loadNewsItemsList(currentCategoryId, "", pageIndex)
                pageIndex++
            }

            Log.e("Feed page", "Deeplink cat id => " + deeplinkCategoryId)

            Log.e("Feed page", "Deeplink cat id => " + currentCategoryId)
        }
    }

    private fun setupRecyclerView() {
        binding.etSearch.filters = arrayOf<InputFilter>(AppUtils.NoLeadingSpaceInputFilter())
        val marginPx = resources.getDimensionPixelSize(R.dimen.dimens_16dp)
        binding.recyclerView.addItemDecoration(AppUtils.FirstItemTopMarginDecoration(marginPx))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Assumes the list uses a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // visibleCount is the adapter's total item count, and firstVisible holds the last
                // visible position; both feed the prefetch test below.
                val visibleCount = layoutManager.itemCount
                val firstVisible = layoutManager.findLastVisibleItemPosition()
                // Fires only when the last visible row moves past the highest one already
                // reported, so each position is reported once per category.
                if (firstVisible != -1 && lastImpressionPosition < firstVisible) {
                    lastImpressionPosition = firstVisible
                    // Only the newly reached row is reported, not every row in between; jumping
                    // from position 3 to 7 sends one event for position 7 with rank 8.
                    if (searchQuery.isNullOrEmpty() && deeplinkNewsItemId == -1 && !isFirstScroll) {
                        NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                            newsItems[lastImpressionPosition]!!.id,
                            lastImpressionPosition + 1,
                            newsItems[lastImpressionPosition]!!.categoryName,
                            newsItems[lastImpressionPosition]!!.categoryId,
                            source,
                            -1,
                            ""
                        )
                    }
                    // Search impressions carry the query and the "search" source instead of
                    // category details.
                    if(!searchQuery.isNullOrEmpty()) {
                        NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                            searchedNews[lastImpressionPosition]!!.id,
                            lastImpressionPosition+1,
                            "",
                            -1,
                            "search",
                            -1,
                            "",
                            searchQuery
                        )
                    }
                }
                isFirstScroll = false
                if (!isPageLoading) {
                    if (hasMorePages) {
                        // Prefetches once the last visible row is within 9 of the end: with 20
                        // items and last visible position 11, 20 <= 20 loads the next page.
                        if ((visibleCount <= firstVisible + 9) && !pendingSearchImpressions && deeplinkNewsItemId == -1) {
                            loadNextPage()
                        }
                    }
                }
            }
        })
    }

    // Read by the search layout listener to decide whether rows under the soft keyboard count as
    // seen.
    private fun isKeyboardAcceptingText(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.isAcceptingText
    }

    // Switches the feed to the tapped category: it resets paging to page 2, replaces newsItems
    // with the category's first page, and scrolls to the top.
    private fun onCategorySelected(position: Int?) {
        newsData?.let { data ->
            position?.let { index ->
                isPageLoading = false
                lastImpressionPosition = 0
                currentCategoryId = data[index].id
                newsItems.clear()
                newsItems.addAll(data[index].newsItems)
                pageIndex = 2
                binding.recyclerView.scrollToPosition(0)
                // While the search panel is open, the adapter keeps showing search results, and
                // only the feed copy is replaced.
                if (binding.clSearch.visibility != View.VISIBLE) {
                    adapter.setHeader(pageIndex, -1, "", source)
                    adapter.setItems(data[index].newsItems)
                }
                val catName = data[index].name
                // The name list is joined by stripping the brackets and spaces from its text form,
                // so [Top News, Reviews] becomes "TopNews,Reviews".
                NewsAnalyticsUtil.fireNewsContentCategoryOpenedEvent(
                    data[index].id,
                    catName,
                    source, source, categoryNames.toString().replace("[", "").replace("]", "").replace(" ", "")
                )

                // The "reviews" category reports its first 3 rows (i up to 2) as seen; any other
                // category reports its first 5.
                if (data[index].name.lowercase() == "reviews") {
                    for ((i, item) in data[index].newsItems.withIndex()) {

                        if (i <= 2) {
                            NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                                item.id,
                                i + 1,
                                item.categoryName,
                                item.categoryId,
                                source,
                                -1,
                                ""
                            )
                        }
                    }
                } else {
                    for ((i, item) in data[index].newsItems.withIndex()) {
                        if (i <= 4) {
                            NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                                item.id,
                                i + 1,
                                item.categoryName,
                                item.categoryId,
                                source,
                                -1,
                                ""
                            )
                        }
                    }
                }

            }


        }
    }

    private fun setUpListeners() {
        // The Done key only closes the keyboard; searching is driven by the text watcher.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etSearch.clearFocus()
                toggleKeyboard(binding.etSearch, false)
                true
            } else false
        }

        // In search mode, back restores the feed header, tabs and rows and resets paging to page
        // 2; otherwise it closes the screen.
        binding.backIcon.setOnClickListener {
            if (binding.clSearch.visibility == View.VISIBLE) {
                binding.clSearch.visibility = View.GONE
                binding.etSearch.setText("")
                binding.newsFeedTitle.visibility = View.VISIBLE
                binding.cvSearchLabel.visibility = View.GONE
                binding.ivSearch.visibility = View.VISIBLE
                binding.newsTypesTab.visibility = View.VISIBLE
                // Selecting a tab that is already selected raises only a reselect, so
                // onCategorySelected runs here only if another tab was active.
                binding.newsTypesTab.getTabAt(0)?.select()
                searchQuery = null
                toggleKeyboard(binding.etSearch, false)
                searchedNews.clear()
                adapter.setItems(newsItems)
                pageIndex = 2
                adapter.setHeader(2, -1, "", source, null)
            } else finish()
        }
        // Enters search mode: it hides the feed chrome, shows the search bar with its slide-in
        // animation, focuses the field and clears the list.
        binding.ivSearch.setOnClickListener {
            binding.bottomLayout.visibility = View.GONE
            binding.ivSearch.visibility = View.GONE
            binding.clSearch.visibility = View.VISIBLE
            binding.newsTypesTab.visibility = View.GONE
            binding.newsFeedTitle.visibility = View.GONE
            binding.cvSearchLabel.visibility = View.VISIBLE
            searchQuery = null

            binding.etSearch.requestFocus()

            AppUtils.setAnimation(
                this@DUNewsFeedActivity,
                R.anim.slide_in_left,
                binding.clSearch
            )

            binding.etSearch.isFocusableInTouchMode = true
            // A null flag shows the keyboard, because toggleKeyboard hides it only for false.
            toggleKeyboard(binding.etSearch, null)
            resetSearch()

            NewsAnalyticsUtil.fireSearchNewsButtonCLickedEvent("nhp")
            if (binding.etSearch.text.toString().length < 4) {
                binding.headerText.text = "Enter 4 letters to search"
                binding.headerText.setTextColor(Color.parseColor("#009D61"))
            }
        }
        // Clearing the text fires the watcher's empty branch, which resets the results while the
        // panel is open.
        binding.ivSearchClose.setOnClickListener {
            val searchEdit = binding.etSearch
            searchEdit.isCursorVisible = true
            searchEdit.requestFocus()
            searchEdit.setText("")
            binding.ivSearchClose.visibility = View.VISIBLE
            toggleKeyboard(binding.etSearch, true)
        }


        // Watcher jobs run on the main thread, so they can touch views directly.
        val scope = CoroutineScope(Dispatchers.Main)

        binding.etSearch.addTextChangedListener(object : TextWatcher {

            private var searchJob: Job? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit cancels the pending job, so only text left unchanged for 350 ms is acted
            // on; typing "news" quickly gives one search for "news".
            override fun afterTextChanged(s: Editable?) {
                searchJob?.cancel()

                // Debounce typing before reacting to the text
                searchJob = scope.launch {

                    delay(350)

                    if (!s.isNullOrEmpty()) {
                        val key = s.toString().trim()

                        binding.ivSearchClose.visibility =
                            if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE

                        // Four or more characters after trimming search at once. Shorter keys
                        // clear the list and are still sent, and an empty response then shows the
                        // four-letter prompt again.
                        if (key.length > 3) {
                            startSearch(key)

                        } else {
                            binding.headerText.text = "Enter 4 letters to search"
                            binding.headerText.setTextColor(Color.parseColor("#009D61"))
                            searchedNews.clear()
                            adapter.setItems(searchedNews)
                            binding.recyclerView.adapter = adapter
                            startSearch(key)
                        }
                    } else {
                        // Empty text shows the prompt and hides the close icon.
                        binding.headerText.text = "Enter 4 letters to search"
                        binding.headerText.setTextColor(Color.parseColor("#009D61"))
                        binding.ivSearchClose.visibility = View.GONE
                        // Back hides the panel before clearing the text, so this check keeps the
                        // delayed job from wiping the restored feed.
                        if (binding.clSearch.visibility == View.VISIBLE) {
                            resetSearch()
                        }
                    }
                }
            }
        })
    }

    // Assigning the adapter again makes the list drop and rebind all rows.
    private fun resetSearch() {
        searchedNews.clear()
        adapter.setItems(emptyList())
        binding.recyclerView.adapter = adapter
    }

    // false hides the keyboard for the field's window; true or null asks for it to be shown.
    private fun toggleKeyboard(editText: EditText, show: Boolean?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (show == false) imm.hideSoftInputFromWindow(editText.windowToken, 0)
        else imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    // Each observer is tied to this activity's lifecycle, so responses are delivered only while it
    // is started.
    private fun subscribeLiveData() {
        viewModel.getSearchedNewsData().observe(
            this
        ) { response: DUNewsItemsListResponse -> onSearchedNewsLoaded(response) }
        viewModel.getNewsItemsData().observe(
            this
        ) { response: DUNewsItemsListResponse -> onNewsItemsPage(response) }
        viewModel.getNewsData().observe(
            this
        ) { response: DUNewsResponse -> onNewsLoaded(response) }
    }

    // Appends one page of search results. An empty page or an empty field returns early, and on a
    // fresh search it shows either the four-letter prompt or "no result" and clears the list.
    private fun onSearchedNewsLoaded(response: DUNewsItemsListResponse) {
        if (response.results.isEmpty() || (binding.etSearch?.text.toString().length <= 0)) {
            AppLogger.log("PAGE:: $searchPageIndex")
            if (isNewSearch && (binding.etSearch?.text.toString().length > 0)) {
                if (binding.etSearch?.text.toString().length < 4) {
                    binding.headerText.text = "Enter 4 letters to search"
                    binding.headerText.setTextColor(Color.parseColor("#009D61"))
                } else {
                    binding.headerText.text =
                        "No result found for \"" + AppUtils.capitalizeEachWord(searchQuery) + "\""
                    binding.headerText.setTextColor(Color.parseColor("#F15355"))
                }
                resetSearch()
                isNewSearch = false
            }
            return
        }
        AppLogger.log("SEARCHED_KEY_AFTER:: $searchQuery")
        binding.headerText.text = "Results for \"" + AppUtils.capitalizeEachWord(searchQuery) + "\""
        binding.headerText.setTextColor(Color.parseColor("#009D61"))
        // The adapter header is given the query, so it knows the rows are search results.
        adapter.setHeader(pageIndex, -1, "", source, searchQuery)
        adapter.addItems(response.results)
        searchedNews.addAll(response.results)
        // Arms the one-time impression pass for the rows now on screen.
        triggerSearchQueryAnalytics()
        if (isNewSearch) {

            // The query event is sent once per new search, off the main thread, with the server's
            // total count or 0.
            CoroutineScope(Dispatchers.Default).launch {
                NewsAnalyticsUtil.fireSearchNewsQueryEvent(
                    searchQuery ?: "",
                    response.count ?: 0,
                    "nhp"
                )
            }
        }
        isNewSearch = false
        isPageLoading = false
    }

    // Appends a feed page; an empty page is ignored. Rows reach the adapter only outside search
    // mode, but newsItems always takes them.
    private fun onNewsItemsPage(response: DUNewsItemsListResponse) {
        if (response.results.isEmpty()) {
            return
        }

        if (binding.clSearch.visibility != View.VISIBLE) {
            adapter.setHeader(pageIndex, -1, "", source)
            adapter.addItems(response.results)
        }
        newsItems.addAll(response.results)
        isPageLoading = false
        // For a deep link, the page is handed over through DataHolder and the description screen
        // opens at position 0 with page 2 next; this screen then finishes.
        if (deeplinkNewsItemId != -1) {

            binding.bottomLayout.visibility = View.GONE
            DataHolder.getInstance().setData(null)
            DataHolder.getInstance().setData(response.results)
            val intent = Intent(
                this,
                DUNewsDescriptionLandingActivity::class.java
            )
            intent.putExtra("news_position", 0)
            intent.putExtra("category_id", deeplinkCategoryId)
            intent.putExtra("page_index", 2)
            intent.putExtra("source", source)
            startActivity(intent)
            finish()
        }
    }

    // Rebuilds the tabs and category state from a fresh category list and shows the first page of
    // the selected or deep-linked category. It fires impressions for its first rows and a
    // category-opened event one second later.
    private fun onNewsLoaded(response: DUNewsResponse) {
        newsData = ArrayList()
        newsData!!.clear()
        newsItems.clear()
        binding.newsTypesTab.removeAllTabs()
        categoryNames.clear()
        for ((i, data) in response.newsData.withIndex()) {
            // Each tab is added selected or not according to the server's flag.
            binding.newsTypesTab.addTab(binding.newsTypesTab.newTab().setText(data.name), data.isSelected)
            categoryNames.add(data.name)
            newsItemsByCategory.put(data.id, data.newsItems)
            if (deeplinkCategoryId != -1) {


                if (data.id == deeplinkCategoryId) {
                    binding.newsTypesTab.getTabAt(i)?.select()
                    // The tab strip is scrolled to the deep-linked tab after 300 ms, once it has
                    // been laid out.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val selectedTabLayout = binding.newsTypesTab
                        val selectedTab =
                            selectedTabLayout.getTabAt(i)
                        selectedTabLayout.setScrollPosition(
                            selectedTab?.position ?: 0, 0f, true
                        )
                    }, 300)
                    currentCategoryId = data.id
                    if (binding.clSearch.visibility != View.VISIBLE) {
                        adapter.setHeader(pageIndex, -1, "", source)
                        adapter.setItems(data.newsItems)
                    }
                    newsItems.addAll(data.newsItems)
                    for ((j, item) in data.newsItems.withIndex()) {

                        // newsItems was cleared above and now holds only this category, so index j
                        // matches item; review categories report rows up to j = 2 and others up to
                        // j = 5.
                        if (newsItems[j]!!.categoryName.lowercase(Locale.ROOT)
                                .contains("reviews")
                        ) {
                            if (j <= 2) {
                                NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                                    item.id,
                                    j + 1,
                                    item.categoryName,
                                    item.categoryId,
                                    source,
                                    -1,
                                    ""
                                )
                            }
                        } else {
                            if (j <= 5) {
                                NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                                    item.id,
                                    j + 1,
                                    item.categoryName,
                                    item.categoryId,
                                    source,
                                    -1,
                                    ""
                                )
                            }
                        }


                    }

                    Handler().postDelayed({
                        NewsAnalyticsUtil.fireNewsContentCategoryOpenedEvent(
                            data.id,
                            data.name,
                            source, source, categoryNames.toString().replace("[", "").replace("]", "").replace(" ", "")
                        )
                    }, 1000)

                }
            } else {
                // Without a deep link, the category the server marks selected is shown, and its
                // first 5 rows are reported.
                if (data.isSelected) {
                    currentCategoryId = data.id
                    if (binding.clSearch.visibility != View.VISIBLE) {
                        adapter.setHeader(pageIndex, -1, "", source)
                        adapter.setItems(data.newsItems)
                    }
                    newsItems.addAll(data.newsItems)
                    for ((j, item) in data.newsItems.withIndex()) {
                        if (j <= 4) {
                            NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                                item.id,
                                j + 1,
                                item.categoryName,
                                item.categoryId,
                                source,
                                -1,
                                ""
                            )
                        }
                    }
                    Handler().postDelayed({
                        NewsAnalyticsUtil.fireNewsContentCategoryOpenedEvent(
                            data.id,
                            data.name,
                            source, source, categoryNames.toString().replace("[", "").replace("]", "").replace(" ", "")
                        )
                    }, 1000)
                }

            }
        }
        newsData!!.addAll(response.newsData)
        // Three categories or fewer fill the strip's width; more make it scroll.
        if (response.newsData.size <= 3) binding.newsTypesTab.tabMode = TabLayout.MODE_FIXED else binding.newsTypesTab.tabMode =
            TabLayout.MODE_SCROLLABLE
        binding.bottomLayout.visibility = View.GONE
        // The listener is added after the tabs are built, so selecting tabs during the build does
        // not call onCategorySelected.
        binding.newsTypesTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                val position = tab?.position

                if (position != null) {
                    binding.newsTypesTab.getTabAt(position)?.select()

                    onCategorySelected(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    // Registers a layout listener that, on the first layout with height while search impressions
    // are pending, reports the visible results once and then clears the flag so paging can resume.
    private fun triggerSearchQueryAnalytics() {
        CoroutineScope(Dispatchers.Default).launch {

        binding.recyclerView.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->

            val height = bottom - top
            if (height > 0) {

                val layoutManager =
                    binding.recyclerView.layoutManager as LinearLayoutManager

                val first = layoutManager.findFirstVisibleItemPosition()
                var last = layoutManager.findLastVisibleItemPosition()

                if (last >= 0 && pendingSearchImpressions) {

                    // Rows covered by the soft keyboard are counted as visible too
                    if (isKeyboardAcceptingText()) {

                        val rootView = findViewById<View>(android.R.id.content)
                        // The keyboard height is taken as the window root's height minus the
                        // content view's height.
                        val keyboardHeight = rootView.rootView.height - rootView.height

                        val firstItem = binding.recyclerView.getChildAt(0)
                        val itemHeight = firstItem.height

                        // Rows under the keyboard are added to the visible range: an 800 px
                        // keyboard over 300 px rows gives 2.67, which rounds to 3, so last grows
                        // by 3.
                        val visibleItems = keyboardHeight.toDouble() / itemHeight
                        val min = visibleItems.roundToInt()

                        last += min

                        AppLogger.log("Keyboard height:: $keyboardHeight  $itemHeight")

                    }

                    if (first <= last) {
                        // The loop stops at last or at the end of the results, whichever comes
                        // first.
                        for (i in first until searchedNews.size) {

                            NewsAnalyticsUtil.fireNewsContentImpressionEvent(
                                searchedNews[i]!!.id,
                                i + 1,
                                "",
                                -1,
                                "search",
                                -1,
                                "",
                                searchQuery
                            )

                            if (i == last) break
                        }
                    }

                    pendingSearchImpressions = false

                }
            }
        }
        }
    }

    // Result 1 with data replaces the feed copy with the list left in DataHolder, empties the
    // holder, and redraws the row at "pos" when one is given.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {

                    newsItems.clear()
                    val fetchedVendors: MutableList<NewsItem?> =
                        ArrayList()
                    val list: MutableList<NewsItem?> = DataHolder.getInstance().getData()?: ArrayList()
                    DataHolder.getInstance().setData(null)
                    newsItems.addAll(list)

                    val position = data.getIntExtra("pos", -1)
                    if (position != -1)
                        adapter.updateItem(newsItems, position)
                }
            }
        }
    }

    @Subscribe
    fun updateNewsLike(feedback: HomeServiceFeedbackDialog?) {
        // The news screens share their list, likes included, through DataHolder: each item of the
        // feed and of the search results takes the like state of the shared item with its id, and
        // the cards are redrawn when one changed.
        val likes = DataHolder.getInstance().getData()?.filterNotNull()?.associate { it.id to it.isLiked } ?: return
        // A row found in both the feed and the results is checked once in each list, and changed
        // tells whether any like state differs.
        var changed = false
        for (item in (newsItems + searchedNews).filterNotNull()) {
            val isLiked = likes[item.id] ?: continue
            if (item.isLiked != isLiked) {
                item.isLiked = isLiked
                changed = true
            }
        }
        if (changed) adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The screen is on the bus only while resumed, so like events posted while it is paused
        // are not delivered here.
        BusProvider.getBus().register(this)
    }

    override fun onPause() {
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

}
