package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSummaryBinding
import app.viewholder.FavoriteViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.FavouriteAddress
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * A [RecyclerView.Adapter] to display a list of [FavouriteAddress] items inside `favourite_item_card`
 */
class FavouriteAdapter : RecyclerView.Adapter<FavoriteViewHolder>() {

    /**
     * Private backing list. replaceAddresses copies the caller's items into it, so the caller's
     * list itself is never kept here.
     */
    private var addresses: ArrayList<FavouriteAddress> = arrayListOf()
    /**
     * Must be set before the first row is tapped. The click lambda reads it, and an unset lateinit
     * property throws on access.
     */
    lateinit var clickListener: OnAddressClickListener

    /**
     * Set the [OnAddressClickListener] to get notified when a [FavouriteAddress] item is clicked
     */
    fun setOnAddressClickListener(listener: OnAddressClickListener) {
        clickListener = listener
    }

    /**
     * Update the dataset with `newData` and refresh all the items
     *
     * @param newData [ArrayList] of [FavouriteAddress]
     */
    fun replaceAddresses(newData: ArrayList<FavouriteAddress>) {
        // The same list instance is refilled. notifyDataSetChanged then rebinds every row, because
        // no per-item change is computed.
        addresses.clear()
        addresses.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        // HOME and WORK get fixed icons and titles. Any other type shows its own `type` text as
        // the title. Every branch shows the address as the subtitle.
        when {
            addresses[position].addressType == FavouriteAddress.Type.HOME -> {
                holder.image.setImageResource(R.drawable.ic_030_home_icon)
                holder.titleText.text = "Home"
                holder.subtitleText.text = addresses[position].address
            }
            addresses[position].addressType == FavouriteAddress.Type.WORK -> {
                holder.image.setImageResource(R.drawable.ic_025_work_icon)
                holder.titleText.text = "Work"
                holder.subtitleText.text = addresses[position].address
            }
            else -> {
                holder.image.setImageResource(R.drawable.ic_rating)
                holder.titleText.text = addresses[position].type
                holder.subtitleText.text = addresses[position].address
            }
        }
        // throttleFirst passes the first tap in each 500 ms window and drops the rest, so a quick
        // double tap reaches the listener once.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            clickListener.onAddressClick(position, addresses[position])
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return FavoriteViewHolder(CardSummaryBinding.bind(inflater.inflate(R.layout.favourite_item_card, parent, false)))
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    interface OnAddressClickListener {

        /**
         * Called by [FavouriteAdapter] when the user click any [FavouriteAddress] item
         *
         * @param position to identify which item was clicked
         * @param favouriteSelected the actual item that was clicked by the user
         */
        fun onAddressClick(position: Int, favouriteSelected: FavouriteAddress)
    }
}
