/*
 * Shows a booking's trip details as a list of mixed row types. Each TripDetail's screen string
 * picks a view type, and each view type has its own binding and view holder. The rows live in an
 * AsyncListDiffer that matches items by componentPosition. Binding hands each holder the item, the
 * whole current list and the shared view model, tracking details, feeds, payment launcher or
 * modify callback it takes. updateTripDetails is the only way new lists enter the adapter.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding6
import app.binding.FragmentCartBinding
import app.binding.HeaderBinding
import app.binding.HeaderRowBinding
import app.binding.HomeScreenBinding2
import app.binding.LocationsItemBinding
import app.binding.LottieStateBinding
import app.binding.TextRowBinding
import app.viewholder.TripDetailHolder
import app.viewholder.TripDetailViewHolder
import app.viewholder.TripDetailsBookingTypeViewHolder
import app.viewholder.TripDetailsCarTypeViewHolder
import app.viewholder.TripDetailsLocationsViewHolder
import app.viewholder.TripDetailsPaymentsViewHolder
import app.viewholder.TripDetailsServiceTypeViewHolder
import app.viewholder.RescheduleViewHolder
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.DiffUtilDelegates

class TripDetailsAdapter(
    private val paymentLauncher: ActivityResultLauncher<Intent>?,
    private val viewModel: BookingTrackingViewModel,
    private val onModifyBookingClickCallback: BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback?,
    private val trackingDetails: BookingTrackingDetails?,
    private val feeds: ArrayList<Feed>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared before differ because property initializers run in order, and differ needs this
     * callback when it is built.
     */
    private val diffCallback =
        DiffUtilDelegates.getGenericDiffCallback<TripDetail>(
            { oldItem, newItem -> isSameComponentPosition(oldItem, newItem) },
            { oldItem, newItem -> areTripDetailsEqual(oldItem, newItem) })

    /**
     * Identity is componentPosition. A detail that keeps its position but changes content is
     * rebound in place rather than removed and inserted.
     */
    private fun isSameComponentPosition(oldItem: TripDetail, newItem: TripDetail) =
        oldItem.componentPosition == newItem.componentPosition

    private fun areTripDetailsEqual(oldItem: TripDetail, newItem: TripDetail) = oldItem == newItem

    /**
     * submitList diffs in the background and applies the result later. notifyItemChanged runs at
     * once against the list still shown and forces the row at the index in first to rebind. This
     * matters because AsyncListDiffer ignores a resubmitted list that is the same instance.
     */
    fun updateTripDetails(tripDetailPair: Pair<Int, ArrayList<TripDetail>>) {
        differ.submitList(tripDetailPair.second)
        notifyItemChanged(tripDetailPair.first)
    }

    /**
     * getItemCount, getItemViewType and onBindViewHolder all read from this differ's currentList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount() = differ.currentList.size

    // One view type per trip detail screen; unknown screens map to -1000
    override fun getItemViewType(position: Int): Int {
        // For example, screen "payment" gives 3, which onCreateViewHolder turns into a
        // TripDetailsPaymentsViewHolder on a HeaderRowBinding.
        return when (differ.currentList[position].screen) {
            "booking_type" -> 0
            "locations" -> 1
            "pickup_time" -> 2
            "payment" -> 3
            "service_type" -> 4
            "du_secure" -> 5
            "car_type" -> 6
            "promo_code" -> 7
            else -> -1000
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = differ.currentList[position]
        // The casts rely on itemViewType matching the holder class chosen in onCreateViewHolder. A
        // -1000 row gets a booking type holder there but has no branch here, so it is left
        // unbound.
        when (holder.itemViewType) {
            // Booking type rows need a non-null feeds list; the !! throws NullPointerException
            // otherwise.
            0 -> {
                (holder as TripDetailsBookingTypeViewHolder).bind(
                    data,
                    this.viewModel, trackingDetails, feeds!!
                )
            }
            // Location rows get the payment launcher as well as the data, so they can start a
            // payment flow.
            1 -> {
                (holder as TripDetailsLocationsViewHolder).bind(
                    feeds, data, trackingDetails,
                    differ.currentList, viewModel, this.paymentLauncher
                )
            }
            // Pickup time rows bind to RescheduleViewHolder, with the modify-booking callback
            // passed through.
            2 -> {
                (holder as RescheduleViewHolder).bind(
                    trackingDetails, feeds, data,
                    differ.currentList, viewModel, this.onModifyBookingClickCallback
                )
            }
            4 -> {
                (holder as TripDetailsServiceTypeViewHolder).bind(
                    data,
                    differ.currentList, viewModel, trackingDetails
                )
            }
            3 -> {
                (holder as TripDetailsPaymentsViewHolder).bind(
                    data,
                    differ.currentList, this.paymentLauncher, viewModel
                )
            }
            // Car type rows need non-null trackingDetails; the !! throws otherwise.
            6 -> {
                (holder as TripDetailsCarTypeViewHolder).bind(
                    data,
                    differ.currentList, viewModel, trackingDetails!!
                )
            }
            7 -> {
                (holder as TripDetailViewHolder).bind(data, differ.currentList)
            }
            5 -> {
                (holder as TripDetailHolder).bind(data, differ.currentList)
            }
        }
    }

    /**
     * Each view type inflates its own binding. An unknown type, such as -1000, falls back to the
     * booking type row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TripDetailsBookingTypeViewHolder(
                    TextRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            1 -> {
                TripDetailsLocationsViewHolder(
                    LocationsItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            2 -> {
                RescheduleViewHolder(
                    CardItemBinding6.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            4 -> {
                TripDetailsServiceTypeViewHolder(
                    LottieStateBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            3 -> {
                TripDetailsPaymentsViewHolder(
                    HeaderRowBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            7 -> {
                TripDetailViewHolder(
                    FragmentCartBinding.inflate(
                        LayoutInflater
                            .from(parent.context), parent, false
                    )
                )
            }
            6 -> {
                TripDetailsCarTypeViewHolder(
                    HomeScreenBinding2
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            5 -> {
                TripDetailHolder(
                    HeaderBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                TripDetailsBookingTypeViewHolder(
                    TextRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }
}
