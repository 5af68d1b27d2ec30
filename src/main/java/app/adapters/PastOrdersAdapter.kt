/*
 * Renders a mixed list of order cards, where each row's layout and holder are picked from the
 * order's cardType string. setOrders swaps in new data and triggers a full rebind. getItemViewType
 * turns cardType into an integer code, onCreateViewHolder inflates the layout for that code and
 * wraps it in the matching holder, and onBindViewHolder dispatches on the holder's runtime class,
 * passing the order and the adapter-wide active flag. The codes in getItemViewType and
 * onCreateViewHolder must stay in step, because a mismatch would pair a layout with the wrong
 * holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonCardBinding
import app.binding.CardActionBinding
import app.binding.CardActionBinding2
import app.binding.CardDetailBinding
import app.binding.CardDetailBinding2
import app.binding.CardListBinding5
import app.binding.CardListBinding6
import app.binding.CardListItemBinding2
import app.binding.DetailCardBinding
import app.binding.ItemHeaderBinding2
import app.binding.ItemTitleBinding3
import app.binding.ProfileCardBinding2
import app.binding.PromoCardBinding
import app.viewholder.ActiveOrdersTitleViewHolder
import app.viewholder.ActiveRideViewHolder
import app.viewholder.BookNowViewHolder
import app.viewholder.CoinsViewHolder
import app.viewholder.DuBlackViewHolder
import app.viewholder.FastagViewHolder
import app.viewholder.MotorInsuranceViewHolder
import app.viewholder.PastOrderViewHolder
import app.viewholder.SellCarOrderViewHolder
import app.viewholder.DailyOrderViewHolder
import app.viewholder.CarWashOrderViewHolder
import app.viewholder.ServiceBookingViewHolder
import app.viewholder.ShineViewHolder
import app.viewholder.SimpleItemHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo

/**
 * The active flag is fixed at construction and forwarded unchanged to every bind call that takes
 * it; it never varies per row.
 */
class PastOrdersAdapter(private val active: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list. It starts empty, so nothing is shown until setOrders is called.
     */
    private var orders: ArrayList<PastOrderDetailsPojo> = arrayListOf()

    /**
     * Copies the given elements into the adapter's own list instead of keeping the caller's
     * reference, then rebinds every visible row; passing an empty list clears the screen.
     */
    fun setOrders(list: ArrayList<PastOrderDetailsPojo>) {
        orders.clear()
        orders.addAll(list)
        notifyDataSetChanged()

    }

    override fun getItemCount() = orders.size

    /**
     * Maps the row's cardType to a view type code, e.g. "shine_order" gives 7. Any string not
     * listed falls to -1 and is handled by the else branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (orders[position].cardType) {
            "rides" -> 1
            "rsa_order" -> 2
            "fastag_order" -> 3
            "pitstop_order" -> 4
            "cardekho_order" -> 5
            "coins_order" -> 6
            "shine_order" -> 7
            "du_black" -> 8
            "empty_order" -> 9
            "wash" -> 10
            "motor_insurance" -> 11
            "daily" -> 12
            "header" -> 0
            else -> -1
        }
    }

    /**
     * Dispatch is on the holder's class, not the view type code, so codes 1 and 12, which share a
     * layout, still reach different bind methods. Holder classes not listed here, such as those
     * made for codes 9 and -1, get no per-row data on bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row's text comes from a string resource, so the order at that position only
        // decides which holder is used.
        when (holder) {
            is ActiveRideViewHolder -> holder.bind(orders[position], active)
            is PastOrderViewHolder -> holder.bind(orders[position], active)
            is FastagViewHolder -> holder.bindOrder(orders[position], active)
            is ServiceBookingViewHolder -> holder.bind(orders[position], active)
            is SellCarOrderViewHolder -> holder.bindOrder(orders[position], active)
            is CoinsViewHolder -> holder.bind(orders[position], active)
            is DuBlackViewHolder -> holder.bind(orders[position], active)
            is ShineViewHolder -> holder.bind(orders[position], active)
            is CarWashOrderViewHolder -> holder.bind(orders[position], active)
            is MotorInsuranceViewHolder -> holder.bind(orders[position], active)
            is ActiveOrdersTitleViewHolder -> holder.activeOrdersBookingTitle.text =
                holder.itemView.context.getString(R.string.active_orders_booking_title)
            is DailyOrderViewHolder -> holder.bind(orders[position], active)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Declared without a value and assigned exactly once per branch. After each assignment
        // Kotlin knows its concrete binding type, so it can be passed straight to the typed holder
        // constructor.
        val binding: Any
        // Each branch inflates without attaching to the parent, since RecyclerView adds the view
        // itself, then binds the generated binding class and wraps it; e.g. code 7 inflates
        // card_list_6 into a ShineViewHolder.
        return when (viewType) {
            1 -> {
                binding =
                    CardDetailBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_detail_4, parent, false))
                ActiveRideViewHolder(binding)
            }
            2 -> {
                binding =
                    ProfileCardBinding2.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.profile_card_3,
                            parent,
                            false
                        )
                    )
                PastOrderViewHolder(binding)
            }
            3 -> {
                binding = CardDetailBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.card_detail_2,
                        parent,
                        false
                    )
                )
                FastagViewHolder(binding)
            }
            4 -> {
                binding =
                    CardActionBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_action_2, parent, false))

                ServiceBookingViewHolder(binding)
            }
            5 -> {
                binding =
                    CardListItemBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_list_item_2, parent, false))
                SellCarOrderViewHolder(binding)
            }
            6 -> {
                binding = PromoCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.promo_card, parent, false))
                CoinsViewHolder(binding)
            }
            7 -> {
                binding = CardListBinding6.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_list_6, parent, false))
                ShineViewHolder(binding)
            }
            8 -> {
                binding =
                    DetailCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.detail_card, parent, false))
                DuBlackViewHolder(binding)
            }
            9 -> {
                binding =
                    ButtonCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.button_card, parent, false))
                BookNowViewHolder(binding)
            }
            10 -> {
                binding = CardActionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_action, parent, false))
                CarWashOrderViewHolder(binding)
            }
            11 -> {
                binding =
                    CardListBinding5.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_list_5, parent, false))
                MotorInsuranceViewHolder(binding)
            }
            // Reuses card_detail_4 and the same binding class as code 1, but wraps them in
            // DailyOrderViewHolder, so daily orders go through their own bind method.
            12 -> {
                binding = CardDetailBinding2.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.card_detail_4,
                        parent,
                        false
                    )
                )
                DailyOrderViewHolder(binding)
            }
            0 -> {
                binding =
                    ItemTitleBinding3.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title_3, parent, false))
                ActiveOrdersTitleViewHolder(binding)
            }
            else -> {
                // Fallback for code -1, meaning any cardType not listed in getItemViewType, so
                // unknown types still get a view with a plain header layout.
                binding =
                    ItemHeaderBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_header_2, parent, false))
                SimpleItemHolder(binding)
            }

        }

    }
}
