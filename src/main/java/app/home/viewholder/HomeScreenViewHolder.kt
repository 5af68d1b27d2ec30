package app.home.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.DUHomeScreenViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.jakewharton.rxbinding2.view.RxView
import home.adapter.HomeFeedAdapter
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * The home feed's "hire_driver" row (home_screen_driver_requested): heading, title, the nearest
 * driver's ETA, and the pickup location, whose tap opens the location search. The GPS hint shows
 * while location is off.
 */
class HomeScreenViewHolder(
    itemView: View,
    private val listener: HomeFeedAdapter.HomeFeedListener,
    private val viewModel: DUHomeScreenViewModel
) : RecyclerView.ViewHolder(itemView) {

    private val heading: TextView = itemView.findViewById(R.id.hire_driver_heading)
    private val title: TextView = itemView.findViewById(R.id.hire_driver_title)
    private val driverIcon: ImageView = itemView.findViewById(R.id.hire_driver_icon)
    private val eta: TextView = itemView.findViewById(R.id.hire_driver_eta)
    private val location: TextView = itemView.findViewById(R.id.hire_driver_location)
    private val gpsOff: TextView = itemView.findViewById(R.id.hire_driver_gps_off)

    /** Click subscriptions of the current bind; cleared on rebind and when the row is recycled. */
    private val disposables = CompositeDisposable()

    fun bindFeed(feed: DUHomeScreenFeedData?, address: String) {
        // Drops the previous bind's click subscription first, so a reused row calls the listener
        // once per tap and not once per bind.
        clearDisposables()
        heading.text = feed?.heading
        title.text = feed?.title
        // showEta is compared with false, so a null showEta still shows the ETA. A blank
        // etaString1 hides it whatever showEta says.
        if (feed != null && feed.showEta != false && !feed.etaString1.isNullOrBlank()) {
            eta.visibility = View.VISIBLE
            // Blank parts are dropped, so "5 min" with a null second part gives just "5 min".
            eta.text = listOf(feed.etaString1, feed.etaString2).filter { !it.isNullOrBlank() }.joinToString(" ")
        } else {
            eta.visibility = View.GONE
        }
        if (feed?.driverIcon.isNullOrBlank()) {
            driverIcon.visibility = View.GONE
        } else {
            driverIcon.visibility = View.VISIBLE
            Glide.with(itemView.context).load(feed?.driverIcon).into(driverIcon)
        }
        location.text = if (address.isEmpty()) itemView.context.getString(R.string.home_enter_location) else address
        // throttleFirst passes the first tap and drops the rest within 500 ms, so a double tap
        // calls onDismissed once.
        disposables.add(
            RxView.clicks(location)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { listener.onDismissed() }
        )
    }

    /**
     * Partial bind for a GPS change: only the hint follows the new state.
     */
    fun onGpsStateChanged(isGpsEnabled: Boolean) {
        gpsOff.visibility = if (isGpsEnabled) View.GONE else View.VISIBLE
    }

    fun clearDisposables() {
        disposables.clear()
    }
}
