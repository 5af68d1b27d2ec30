package com.gartanex.consumer.home.utils.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.home.viewholder.DSHPMapViewHolder
import app.viewmodel.DUHomeScreenViewModel
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.utils.SpeedyLinearLayoutManager
import com.gartanex.consumer.model.HireDriverVariantModel
import home.adapter.HireDriverServiceAdapter

/**
 * The hire-driver service card of the home map screen: a list whose first row is the map card
 * (DSHPMapViewHolder) and whose further rows are the sections of the hire-driver page (booking
 * status, offers, steps, FAQs, videos, reviews ...), with a progress bar shown while the home data
 * loads.
 */
class DUHireDriverServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told when the user switches the hire-driver variant, and when the card's data should be fetched again. */
    interface HireDriverListener {
        fun onVariantChanged(isVariant1: Boolean)
        fun onDataRefreshed()
    }

    private val servicesList = RecyclerView(context)
    private val progressBar = ProgressBar(context)
    private val handler = Handler(Looper.getMainLooper())

    lateinit var layoutManager: SpeedyLinearLayoutManager
    private var serviceAdapter: HireDriverServiceAdapter? = null
    private var hireDriverListener: HireDriverListener? = null
    private var address: String = ""
    private var isHostPaused = false

    init {
        layoutManager = SpeedyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        servicesList.layoutManager = layoutManager
        addView(servicesList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        progressBar.visibility = View.GONE
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** The map card row, once it is laid out. */
    private val mapCard: DSHPMapViewHolder?
        get() = servicesList.findViewHolderForAdapterPosition(0) as? DSHPMapViewHolder

    fun setHireDriverSelectedListener(listener: HireDriverListener) {
        hireDriverListener = listener
    }

    /** Shows the progress bar in place of the card until the next setupHireDriverView. */
    fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        servicesList.visibility = View.INVISIBLE
    }

    /** The pickup address shown in the map card's search field. */
    fun setAddress(address: String?) {
        this.address = address ?: ""
        mapCard?.setSearchAddress(this.address)
    }

    /**
     * Fills the card: [first] is the map feed (drivers, booking types), [second] the feed after
     * it; the rows are the map card, the booking status when there are bookings, and the sections
     * of the hire-driver page in [homeData].
     */
    fun setupHireDriverView(
        first: DUHomeScreenFeedData,
        isNoServiceArea: Boolean,
        isClickedOnTab: Boolean,
        homeData: DUHomeScreenDataResponse?,
        second: DUHomeScreenFeedData?,
        homeScreenViewModel: DUHomeScreenViewModel
    ) {
        val bookings = first.bookings.ifEmpty { second?.bookings.orEmpty() }
        val rows = ArrayList<HireDriverVariantModel>()
        rows.add(HireDriverVariantModel("map_view"))
        if (bookings.isNotEmpty()) rows.add(HireDriverVariantModel("booking_status"))
        homeData?.hireDrivers?.forEach { section ->
            if (!section.screen.isNullOrEmpty() && section.screen != "map_view") {
                rows.add(HireDriverVariantModel(section.screen))
            }
        }
        val adapter = HireDriverServiceAdapter(
            false, first, isNoServiceArea, isClickedOnTab, homeData, bookings,
            hireDriverListener, homeScreenViewModel
        )
        serviceAdapter = adapter
        servicesList.adapter = adapter
        adapter.getDiffer().submitList(rows) {
            progressBar.visibility = View.GONE
            servicesList.visibility = View.VISIBLE
            servicesList.post { mapCard?.setSearchAddress(address) }
        }
    }

    /**
     * Shows the answer to a notify-me request; the host has already put the message and the
     * notify button state into the map feed, so the map card is bound again.
     */
    fun showMessage(message: String?, showNotifyButton: Boolean) {
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        serviceAdapter?.notifyItemChanged(0)
    }

    /** A GPS change: the map card is bound again (my-location layer and driver markers). */
    fun onGpsStateChanged(isGpsEnabled: Boolean) {
        if (isHostPaused) return
        serviceAdapter?.notifyItemChanged(0)
    }

    /** Drops every update still posted for the card. */
    fun cancelPendingUpdates() {
        handler.removeCallbacksAndMessages(null)
    }

    /** Binds every row of the card again. */
    fun refreshServices() {
        serviceAdapter?.notifyDataSetChanged()
    }

    /** Back to the first row, with the guides closed. */
    fun resetSelection() {
        serviceAdapter?.refreshHeader()
        servicesList.scrollToPosition(0)
    }

    /** Scrolls the card back to its map row. */
    fun collapseView() {
        servicesList.smoothScrollToPosition(0)
    }

    /** Forgets the chosen service and its rows. */
    fun clearSelectedService() {
        serviceAdapter?.getDiffer()?.submitList(emptyList())
    }

    fun onHostPause() {
        isHostPaused = true
        cancelPendingUpdates()
    }

    fun onHostResume() {
        isHostPaused = false
    }

    fun onHostDestroy() {
        cancelPendingUpdates()
        mapCard?.unregisterGpsReceiver()
        servicesList.adapter = null
        serviceAdapter = null
    }
}
