/*
 * Lists recent locations, with the sub-locality as the title and the address under it, all in one
 * row layout. Taps go through a 500 ms throttle and are then passed to OnLocationClickListener
 * with the row position and the location.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ImageTextBinding7
import app.viewholder.RecentAddressViewHolder

import com.gartanex.consumer.R
import com.gartanex.consumer.model.RecentLocation

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class RecentLocationAdapter : RecyclerView.Adapter<RecentAddressViewHolder>() {
    private var locations = ArrayList<RecentLocation>()
    lateinit var clickListener: OnLocationClickListener
    override fun onBindViewHolder(viewHolder: RecentAddressViewHolder, position: Int) {
        viewHolder.title.text = locations[position].subLocality
        viewHolder.address.text = locations[position].address
        // A new throttled subscription is made on each bind. Taps made before a listener is bound
        // are ignored because of the isInitialized check.
        RxView.clicks(viewHolder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            if (this::clickListener.isInitialized)
                clickListener.onLocationClicked(position, locations[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecentAddressViewHolder {
        val binding =
            ImageTextBinding7.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.image_text_7, parent, false)
            )
        return RecentAddressViewHolder(binding)
    }

    override fun getItemCount() = locations.size

    /**
     * Copies the entries into the adapter's own list and redraws every row.
     */
    fun setLocations(newData: ArrayList<RecentLocation>) {
        locations.clear()
        locations.addAll(newData)
        notifyDataSetChanged()
    }

    interface OnLocationClickListener {
        fun onLocationClicked(position: Int, data: RecentLocation)
    }

    /**
     * Does the same as assigning the public clickListener property directly.
     */
    fun bindClickListener(clickListener: OnLocationClickListener) {
        this.clickListener = clickListener
    }
}
