package com.gartanex.consumer.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NewsFeedAdapter
import app.viewmodel.news.DUNewsViewModel
import com.gartanex.consumer.R
import com.gartanex.consumer.model.news.DUNewsItemsListResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.ViewUtil
import repository.NewsApiRepository

/**
 * News feed of one label, opened from banners, smart cards and feed rows with the extras
 * "label_id" (Int), "label_name" and "source". Pages are loaded one after the other as the list
 * nears its end, until the server reports no next page.
 */
class DUNewsLabelsNewsFeedActivity : AppCompatActivity() {

    /**
     * Made with each activity instance, so a recreated activity gets a new view model and loads
     * again from page 1.
     */
    private val viewModel = DUNewsViewModel(NewsApiRepository(DURestServiceNew.create()))
    private val adapter = NewsFeedAdapter()
    private lateinit var newsList: RecyclerView
    private lateinit var loader: ProgressBar
    private var labelId = -1
    private var labelName = ""
    private var source = "home"
    /**
     * The page to ask for next. It moves on only after a page has arrived without error.
     */
    private var pageIndex = 1
    private var hasMorePages = true
    /**
     * Scroll callbacks come many times per swipe; this flag keeps to one request at a time, so no
     * page is asked for twice.
     */
    private var isPageLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_label_feed)
        // -1 stands for a missing label and ends the screen below.
        labelId = intent.getIntExtra("label_id", -1)
        labelName = intent.getStringExtra("label_name") ?: ""
        source = intent.getStringExtra("source") ?: "home"

        findViewById<TextView>(R.id.label_feed_title).text = labelName
        findViewById<ImageView>(R.id.label_feed_back).setOnClickListener { finish() }
        loader = findViewById(R.id.label_feed_loader)
        newsList = findViewById(R.id.label_feed_list)
        newsList.layoutManager = LinearLayoutManager(this)
        newsList.adapter = adapter
        newsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds while the list keeps the LinearLayoutManager given above.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The next page is asked for when the last visible row is within 5 of the end.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 5) {
                    loadNextPage()
                }
            }
        })
        // Every response is taken as the answer for pageIndex, so requests must stay one at a
        // time.
        viewModel.getLabelNewsListData().observe(this) { onNewsPage(it) }

        // Without a label there is nothing to show.
        if (labelId == -1) {
            finish()
        } else {
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // Nothing is asked for after the last page or while a page is still loading.
        if (hasMorePages && !isPageLoading) {
            isPageLoading = true
            loader.visibility = View.VISIBLE
            viewModel.loadLabelNewsList(labelId, pageIndex)
        }
    }

    private fun onNewsPage(response: DUNewsItemsListResponse) {
        loader.visibility = View.GONE
        // Cleared before the error check, so after a failure the next scroll asks for the same
        // page again, as pageIndex has not moved.
        isPageLoading = false
        // The view model marks a failed request with the status "error".
        if (response.status == "error") {
            ViewUtil.showMessage(this, getString(R.string.something_went_wrong))
            return
        }
        // A missing or empty next marks the last page.
        hasMorePages = !response.next.isNullOrEmpty()
        // The adapter gets the number of the page after this one, e.g. 2 once page 1 is shown.
        adapter.setSearchParams(pageIndex + 1, labelId, labelName, source)
        // The first page replaces the rows; later pages are added after them.
        if (pageIndex == 1) {
            adapter.setNewsItems(response.results)
        } else {
            adapter.appendNewsItems(response.results)
        }
        pageIndex++
    }
}
