/*
 * Shows a row of offer images and turns a tap on a row into a bus event. setData swaps in a new
 * list and redraws every row. onBindViewHolder loads each row's image with Glide and listens for
 * clicks on the row's root. A click posts the redirect URL and name of the item at that row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bookingpayment.events.BannerClickEvent
import app.binding.ImageItemBinding
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.CarServiceToBuyViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServiceToBuyDataPojo
import com.gartanex.consumer.util.BusProvider
import java.util.concurrent.TimeUnit

/**
 * The "what to buy" offer images of the car services home; a tap posts the offer's redirect like
 * the other car services banners.
 */
class ToBuyAdapter : RecyclerView.Adapter<CarServiceToBuyViewHolder>() {
    private val items = ArrayList<DUHomeCarServiceToBuyDataPojo>()

    override fun onBindViewHolder(holder: CarServiceToBuyViewHolder, position: Int) {
        Glide.with(holder.binding.root.context).load(items[position].image)
                .into(holder.toBuyItem)

        // throttleFirst lets the first click through and drops any further clicks within the next
        // 500 ms, so a quick double tap posts only one event.
        RxView.clicks(holder.binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            BusProvider.getBus().post(BannerClickEvent(items[position].redirectURL, items[position].name))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarServiceToBuyViewHolder =
            CarServiceToBuyViewHolder(ImageItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)))

    override fun getItemCount() = items.size

    /**
     * The adapter copies the entries into its own list, so later changes to the caller's list do
     * not reach it; an empty list leaves no rows.
     */
    fun setData(data: ArrayList<DUHomeCarServiceToBuyDataPojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
