/*
 * Builds a home screen feed of mixed sections. The list held by an AsyncListDiffer decides which
 * sections appear and in what order, while the data each section shows comes from the
 * constructor's homeData and bookings. Callers submit new lists through getDiffer. getItemViewType
 * turns each item's screen string into a view type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder hands the holder its data. The map section's holder is
 * remembered on bind so refreshHeader and setHeaderEnabled can reach it, and its GPS receiver is
 * unregistered when RecyclerView recycles it.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.binding.CarouselBinding
import app.binding.ItemListBinding
import app.binding.ListItemBinding3
import app.binding.ListLayoutBinding
import app.binding.ListScreenBinding
import app.binding.SearchScreenBinding
import app.binding.TwoLabelBinding
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.model.entity.BookingStatusData
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView
import com.gartanex.consumer.home.viewholder.DSHPRatingsBreakDownViewHolder
import com.gartanex.consumer.model.HireDriverVariantModel
import com.gartanex.consumer.util.delegates.DiffUtilDelegates
import app.home.viewholder.BookingStatusViewHolder
import app.home.viewholder.DSHPMapViewHolder
import app.home.viewholder.DSHPOfferViewHolder
import app.home.viewholder.FaqsViewHolder
import app.home.viewholder.GreetingsViewHolder
import app.home.viewholder.StepsViewHolder
import app.home.viewholder.VideosViewHolder
import app.viewmodel.DUHomeScreenViewModel

class HireDriverServiceAdapter(
    private var isHireDriverVariant1: Boolean,
    private var list: DUHomeScreenFeedData?,
    private var isNoServiceArea: Boolean,
    private var isClickedOnTab: Boolean,
    private var homeData: DUHomeScreenDataResponse?,
    private var bookings: List<BookingStatusData>?,
    private var onTripTypeSelectedListener: DUHireDriverServiceView.HireDriverListener?,
    private var homeScreenViewModel: DUHomeScreenViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only when a view type 0 row is bound, and replaced by whichever map holder was bound
     * last; until then refreshHeader and setHeaderEnabled do nothing.
     */
    private var headerHolder: DSHPMapViewHolder? = null
    /**
     * Two items count as the same row when their screen strings match; their contents are compared
     * with equals to decide whether that row needs a rebind.
     */
    private val diffCallback = DiffUtilDelegates.getGenericDiffCallback<HireDriverVariantModel>(
        sameItems = { oldItem, newItem ->
            oldItem.screen == newItem.screen
        },
        sameContents = { oldItem, newItem ->
            oldItem == newItem
        }
    )
    /**
     * AsyncListDiffer computes the diff on a background thread and dispatches the resulting change
     * notifications to this adapter; its currentList is what getItemCount and getItemViewType
     * read.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Exposed so callers can call submitList; the adapter itself has no other method that changes
     * its rows.
     */
    fun getDiffer() = differ

    fun refreshHeader() {
        headerHolder?.dismissGuides()
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        // -100 marks an unknown screen; onCreateViewHolder falls back to the map header for it
        return when (differ.currentList[position].screen) {
            "map_view" -> 0
            "booking_status" -> 1
            "offers" -> 2
            "steps" -> 3
            "faqs" -> 4
            "videos" -> 5
            "reviews_breakdown" -> 6
            "built_in_blr" -> 7
            else -> -100
        }
    }

    fun setHeaderEnabled(enable: Boolean) {
        headerHolder?.setAddressProgressVisible(enable)
    }

    /**
     * The item at this position only chose the view type. Every section is filled from the
     * constructor's homeData or bookings, not from the list item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            0 -> {
                (holder as DSHPMapViewHolder).apply {
                    bindClickListeners()
                    // Stored after binding so the header calls reach a holder whose click
                    // listeners are already set.
                    headerHolder = this
                }
            }
            1 -> {
                (holder as BookingStatusViewHolder).bindBookings(bookings)
            }
            2 -> {
                (holder as DSHPOfferViewHolder).setData(homeData)
            }
            3 -> {
                (holder as StepsViewHolder).bind(homeData)
            }
            4 -> {
                (holder as FaqsViewHolder).bind(homeData)
            }
            5 -> {
                (holder as VideosViewHolder).bind(homeData)
            }
            6 -> {
                (holder as DSHPRatingsBreakDownViewHolder).bind(homeData)
            }
            7 -> {
                (holder as GreetingsViewHolder).bind(homeData)
            }
        }

    }

    /**
     * Each view type maps to one binding and one holder. The map holder also receives all the
     * constructor flags, the listener and the view model.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = SearchScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DSHPMapViewHolder(binding, isHireDriverVariant1, list, isNoServiceArea, isClickedOnTab, onTripTypeSelectedListener, homeData, homeScreenViewModel)
            }
            1 -> {
                val binding = CarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BookingStatusViewHolder(binding, isHireDriverVariant1)
            }
            2 -> {
                val binding = CardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DSHPOfferViewHolder(binding)
            }
            3 -> {
                val binding = ListScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StepsViewHolder(binding)
            }
            4 -> {
                val binding = ItemListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FaqsViewHolder(binding)
            }
            5 -> {
                val binding = ListLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideosViewHolder(binding)
            }
            6 -> {
                val binding = ListItemBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DSHPRatingsBreakDownViewHolder(binding)
            }
            7 -> {
                val binding = TwoLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GreetingsViewHolder(binding)
            }
            else -> {
                val binding = SearchScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DSHPMapViewHolder(binding, isHireDriverVariant1, list, isNoServiceArea, isClickedOnTab, onTripTypeSelectedListener, homeData, homeScreenViewModel)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only map holders are unregistered here; the other holder types get no cleanup when
        // recycled.
        if (holder is DSHPMapViewHolder) {
            holder.unregisterGpsReceiver()
        }
    }
}
