package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSummaryBinding
import app.viewholder.FavoriteViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.FavouriteAddress

/**
 * The saved places offered on the car-service address screen: home and work with their icons,
 * any other place under its own name, each with its address. A tap reports the place and its
 * position.
 */
class FavouriteAddressAdapter2 : RecyclerView.Adapter<FavoriteViewHolder>() {

    interface FavouriteAddressListener {
        fun onFavouriteSelected(favouriteSelected: FavouriteAddress, position: Int)
    }

    private val addresses = ArrayList<FavouriteAddress>()
    private var listener: FavouriteAddressListener? = null

    fun setFavouriteAddressListener(listener: FavouriteAddressListener) {
        this.listener = listener
    }

    /** Replaces the places and redraws every row. */
    fun setItems(data: ArrayList<FavouriteAddress>) {
        addresses.clear()
        addresses.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder =
        FavoriteViewHolder(CardSummaryBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.favourite_item_card, parent, false)))

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val address = addresses[position]
        when (address.addressType) {
            FavouriteAddress.Type.HOME -> {
                holder.image.setImageResource(R.drawable.ic_030_home_icon)
                holder.titleText.text = "Home"
            }
            FavouriteAddress.Type.WORK -> {
                holder.image.setImageResource(R.drawable.ic_025_work_icon)
                holder.titleText.text = "Work"
            }
            else -> {
                holder.image.setImageResource(R.drawable.ic_rating)
                holder.titleText.text = address.type
            }
        }
        holder.subtitleText.text = address.address
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onFavouriteSelected(addresses[adapterPosition], adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = addresses.size
}
