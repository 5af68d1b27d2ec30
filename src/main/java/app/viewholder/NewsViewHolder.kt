/*
 * Shows one news item in a recycled list row: its title, date, an optional list of labels, an
 * optional video play button and the article body. The body takes one of three paths. A non-empty
 * contentUrl is loaded as a page in the WebView, with a progress overlay. A description that
 * contains an img tag is rendered as HTML in the WebView by ArticleWebViewClient. Any other
 * description is shown as HTML text, cut to seven lines, with a Read More/Hide toggle. The toggle
 * state lives in the expanded field, which bind resets and toggleDescription flips. Share and
 * toggle taps fire NewsAnalyticsUtil events with a one-based position before they act.
 */
package app.viewholder

import app.adapters.LabelsAdapter
import app.binding.ScreenBinding6
import android.content.Intent
import android.graphics.Bitmap
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gartanex.consumer.R
import com.gartanex.consumer.model.news.NewsItem
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil

/**
 * Caches the binding's views in fields once, at construction. The public fields (banner, video
 * controls, like button, scroll buttons and playerView) are exposed to callers. bind itself only
 * sets the visibility of the banner, the play button and the progress view among them.
 */
class NewsViewHolder(private val binding: ScreenBinding6) : RecyclerView.ViewHolder(binding.rootLayout) {
    val bannerImage: AppCompatImageView
    val videoPlayButton: AppCompatImageView
    val likeButton: AppCompatImageView
    private val shareButton: AppCompatImageView
    val videoProgressBar: ProgressBar
    val backScrollButton: LinearLayout
    val frontScrollButton: LinearLayout
    /**
     * Acts as the loading overlay. It is shown while a contentUrl page loads, and it is hidden by
     * onPageFinished and again at the start of every bind.
     */
    val progressNewsDesc: ConstraintLayout
    private val titleText: AppCompatTextView
    private val labelsIdText: AppCompatTextView
    private val publishedDateText: AppCompatTextView
    private val newsDescText: AppCompatTextView
    private val labelsRecyclerView: RecyclerView
    private val newsWebView: WebView
    /**
     * One labels adapter per holder, reused across binds; bind only swaps its data and parameters,
     * never the adapter itself.
     */
    private val labelsAdapter: LabelsAdapter = LabelsAdapter()
    val playerView: PlayerView

    /**
     * Read More/Hide state. bind resets it whenever it shows the truncated description.
     */
    private var expanded = false

    init {
        bannerImage = binding.bannerImage
        videoPlayButton = binding.videoPlayButton
        likeButton = binding.btnLike
        shareButton = binding.btnShare
        videoProgressBar = binding.videoProgressBar
        backScrollButton = binding.backScrollButton
        frontScrollButton = binding.frontScrollButton
        progressNewsDesc = binding.progressNewsDesc
        titleText = binding.textTitleNews
        labelsIdText = binding.labelsIdTitle
        publishedDateText = binding.publishedDateTimeText
        newsDescText = binding.newsDescText
        labelsRecyclerView = binding.rvNewsLabels
        newsWebView = binding.newsWebView
        playerView = binding.playerView

        // Lays the labels out in rows that start at the leading edge.
        val flexboxLayoutManager = FlexboxLayoutManager(binding.rootLayout.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        labelsRecyclerView.layoutManager = flexboxLayoutManager
        labelsRecyclerView.itemAnimator = DefaultItemAnimator()
        labelsRecyclerView.adapter = labelsAdapter

        // Wide viewport plus overview mode fit pages to the screen width. JavaScript must be
        // enabled for the evaluateJavascript calls that restyle pages after they load.
        newsWebView.webViewClient = WebViewClient()
        newsWebView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            setSupportZoom(true)
        }
    }

