/*
 * Renders a paged list of past orders. Each item's cardType string maps to a numeric view type,
 * the view type maps to a layout and holder class, and the holder class decides which bind call
 * runs. PagingDataAdapter can return null from getItem for a position that isn't loaded yet, so
 * every data bind is guarded and a null item gets the fallback header row. Comparing items is left
 * to the CallDiffCallback passed to the superclass.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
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
import app.binding.ProfileCardBinding
import app.binding.PromoCardBinding
import app.viewholder.ActiveOrdersTitleViewHolder
import app.viewholder.ActiveRideViewHolder
import app.viewholder.CoinsViewHolder
import app.viewholder.DuBlackViewHolder
import app.viewholder.FastagViewHolder
import app.viewholder.MotorInsuranceViewHolder
import app.viewholder.PastOrderViewHolder
import app.viewholder.SellCarOrderViewHolder
import app.viewholder.DailyOrderViewHolder
import app.viewholder.ServiceBookingViewHolder
import app.viewholder.ShineViewHolder
import app.viewholder.SimpleItemHolder
import app.viewholder.CarWashOrderViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo

class PastOrderAdapter : PagingDataAdapter<PastOrderDetailsPojo, RecyclerView.ViewHolder>(CallDiffCallback()) {
    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 1 and 12 both inflate card_detail with CardDetailBinding2 but wrap it in different
        // holders, so the same layout is bound two ways. Any view type not listed here, including
        // the -1 returned for an unknown cardType, gets a SimpleItemHolder over item_header.
        return when (viewType) {
            0 -> ActiveOrdersTitleViewHolder(ItemTitleBinding3.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)))
            1 -> ActiveRideViewHolder(CardDetailBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_detail, parent, false)))
            2 -> PastOrderViewHolder(app.binding.ProfileCardBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.profile_card_3, parent, false)))
            3 -> FastagViewHolder(CardDetailBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.detail_card, parent, false)))
            4 -> ServiceBookingViewHolder(CardActionBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_action, parent, false)))
            5 -> SellCarOrderViewHolder(CardListItemBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_list_item_2, parent, false)))
            6 -> CoinsViewHolder(PromoCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.promo_card, parent, false)))
            7 -> ShineViewHolder(CardListBinding6.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_list, parent, false)))
            8 -> DuBlackViewHolder(DetailCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_du_black, parent, false)))
            10 -> CarWashOrderViewHolder(CardActionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_wash, parent, false)))
            11 -> MotorInsuranceViewHolder(CardListBinding5.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_motor_insurance, parent, false)))
            12 -> DailyOrderViewHolder(CardDetailBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_detail, parent, false)))
            else -> SimpleItemHolder(ItemHeaderBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)))
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, not by view type. Each branch fetches the item and skips
        // binding when it is null. Every data bind passes false as its second argument.
        if (holder is ActiveRideViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is PastOrderViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is FastagViewHolder) {
            getItem(position)?.let {
                holder.bindOrder(it, false)
            }
        } else if (holder is ServiceBookingViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is SellCarOrderViewHolder) {
            getItem(position)?.let {
                holder.bindOrder(it, false)
            }
        } else if (holder is CoinsViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is DuBlackViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is ShineViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is CarWashOrderViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is MotorInsuranceViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        } else if (holder is ActiveOrdersTitleViewHolder) {
            // The title row ignores its item and shows the fixed past-orders string, so this row
            // needs no loaded data.
            holder.activeOrdersBookingTitle.text = holder.itemView.context.getString(R.string.title_past_orders)
        } else if (holder is DailyOrderViewHolder) {
            getItem(position)?.let {
                holder.bind(it, false)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When getItem returns null, data?.cardType is null and the when yields -1, the same as
        // for an unrecognised string. Example: cardType "wash" maps to 10, which creates a
        // CarWashOrderViewHolder over card_wash, bound with bind(it, false).
        val data = getItem(position)
        return when (data?.cardType) {
            "header" -> 0
            "rides" -> 1
            "rsa_order" -> 2
            "fastag_order" -> 3
            "pitstop_order" -> 4
            "cardekho_order" -> 5
            "coins_order" -> 6
            "shine_order" -> 7
            "du_black" -> 8
            "wash" -> 10
            "motor_insurance" -> 11
            "daily" -> 12
            else -> -1
        }
    }
}
