/*
 * Lists the stops of a booking as rows: pickup, waypoint, an add-waypoint action and drop. The
 * kinds and order of the rows come from an integer list passed to updateItems together with the
 * booking. Each row's layout is chosen by its integer. Its text, edit button and connecting dotted
 * line are filled from the booking only once one has been supplied. Edit taps on either pickup row
 * log an analytics event and open a pickup-location dialog. Taps that add or change a waypoint go
 * to the connector set by attachConnector and are dropped while none is attached. Every click
 * stream ignores taps that arrive within 500 ms of the one it accepted.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding2
import app.binding.CardItemBinding
import app.binding.ItemDetailBinding3
import app.binding.ItemHeaderBinding
import app.binding.SummaryPanelBinding2
import app.dialog.PickupLocationDialog
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.AddWaypointViewHolder
import app.viewholder.DropLocationViewHolder
import app.viewholder.PickupAddressViewHolder
import app.viewholder.PickupLocationViewHolder
import app.viewholder.WaypointViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import java.util.concurrent.TimeUnit

class SearchResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives waypoint requests; it is lateinit, so each use first checks isInitialized.
     */
    lateinit var connector: SearchResultsListener
    /**
     * Booking whose details fill every row; it is set only through updateItems.
     */
    lateinit var bookingResponse: BookingResponse

    // view types: 0 pickup, 1 drop, 2 add waypoint, 3 waypoint, 4 editable pickup address
    private val viewTypes = arrayListOf(
        0,
        1
    )

    /**
     * Position indexes straight into viewTypes, so the list order is the on-screen order of the
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypes[position]
    }

    override fun getItemCount(): Int {
        return viewTypes.size
    }

    /**
     * Each of the five known types gets its own layout and holder; any other value falls back to
     * the pickup row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = app.binding.CardItemBinding9.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.pickup_location_item,
                        parent,
                        false
                    )
                )

                PickupLocationViewHolder(binding)
            }
            1 -> {
                val binding = ItemDetailBinding3.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_detail,
                        parent,
                        false
                    )
                )

                DropLocationViewHolder(binding)
            }
            2 -> {
                val binding = ItemHeaderBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_header,
                        parent,
                        false
                    )
                )

                AddWaypointViewHolder(binding)
            }
            3 -> {
                val binding = SummaryPanelBinding2.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.summary_panel_2,
                        parent,
                        false
                    )
                )

                WaypointViewHolder(binding)
            }
            4 -> {
                val binding = CardBinding2.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.card,
                        parent,
                        false
                    )
                )

                PickupAddressViewHolder(binding)
            }
            else -> {
                val binding = app.binding.CardItemBinding9.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.pickup_location_item,
                        parent,
                        false
                    )
                )

                PickupLocationViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Until updateItems supplies a booking, rows are inflated but left unfilled, which also
        // keeps the lateinit booking from being read too early.
        if(::bookingResponse.isInitialized) {
            when (holder) {
                is PickupLocationViewHolder -> {
                    // hide/show the edit pencil based on backend allowEditPickup
                    if (bookingResponse.pickupDetails.allowEditPickup) {
                        holder.editButton.visibility = View.VISIBLE
                    } else {
                        holder.editButton.visibility = View.GONE
                    }
                    holder.pickupAddressView.text = bookingResponse.pickupDetails.pickupAddress

                    // throttleFirst passes the first tap and ignores further taps for 500 ms, so a
                    // quick double tap opens one dialog.
                    val clicksObservable = RxView.clicks(holder.editButton)
                    clicksObservable
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // Maps bookingCategory to the label used in analytics and in the
                            // dialog: "local" gives "One Way", "package" gives "Round Trip", and
                            // any other value gives "Outstation".
                            val rideType = when (bookingResponse.bookingDetails.bookingCategory) {
                                "local" -> "One Way"
                                "package" -> "Round Trip"
                                else -> "Outstation"
                            }
                            DtsAnalyticsEvent.fireEditLocationClickedEvent(
                                bookingResponse.bookingDetails.bookingId,
                                bookingResponse.bookingDetails.bookingStatus,
                                rideType,
                                "pickup",
                                "address",
                                ""
                            )
                            // The dialog gets the pickup coordinates converted to doubles and
                            // allowedDistance converted to an int, along with the booking id and
                            // status.
                            PickupLocationDialog(
                                holder.itemView.context,
                                rideType,
                                bookingResponse.pickupDetails.pickupLatitude.toDouble(),
                                bookingResponse.pickupDetails.pickupLongitude.toDouble(),
                                bookingResponse.pickupDetails.allowedDistance.toInt(),
                                bookingResponse.bookingDetails.bookingId,
                                bookingResponse.bookingDetails.bookingStatus
                            ).show()
                        }
                }
                is AddWaypointViewHolder -> {
                    // Add-waypoint taps reach the connector without the shouldAllowWaypointUpdate
                    // check that waypoint rows apply.
                    val clicksObservable = RxView.clicks(holder.addWaypointCta)
                    clicksObservable
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { onWaypointAddClick(it) }

                    // The line is visible only when exactly one of the waypoint and drop addresses
                    // has text. With the waypoint blank and the drop set, it shows; with both set
                    // or both blank, it is hidden. Each empty-or-blank pair here amounts to a
                    // single isNullOrBlank check.
                    if(bookingResponse.waypointDetails.waypointAddress.isNullOrEmpty() || bookingResponse.waypointDetails.waypointAddress.isNullOrBlank()){
                        if(bookingResponse.dropDetails.dropAddress.isNullOrEmpty() || bookingResponse.dropDetails.dropAddress.isNullOrBlank()){
                            // hide dotted line
                            holder.dottedLine.visibility = View.INVISIBLE
                        } else {
                            // show dotted line
                            holder.dottedLine.visibility = View.VISIBLE
                        }
                    } else {
                        if(bookingResponse.dropDetails.dropAddress.isNullOrEmpty() || bookingResponse.dropDetails.dropAddress.isNullOrBlank()){
                            // show dotted line
                            holder.dottedLine.visibility = View.VISIBLE
                        } else {
                            // hide dotted line
                            holder.dottedLine.visibility = View.INVISIBLE
                        }
                    }
                }
                is WaypointViewHolder -> {
                    // The whole row is tappable; onWaypointUpdateClick decides whether a tap does
                    // anything.
                    val clicksObservable = RxView.clicks(holder.itemView)
                    clicksObservable
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { onWaypointUpdateClick(it) }

                    holder.waypointLocationAddress.text = bookingResponse.waypointDetails.waypointAddress

                    // A blank waypoint always shows the line; when a waypoint is set, the line
                    // shows only if the drop address has text.
                    if(bookingResponse.waypointDetails.waypointAddress.isNullOrEmpty() || bookingResponse.waypointDetails.waypointAddress.isNullOrBlank()){
                        // show dotted line
                        holder.dottedLine.visibility = View.VISIBLE
                    } else {
                        if(bookingResponse.dropDetails.dropAddress.isNullOrEmpty() || bookingResponse.dropDetails.dropAddress.isNullOrBlank()){
                            // hide dotted line
                            holder.dottedLine.visibility = View.INVISIBLE
                        } else {
                            // show dotted line
                            holder.dottedLine.visibility = View.VISIBLE
                        }
                    }

                    // This is the same flag that gates onWaypointUpdateClick, so the marker is
                    // visible exactly when tapping the row can request a waypoint change.
                    if (bookingResponse.shouldAllowWaypointUpdate()) {
                        holder.stopValAdded.visibility = View.VISIBLE
                    } else {
                        holder.stopValAdded.visibility = View.INVISIBLE
                    }
                }
                is DropLocationViewHolder -> {
                    holder.getDropLocationAddress().text = bookingResponse.dropDetails.dropAddress
                }
                is PickupAddressViewHolder -> {

                    // GONE rather than INVISIBLE, so the hidden button takes up no space.
                    holder.btnEditPickup.visibility =
                        if (bookingResponse.pickupDetails.allowEditPickup) View.VISIBLE else View.GONE
                    // The line shows only when the waypoint address has text.
                    if(bookingResponse.waypointDetails.waypointAddress.isNullOrEmpty() || bookingResponse.waypointDetails.waypointAddress.isNullOrBlank()){
                        // hide dotted line
                        holder.dottedLine.visibility = View.INVISIBLE
                    } else {
                        // show dotted line
                        holder.dottedLine.visibility = View.VISIBLE
                    }
                    holder.roundLocationAddress.text = bookingResponse.pickupDetails.pickupAddress
                    // Same pickup edit flow as the other pickup row, routed through
                    // openPickupEditorFromEdit.
                    val clicksObservable = RxView.clicks(holder.btnEditPickup)
                    clicksObservable
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { openPickupEditorFromEdit(holder, it) }
                }
            }
        }
    }

    /**
     * Without this call, add-waypoint and waypoint taps are dropped without any error.
     */
    fun attachConnector(connector: SearchResultsListener) {
        this.connector = connector
    }

    private fun onWaypointAddClick(it: Any) {
        if (::connector.isInitialized) {
            connector.onWaypointRequested()
        }
    }

    /**
     * Needs both an attached connector and shouldAllowWaypointUpdate returning true; otherwise the
     * tap is ignored.
     */
    private fun onWaypointUpdateClick(it: Any) {
        if (::connector.isInitialized) {
            if (bookingResponse.shouldAllowWaypointUpdate()) {
                connector.onWaypointRequested()
            }
        }
    }

    /**
     * Refills the existing viewTypes list in place and redraws every row; data such as [4, 2, 1]
     * gives an editable pickup row, then add-waypoint, then drop.
     */
    fun updateItems(data: ArrayList<Int>, bookingResponse: BookingResponse) {
        this.viewTypes.clear()
        this.viewTypes.addAll(data)
        this.bookingResponse = bookingResponse
        notifyDataSetChanged()
    }

    /**
     * Callback for requests to add or change the waypoint.
     */
    interface SearchResultsListener {
        fun onWaypointRequested()
    }

    /**
     * Only the PickupAddressViewHolder branch calls this, which is what makes the cast below hold.
     */
    private fun openPickupEditorFromEdit(holder: RecyclerView.ViewHolder, it: Any) {
        // Same category-to-label mapping as in the PickupLocationViewHolder branch, so the two
        // must change together.
        val rideType = when (bookingResponse.bookingDetails.bookingCategory) {
            "local" -> "One Way"
            "package" -> "Round Trip"
            else -> "Outstation"
        }

        DtsAnalyticsEvent.fireEditLocationClickedEvent(
            bookingResponse.bookingDetails.bookingId,
            bookingResponse.bookingDetails.bookingStatus,
            rideType,
            "pickup",
            "address",
            ""
        )

        // The dialog takes its context from the holder's binding root, the view the row is drawn
        // in.
        PickupLocationDialog(
            (holder as PickupAddressViewHolder).binding.root.context,
            rideType,
            bookingResponse.pickupDetails.pickupLatitude.toDouble(),
            bookingResponse.pickupDetails.pickupLongitude.toDouble(),
            bookingResponse.pickupDetails.allowedDistance.toInt(),
            bookingResponse.bookingDetails.bookingId,
            bookingResponse.bookingDetails.bookingStatus
        ).show()
    }
}
