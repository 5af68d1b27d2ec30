package com.gartanex.consumer.home.utils.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.viewmodel.DUHomeScreenViewModel
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenFeedData

/**
 * The hire-driver service card of the home map screen: the pickup address (a tap opens the
 * location search through [HireDriverListener.onVariantChanged]), the heading and title of the
 * driver feed, a "Notify me" button for an area without service (a tap asks the host to register
 * the interest through [HireDriverListener.onDataRefreshed]), the feed's booking types (the tabs
 * of the map card that HireDriverServiceAdapter would hold) and a progress bar while the home
 * data loads.
 */
class DUHireDriverServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told when the user opens the location search from the card, and when the user asks to be notified. */
    interface HireDriverListener {
        fun onVariantChanged(isVariant1: Boolean)
        fun onDataRefreshed()
    }

    /**
     * These views are built in code and stacked in init's order: progress, address, heading,
     * title, booking types, notify.
     */
    private val progressBar = ProgressBar(context)
    private val addressText = TextView(context)
    private val headingText = TextView(context)
    private val titleText = TextView(context)
    private val bookingTypesRow = LinearLayout(context)
    private val notifyButton = TextView(context)
    /**
     * Posts to the main thread. refreshServices queues work here, and cancelPendingUpdates removes
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var hireDriverListener: HireDriverListener? = null
    private var feedData: DUHomeScreenFeedData? = null
    private var nextFeedData: DUHomeScreenFeedData? = null
    private var homeData: DUHomeScreenDataResponse? = null
    private var homeScreenViewModel: DUHomeScreenViewModel? = null
    private var isNoServiceArea = false
    private var isClickedOnTab = false
    /**
     * Starts true, so the plain prompt shows until the first GPS report.
     */
    private var isGpsEnabled = true
    /**
     * While paused, a GPS change is stored but not drawn; onHostResume draws it.
     */
    private var isHostPaused = false
    private var address = ""

    init {
        orientation = VERTICAL
        progressBar.visibility = View.GONE
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        addView(addressText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(headingText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bookingTypesRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        notifyButton.text = "Notify me"
        notifyButton.visibility = View.GONE
        addView(notifyButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addressText.setOnClickListener { hireDriverListener?.onVariantChanged(false) }
        notifyButton.setOnClickListener {
            // Disabled until bindFeed or showMessage enables it again, so repeated taps send one
            // request.
            notifyButton.isEnabled = false
            hireDriverListener?.onDataRefreshed()
        }
        // The address starts empty, so the card opens with the location prompt.
        showAddress()
    }

    fun setHireDriverSelectedListener(listener: HireDriverListener) {
        hireDriverListener = listener
    }

    /** Shows the progress bar in place of the card until the next setupHireDriverView. */
    fun showProgressBar() {
        // The address line and the booking-types row stay visible.
        progressBar.visibility = View.VISIBLE
        headingText.visibility = View.GONE
        titleText.visibility = View.GONE
        notifyButton.visibility = View.GONE
    }

    /** The pickup address shown on the card; an empty one shows the prompt instead. */
    fun setAddress(address: String?) {
        // Null is stored as empty, which shows the prompt.
        this.address = address ?: ""
        showAddress()
    }

    private fun showAddress() {
        // An address always wins over the GPS prompt.
        addressText.text = when {
            address.isNotEmpty() -> address
            !isGpsEnabled -> "Turn on location or enter your location"
            else -> "Enter Your Location"
        }
    }

    /**
     * Fills the card from the driver feed [first] (its heading and title); in an area without
     * service the notify button follows the feed's showNotifyButton. [second] is the feed after it.
     */
    fun setupHireDriverView(
        first: DUHomeScreenFeedData,
        isNoServiceArea: Boolean,
        isClickedOnTab: Boolean,
        homeData: DUHomeScreenDataResponse?,
        second: DUHomeScreenFeedData?,
        homeScreenViewModel: DUHomeScreenViewModel
    ) {
        // Stored before bindFeed, which reads feedData and isNoServiceArea.
        feedData = first
        nextFeedData = second
        this.homeData = homeData
        this.homeScreenViewModel = homeScreenViewModel
        this.isNoServiceArea = isNoServiceArea
        this.isClickedOnTab = isClickedOnTab
        bindFeed()
    }

    /** The drawer's name for [setupHireDriverView]. */
    fun bindFeedData(
        first: DUHomeScreenFeedData,
        isNoServiceArea: Boolean,
        isClickedOnTab: Boolean,
        homeData: DUHomeScreenDataResponse?,
        second: DUHomeScreenFeedData?,
        homeScreenViewModel: DUHomeScreenViewModel
    ) = setupHireDriverView(first, isNoServiceArea, isClickedOnTab, homeData, second, homeScreenViewModel)

    private fun bindFeed() {
        // Without a feed nothing changes, and the progress bar keeps its state.
        val feed = feedData ?: return
        progressBar.visibility = View.GONE
        headingText.text = feed.heading
        // An empty heading or title hides its line.
        headingText.visibility = if (feed.heading.isEmpty()) View.GONE else View.VISIBLE
        titleText.text = feed.title
        titleText.visibility = if (feed.title.isEmpty()) View.GONE else View.VISIBLE
        // The row is rebuilt on every bind, one label per booking type, selected as the feed marks
        // it.
        bookingTypesRow.removeAllViews()
        feed.bookingTypes.forEach { type ->
            bookingTypesRow.addView(TextView(context).apply { text = type.name; isSelected = type.isSelected })
        }
        notifyButton.isEnabled = true
        // The button shows only when the area has no service and the feed asks for it.
        notifyButton.visibility = if (isNoServiceArea && feed.showNotifyButton) View.VISIBLE else View.GONE
    }

    /**
     * The answer to a notify-me request: [message] replaces the title, and the notify button stays
     * only when the request may be sent again.
     */
    fun showMessage(message: String?, showNotifyButton: Boolean) {
        // A null or empty message keeps the current title.
        if (!message.isNullOrEmpty()) {
            titleText.text = message
            titleText.visibility = View.VISIBLE
        }
        notifyButton.isEnabled = true
        notifyButton.visibility = if (showNotifyButton) View.VISIBLE else View.GONE
    }

    /** With GPS off and no address yet, the card prompts for a location. */
    fun onGpsStateChanged(isGpsEnabled: Boolean) {
        this.isGpsEnabled = isGpsEnabled
        // While paused the text is left as it is; onHostResume redraws it.
        if (!isHostPaused) showAddress()
    }

    /** Drops every update still posted for the card. */
    fun cancelPendingUpdates() {
        // A null token removes every callback and message of this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /** Binds the card again from the last feed. */
    fun refreshServices() {
        // Runs after the current main-thread work; a pause before then drops it.
        handler.post { bindFeed() }
    }

    /** Back to the feed's own texts, dropping any message shown since. */
    fun resetSelection() {
        // Runs at once, unlike refreshServices.
        bindFeed()
    }

    /** Folds the card to its address line. */
    fun collapseView() {
        // The progress bar and the booking-types row keep their state.
        headingText.visibility = View.GONE
        titleText.visibility = View.GONE
        notifyButton.visibility = View.GONE
    }

    /** Forgets the feed the card was showing. */
    fun clearSelectedService() {
        // Until the next setupHireDriverView, bindFeed, refreshServices and resetSelection do
        // nothing. The booking-types row keeps its labels.
        feedData = null
        nextFeedData = null
        headingText.text = ""
        titleText.text = ""
        notifyButton.visibility = View.GONE
    }

    fun onHostPause() {
        isHostPaused = true
        // A refresh still queued is dropped here and is not posted again on resume.
        cancelPendingUpdates()
    }

    fun onHostResume() {
        isHostPaused = false
        // Draws any GPS change that came in while paused.
        showAddress()
    }

    fun onHostDestroy() {
        cancelPendingUpdates()
        // Taps after this reach no listener.
        hireDriverListener = null
    }
}