    fun bind(
        data: NewsItem,
        position: Int,
        source: String,
        labelId: Int,
        labelName: String,
        searchQuery: String?
    ) {
        // A recycled holder may still show the overlay from an earlier page load, so each bind
        // hides it first.
        progressNewsDesc.visibility = View.GONE
        titleText.text = data.title
        publishedDateText.text = data.publishedDate

        // With labels present, the adapter gets the list plus the news id, category name, source
        // and search query. Otherwise both the labels heading and the list are hidden.
        if (!data.labels.isNullOrEmpty()) {
            labelsIdText.visibility = View.VISIBLE
            labelsRecyclerView.visibility = View.VISIBLE
            labelsAdapter.setLabels(data.labels)
            labelsAdapter.setNewsFeedParams(data.id,data.categoryName,source,searchQuery)
        } else {
            labelsIdText.visibility = View.GONE
            labelsRecyclerView.visibility = View.GONE
        }

        // The play button is shown only when the item has a non-empty video value.
        if (data.video.isNullOrEmpty()) {
            videoPlayButton.visibility = View.GONE
        } else {
            videoPlayButton.visibility = View.VISIBLE
        }

        // Without a contentUrl, the banner thumbnail is shown and the description decides between
        // the WebView and the text view.
        if (data.contentUrl.isNullOrEmpty()) {
            bannerImage.visibility = View.VISIBLE
            newsDescText.visibility = View.VISIBLE
            newsWebView.visibility = View.GONE
            Glide.with(binding.rootLayout.context)
                .load(data.thumbnailImage)
                .into(bannerImage)

            // Descriptions that contain an img tag go to the WebView as inline HTML instead of the
            // text view. ArticleWebViewClient then restyles their body, images and text blocks.
            if (data.description.contains("<img")) {
                newsDescText.visibility = View.GONE
                newsWebView.visibility = View.VISIBLE
                newsWebView.loadDataWithBaseURL(null, data.description, "text/html", "UTF-8", null)
                newsWebView.webViewClient = ArticleWebViewClient()
            } else {
                newsDescText.visibility = View.VISIBLE
                newsWebView.visibility = View.GONE
                // Inserts a br after each closing p, h1, h2, h3 and ul tag. This adjusted string
                // is also handed to the toggle, so the collapsed and expanded states start from
                // the same markup.
                val description = data.description
                    .replace("</p>", "</p><br>")
                    .replace("</h2>", "</h2><br>")
                    .replace("</h1>", "</h1><br>")
                    .replace("</h3>", "</h3><br>")
                    .replace("</ul>", "</ul><br>")
                // This marker is appended after the truncated HTML, and the same string is passed
                // to the toggle so a collapse restores it unchanged.
                val readMoreText = "<font color='#09081A' size='16'><b> Read More....</b></font> "
                newsDescText.text = truncateText(description, 7)
                // A recycled holder may have been expanded for another item, so the state restarts
                // collapsed to match the truncated text set next.
                expanded = false
                newsDescText.text =
                    AppUtils.formatHTML(truncateText(description, 7) + readMoreText)

                // The listener captures this bind's item, position and description; the next bind
                // replaces it.
                newsDescText.setOnClickListener {
                    onDescriptionToggle(
                        this,
                        data,
                        position,
                        source,
                        searchQuery,
                        description,
                        readMoreText,
                        labelId,
                        labelName,
                        it
                    )
                }
            }
        } else {
            // With a contentUrl, the page is loaded into the WebView and the banner and text
            // description are hidden.
            progressNewsDesc.visibility = View.VISIBLE
            bannerImage.visibility = View.GONE
            newsDescText.visibility = View.GONE
            newsWebView.visibility = View.VISIBLE
            newsWebView.loadUrl(data.contentUrl)
            newsWebView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    progressNewsDesc.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Once the page finishes, every img is set to full width with automatic
                    // height, so images scale to the WebView's width.
                    val script = "(function() {" +
                            "var imgs = document.getElementsByTagName('img');" +
                            "for(var i = 0; i < imgs.length; i++) {" +
                            "   imgs[i].style.width = '100%';" +
                            "   imgs[i].style.height = 'auto';" +
                            "}" +
                            "})()"
                    view.evaluateJavascript(script) { result -> onJsResult(result) }
                    progressNewsDesc.visibility = View.GONE
                }

                // Returning true stops the WebView from navigating, so links tapped inside the
                // page are not followed.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    return true
                }

