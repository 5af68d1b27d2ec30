/*
 * Drives a multi-section RecyclerView for a coins rewards screen from one response whose feedList
 * holds one entry per section. Each entry's screen string maps to an integer view type. That type
 * picks a layout and ViewHolder class in onCreateViewHolder, and onBindViewHolder then dispatches
 * on the holder's class to fill the row. Until updateData is called the adapter shows a single
 * placeholder row; after that the rows follow feedList. Most sections host a nested two-column
 * grid, and all nested grids share one recycled view pool. Taps go either to
 * OnDUCoinsClickedListener or onto the shared bus.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding
import app.binding.CardListBinding7
import app.binding.ItemHeaderBinding2
import app.binding.ItemImageBinding
import app.binding.ProductDetailBinding3
import app.binding.TextGridBinding
import app.bookingpayment.events.ShineClickEvent
import app.viewholder.CoinsRedeemViewHolder
import app.viewholder.CoinsTransactionViewHolder
import app.viewholder.DuCoinHolder
import app.viewholder.DuCoinsViewHolder
import app.viewholder.RedeemCoinsViewHolder
import app.viewholder.RaffleTicketsViewHolder
import app.viewholder.RedeemCoinsViewHolder3
import app.viewholder.SoldOutOffersViewHolder
import app.viewholder.UpcomingOffersViewHolder
import app.viewholder.SimpleItemHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.DUCoinsResponsePojo
import com.gartanex.consumer.model.coins.misc.DUCoinFeedItemPojo
import com.gartanex.consumer.model.coins.misc.DUCoinsRedeemCoinsDataPojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator

class CoinsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids, one per section kind. The values must stay distinct because getItemViewType
     * returns them and onCreateViewHolder compares against them in order.
     */
    private var topBannerType = 0
    private var redeemCoinsType = 1
    private var offersClaimedType = 2
    private var rewardsSummaryType = 3
    private var offerOfTheWeekType = 4
    private var upcomingOffersType = 5
    private var soldOutOffersType = 6
    /**
     * Returned for every position while showPlaceHolder is true. onCreateViewHolder has no branch
     * for it, so it falls through to the header layout and SimpleItemHolder.
     */
    private var placeHolderType = 7
    private var raffleTicketsType = 8
    private var predictAndWinType = 9

    // A single placeholder row is shown until the first data arrives
    private var showPlaceHolder = true
    /**
     * Shared by every nested grid, so item views scrolled out of one section's grid can be reused
     * by another section's grid instead of each inner list inflating its own.
     */
    private var recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Set only through updateData, and reading it earlier throws. That is why getItemCount and
     * getItemViewType check showPlaceHolder first.
     */
    lateinit var data: DUCoinsResponsePojo
    /**
     * Must be set through setDUCoinsClickedListener before any row that uses it is tapped;
     * otherwise the click throws UninitializedPropertyAccessException.
     */
    lateinit var onDUCoinsClickedListener: OnDUCoinsClickedListener

    /**
     * Reports exactly one row while the placeholder is showing, then the feedList size. For
     * example, a response with five sections yields five rows, and an empty feedList yields none.
     */
    override fun getItemCount(): Int {
        return if (showPlaceHolder) {
            1
        } else {
            if (::data.isInitialized) {
                data.feedList.size
            } else {
                0
            }
        }
    }

    /**
     * Maps the section's screen string to a view type. The cast assumes each feedList element is a
     * DUCoinFeedItemPojo and throws ClassCastException otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        if (showPlaceHolder) {
            return placeHolderType
        }
        val type = (data.feedList[position] as DUCoinFeedItemPojo).screen
        // An unrecognised screen value returns -1. onCreateViewHolder renders that with the header
        // layout and onBindViewHolder has no branch for it, so an unknown section shows as an
        // unbound header row.
        return when (type) {
            "top_banner" -> {
                topBannerType
            }
            "redeem_coins" -> {
                redeemCoinsType
            }
            "offers_claimed" -> {
                offersClaimedType
            }
            "rewards_summary" -> {
                rewardsSummaryType
            }
            "offer_of_the_week" -> {
                offerOfTheWeekType
            }
            "upcoming_offers" -> {
                upcomingOffersType
            }
            "sold_out_offers" -> {
                soldOutOffersType
            }
            "raffle_tickets" -> {
                raffleTicketsType
            }
            "predict_and_win" -> {
                predictAndWinType
            }
            else -> {
                -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Uses a chain of comparisons against the type fields rather than constant when-branches,
        // because the ids are vars; the first matching branch wins.
        when {
            viewType == topBannerType -> {
                val binding = ItemImageBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_image, parent, false)
                )
                holder = DuCoinHolder(binding)
            }
            viewType == rewardsSummaryType -> {
                val binding = TextGridBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.text_grid, parent, false)
                )
                holder = DuCoinsViewHolder(binding)
            }
            viewType == offerOfTheWeekType -> {
                val binding = ProductDetailBinding3.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_empty_home2, parent, false)
                )
                holder = CoinsRedeemViewHolder(binding)
            }
            viewType == redeemCoinsType -> {
                // Redeem coins, raffle tickets, offers claimed, sold out offers and
                // predict-and-win all inflate card_list_7. Only the holder class differs, and that
                // class alone decides which branch of onBindViewHolder fills the row.
                val binding = CardListBinding7.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_list_7, parent, false)
                )
                holder = RedeemCoinsViewHolder3(binding)
            }
            viewType == raffleTicketsType -> {
                val binding = CardListBinding7.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_list_7, parent, false)
                )
                holder = RaffleTicketsViewHolder(binding)
            }
            viewType == offersClaimedType -> {
                val binding = CardListBinding7.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_list_7, parent, false)
                )
                holder = CoinsTransactionViewHolder(binding)
            }
            viewType == upcomingOffersType -> {
                val binding = CardListBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_list, parent, false)
                )
                holder = UpcomingOffersViewHolder(binding)
            }
            viewType == soldOutOffersType -> {
                val binding = CardListBinding7.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_list_7, parent, false)
                )
                holder = SoldOutOffersViewHolder(binding)
            }
            viewType == predictAndWinType -> {
                val binding = CardListBinding7.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_list_7, parent, false)
                )
                holder = RedeemCoinsViewHolder(binding)
            }
            else -> {
                // Fallback for the placeholder type, for -1 and for any other id.
                val binding = ItemHeaderBinding2.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_header, parent, false)
                )
                holder = SimpleItemHolder(binding)
            }
        }
        return holder
    }

    /**
     * Stores the callback used by the rewards summary, redeem coins and offers claimed rows,
     * replacing any earlier one.
     */
    fun setDUCoinsClickedListener(onDUCoinsClickedListener: OnDUCoinsClickedListener) {
        this.onDUCoinsClickedListener = onDUCoinsClickedListener
    }

    /**
     * Assigns data before clearing showPlaceHolder, so later count and type queries never read the
     * uninitialised property. Calling it again swaps in the new response and redraws everything.
     */
    fun updateData(data: DUCoinsResponsePojo) {
        this.data = data
        showPlaceHolder = false
        // Full rebind: every visible row, including the nested grids, is rebuilt because no
        // per-item change information is computed.
        notifyDataSetChanged()
    }

    /**
     * Dispatches on the holder's runtime class set in onCreateViewHolder. SimpleItemHolder, used
     * for the placeholder and unknown types, matches no branch and stays as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DuCoinsViewHolder -> {
                // Summary values are written exactly as the response gives them; no formatting is
                // applied here.
                holder.headerTitle.text =
                    (data.feedList[position] as DUCoinFeedItemPojo).coinSummaryData.cardTitle
                holder.redeemedVal.text =
                    (data.feedList[position] as DUCoinFeedItemPojo).coinSummaryData.coinsRedemmed
                holder.expiredVal.text =
                    (data.feedList[position] as DUCoinFeedItemPojo).coinSummaryData.coinsExpired
                holder.balanceVal.text =
                    (data.feedList[position] as DUCoinFeedItemPojo).coinSummaryData.coinsBalance
                // Loads the card logo asynchronously and shows placeholder_fore until it arrives.
                Glide.with(holder.binding.root.context)
                    .load((data.feedList[position] as DUCoinFeedItemPojo).coinSummaryData.cardLogo)
                    .placeholder(R.drawable.placeholder_fore)
                    .into(holder.headerImage)
                // The listener is reattached on every bind, so a recycled holder always calls the
                // current callback.
                holder.transactionTitle.setOnClickListener {
                    onDUCoinsClickedListener.onClicked()
                }
                // Both branches set visibility explicitly because a recycled holder may still
                // carry the visibility from its previous bind.
                if (data.showTransaction) {
                    holder.transactionTitle.visibility = View.VISIBLE
                } else {
                    holder.transactionTitle.visibility = View.GONE
                }
            }
            is DuCoinHolder -> {
                // The banner image is loaded from the entry's URL without a placeholder drawable.
                val imageUrl = (data.feedList[position] as DUCoinFeedItemPojo).coinsBanner.image
                Glide.with(holder.itemView.context)
                    .load(imageUrl)
                    .into(holder.duCoinImageview)
            }
            is RedeemCoinsViewHolder3 -> {
                // A new inner adapter is created on each bind. The boolean passed to
                // CoinsRedeemAdapter is false here and true for the raffle tickets and offers
                // claimed rows.
                val adapter = CoinsRedeemAdapter(holder.binding.root.context, false)
                holder.redeemCoinsList.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    // Uses span count 2, orientation 1 (RecyclerView.VERTICAL) and no reverse
                    // layout. Items fill two columns per row, so six coins take three rows.
                    layoutManager = GridLayoutManager(holder.binding.root.context, 2, 1, false)
                    this.adapter = adapter
                    setRecycledViewPool(recycledViewPool)
                }
                // Items are handed to the inner adapter after it is attached, so the grid shows
                // them on its next layout.
                adapter.setCoins((data.feedList[position] as DUCoinFeedItemPojo).redeemCoinData)
                holder.redeemCoinsTitle.text = (data.feedList[position] as DUCoinFeedItemPojo).title
                // Guarded so a recycled holder does not stack another spacing decoration on each
                // rebind. The spacing comes from AppUtils.pxToDp applied to 4.
                if (holder.redeemCoinsList.itemDecorationCount == 0) {
                    holder.redeemCoinsList.addItemDecoration(
                        GridItemDecorator(
                            AppUtils.pxToDp(
                                4,
                                holder.binding.root.context
                            )
                        )
                    )
                }
                // Taps on the transaction area go to the screen's OnDUCoinsClickedListener.
                holder.coinsTxnParent.setOnClickListener {
                    onDUCoinsClickedListener.onClicked()
                }
                // The transaction area is hidden in this section whatever the response contains.
                holder.coinsTxnParent.visibility = View.GONE
            }
            is RaffleTicketsViewHolder -> {
                // Raffle tickets use the same list field and redeemCoinData as redeem coins but
                // pass true to CoinsRedeemAdapter. No click handler is attached here.
                val adapter = CoinsRedeemAdapter(holder.binding.root.context, true)
                holder.redeemCoinsList.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = GridLayoutManager(holder.binding.root.context, 2, 1, false)
                    this.adapter = adapter
                    setRecycledViewPool(recycledViewPool)
                }
                adapter.setCoins((data.feedList[position] as DUCoinFeedItemPojo).redeemCoinData)
                holder.redeemCoinsTitle.text = (data.feedList[position] as DUCoinFeedItemPojo).title
                if (holder.redeemCoinsList.itemDecorationCount == 0) {
                    holder.redeemCoinsList.addItemDecoration(
                        GridItemDecorator(
                            AppUtils.pxToDp(
                                4,
                                holder.binding.root.context
                            )
                        )
                    )
                }
                // As with redeem coins, the transaction area is hidden on every bind.
                holder.coinsTxnParent.visibility = View.GONE
            }
            is CoinsTransactionViewHolder -> {
                // Offers claimed fills its grid from offersClaimedData rather than redeemCoinData.
                val adapter = CoinsRedeemAdapter(holder.binding.root.context, true)
                holder.list.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = GridLayoutManager(holder.binding.root.context, 2, 1, false)
                    this.adapter = adapter
                    setRecycledViewPool(recycledViewPool)
                }
                adapter.setCoins((data.feedList[position] as DUCoinFeedItemPojo).offersClaimedData)
                holder.title.text = (data.feedList[position] as DUCoinFeedItemPojo).title
                if (holder.list.itemDecorationCount == 0) {
                    holder.list.addItemDecoration(
                        GridItemDecorator(
                            AppUtils.pxToDp(
                                4,
                                holder.binding.root.context
                            )
                        )
                    )
                }
                holder.parentLayout.setOnClickListener {
                    onDUCoinsClickedListener.onClicked()
                }
                // parentLayout is set to GONE on every bind of this section.
                holder.parentLayout.visibility = View.GONE
            }
            is CoinsRedeemViewHolder -> {
                // Only the first weekly offer is shown. Index 0 throws on an empty list, the cast
                // throws on a null entry, and the !! on isRedeemable throws if it is null.
                holder.bind((data.feedList[position] as DUCoinFeedItemPojo).weeklyOfferData[0] as DUCoinsRedeemCoinsDataPojo)
                holder.setWeeklyCoinsTitle((data.feedList[position] as DUCoinFeedItemPojo).title)
                // Disabling the item view when the offer is not redeemable also stops the click
                // listener below from firing.
                holder.itemView.isEnabled =
                    (data.feedList[position] as DUCoinFeedItemPojo).weeklyOfferData[0]?.isRedeemable!!
                // Looks the offer up again at tap time, using the position captured at bind. If
                // the entry is null, listingId.toString() yields the text null.
                holder.itemView.setOnClickListener {
                    val weeklyOfferData =
                        (data.feedList[position] as DUCoinFeedItemPojo).weeklyOfferData[0]
                    // Posted on the app-wide bus with fixed source labels; this row does not use
                    // OnDUCoinsClickedListener.
                    BusProvider.getBus().post(
                        ShineClickEvent(
                            weeklyOfferData?.listingId.toString(),
                            "Coins Rewards",
                            "Coins Home"
                        )
                    )
                }
            }
            is UpcomingOffersViewHolder -> {
                // Upcoming offers use the card_list layout and upComingOffersData. No click
                // handler or visibility change is applied.
                val adapter = CoinsRedeemAdapter(holder.binding.root.context, false)
                holder.redeemCoinsList.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = GridLayoutManager(holder.binding.root.context, 2, 1, false)
                    this.adapter = adapter
                    setRecycledViewPool(recycledViewPool)
                }
                adapter.setCoins((data.feedList[position] as DUCoinFeedItemPojo).upComingOffersData)
                holder.redeemCoinsTitle.text = (data.feedList[position] as DUCoinFeedItemPojo).title
                if (holder.redeemCoinsList.itemDecorationCount == 0) {
                    holder.redeemCoinsList.addItemDecoration(
                        GridItemDecorator(
                            AppUtils.pxToDp(
                                4,
                                holder.binding.root.context
                            )
                        )
                    )
                }
            }
            is RedeemCoinsViewHolder -> {
                // Predict-and-win rows land here through RedeemCoinsViewHolder and show
                // redeemCoinData, the same list field as the redeem coins section.
                val adapter = CoinsRedeemAdapter(holder.binding.root.context, false)
                holder.list.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = GridLayoutManager(holder.binding.root.context, 2, 1, false)
                    this.adapter = adapter
                    setRecycledViewPool(recycledViewPool)
                }
                adapter.setCoins((data.feedList[position] as DUCoinFeedItemPojo).redeemCoinData)
                holder.title.text = (data.feedList[position] as DUCoinFeedItemPojo).title
                if (holder.list.itemDecorationCount == 0) {
                    holder.list.addItemDecoration(
                        GridItemDecorator(
                            AppUtils.pxToDp(
                                4,
                                holder.binding.root.context
                            )
                        )
                    )
                }
            }
            is SoldOutOffersViewHolder -> {
                // Sold out offers use the same grid setup, filled from soldOutOffersData.
                val adapter = CoinsRedeemAdapter(holder.binding.root.context, false)
                holder.redeemCoinsList.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = GridLayoutManager(holder.binding.root.context, 2, 1, false)
                    this.adapter = adapter
                    setRecycledViewPool(recycledViewPool)
                }
                adapter.setCoins((data.feedList[position] as DUCoinFeedItemPojo).soldOutOffersData)
                holder.redeemCoinsTitle.text = (data.feedList[position] as DUCoinFeedItemPojo).title
                if (holder.redeemCoinsList.itemDecorationCount == 0) {
                    holder.redeemCoinsList.addItemDecoration(
                        GridItemDecorator(
                            AppUtils.pxToDp(
                                4,
                                holder.binding.root.context
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Single-method callback the hosting screen implements to react to taps on the transaction
     * areas of the summary, redeem coins and offers claimed rows.
     */
    interface OnDUCoinsClickedListener {
        fun onClicked()
    }
}