                private fun onJsResult(result: String?) {}
            }
        }

        // Replaced on every bind, so a share always uses the currently bound item.
        shareButton.setOnClickListener {
            shareNews(data, position, source, labelId, labelName, searchQuery,this, it)
        }
    }

    /**
     * Cuts HTML text to what fits in maxLines lines at screen width. A cut that lands inside a tag
     * is moved back to before that tag.
     */
    private fun truncateText(originalText: String, maxLines: Int): String {
        val textPaint = TextPaint().apply {
            textSize = binding.rootLayout.context.resources.getDimension(R.dimen.dimen_16sp)
        }

        // The raw string is laid out with its markup included, so tag characters count toward line
        // length. The width is the full display width in pixels and the paint uses the 16sp
        // dimension.
        val staticLayoutBuilder: StaticLayout.Builder = StaticLayout.Builder.obtain(
            originalText, 0, originalText.length, textPaint, binding.rootLayout.context.resources.displayMetrics.widthPixels
        ).apply {
            setMaxLines(maxLines)
        }

        val staticLayout = staticLayoutBuilder.build()
        // Shorter texts have fewer lines than maxLines; cut at the last line that exists
        val lastLine = minOf(maxLines, staticLayout.lineCount) - 1
        // getLineEnd gives the offset just past the last character on that line, which becomes the
        // candidate cut point.
        val lineEnd = staticLayout.getLineEnd(lastLine)
        // A cut inside a tag drops that partial tag.
        val openTag = originalText.lastIndexOf('<', lineEnd - 1)
        // Example: for "ab<p>cd</p" with lineEnd 10, the last '<' is at 7 and the last '>' at 4.
        // Because 7 is greater than 4, the cut moves to 7, giving "ab<p>cd".
        val cutEnd = if (openTag > originalText.lastIndexOf('>', lineEnd - 1)) openTag else lineEnd
        val truncatedText: CharSequence = originalText.substring(0, cutEnd)
        // Surrounding whitespace is trimmed so the appended marker follows the text directly.
        return truncatedText.toString().trim()
    }

    /**
     * Restyles inline HTML after it loads. As a nested rather than inner class, it holds no
     * reference to the holder and does not touch the progress overlay.
     */
    class ArticleWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The body gets no margin or padding, full viewport width, 220% font size and
            // justified text. Images get full width with automatic height, and the listed text
            // containers get full width with border-box sizing.
            val script = """
                            (function() {
                                // Correct styles for body
                                var body = document.getElementsByTagName('body')[0];
                                body.style.margin = '0';
                                body.style.padding = '0';
                                body.style.width = '100vw';
                                body.style.fontSize = '220%';
                                body.style.textAlign = 'justify';
                
                                // Ensure images are not stretched
                                var imgs = document.getElementsByTagName('img');
                                for (var i = 0; i < imgs.length; i++) {
                                    imgs[i].style.width = '100%';
                                    imgs[i].style.height = 'auto';
                                }
                                
                                // Adjust the width of all text container elements
                                var textElements = body.querySelectorAll('p, div, span, h1, h2, h3, h4, h5, h6');
                                for(var i = 0; i < textElements.length; i++) {
                                    textElements[i].style.width = '100%';
                                    textElements[i].style.boxSizing = 'border-box';
                                }
                            })();
                        """
            // A null callback discards the script's result.
            view.evaluateJavascript(script, null)
        }

        /**
         * Returning true keeps the WebView on the current content, so links are not followed.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return true
        }
    }

    companion object {
        /**
         * Forwards every argument unchanged to toggleDescription.
         */
        private fun onDescriptionToggle(
            holder: NewsViewHolder,
            data: NewsItem,
            position: Int,
            source: String,
            searchQuery: String?,
            description: String,
            readMoreText: String,
            labelId: Int,
            labelName: String,
            view: View
        ) {
            toggleDescription(holder, data, position, source, searchQuery, description, readMoreText, labelId, labelName, view)
        }

        private fun toggleDescription(
            holder: NewsViewHolder,
            data: NewsItem,
            position: Int,
            source: String,
            searchQuery: String?,
            description: String,
            readMoreText: String,
            labelId: Int,
            labelName: String,
            view: View
        ) {
            // Collapsing fires the Hide event, which does not carry labelId or labelName. It then
            // recomputes the seven-line truncation and appends the Read More marker.
            if (holder.expanded) {
                NewsAnalyticsUtil.fireNewsHideClickedEvent(data.id,position+1,data.categoryId,data.categoryName,source, searchQuery)
                holder.expanded = false
                holder.newsDescText.text =
                    AppUtils.formatHTML(holder.truncateText(description, 7) + readMoreText)
            } else {
                // Expanding fires the Read More event, then shows the whole adjusted description
                // followed by a Hide marker. position+1 reports row 0 as 1.
                NewsAnalyticsUtil.fireNewsReadMoreClickedEvent(data.id,position+1,data.categoryId,data.categoryName,source,labelId,labelName,searchQuery)
                holder.expanded = true
                holder.newsDescText.text = AppUtils.formatHTML("$description<font color='#09081A' size='16'><b> Hide....</b></font> ")
            }
        }

        /**
         * Fires the share analytics event first, then opens a system chooser titled "Share via"
         * for a plain-text send of the item's shareUrl, using the row's context.
         */
        private fun shareNews(
            data: NewsItem,
            position: Int,
            source: String,
            labelId: Int,
            labelName: String,
            searchQuery: String?,
            holder: NewsViewHolder,
            view: View
        ) {
            // Share news analytics
            NewsAnalyticsUtil.fireNewsShareClickedEvent(
                data.id,
                position + 1,
                data.categoryId,
                data.categoryName,
                source,
                labelId,
                labelName,
                searchQuery
            )

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, data.shareUrl)
            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            holder.binding.rootLayout.context.startActivity(shareIntent)
        }
    }
}
