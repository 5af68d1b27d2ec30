/*
 * Shows top-brand icons in a list and broadcasts a tap as a ShineListingEvent on the shared event
 * bus, carrying the brand's id and name. setBrands fills the list. onBindViewHolder loads each
 * icon with Glide and subscribes a throttled click stream that calls onBrandClick.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioHomeTopBrandsPojo
import com.gartanex.consumer.util.BusProvider
import app.bookingpayment.events.ShineListingEvent
import app.viewholder.BrandIconViewHolder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class BrandListAdapter : RecyclerView.Adapter<BrandIconViewHolder>() {

    private var brands = ArrayList<RenbeLioHomeTopBrandsPojo>()

    /**
     * Reads the brand by position at tap time, so the event carries whichever brand sits at that
     * index then. The event name is the same for every brand.
     */
    private fun onBrandClick(position: Int, click: Any) {
        val eventPojo = ShineListingEvent()
        eventPojo.setId(brands[position].id)
        eventPojo.setName(brands[position].name)
        eventPojo.setEventName("Top Brands Selected")
        BusProvider.getBus().post(eventPojo)
    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe is not stored. Throttling
     * keeps the first tap of each 500 ms window: taps at 0, 200 and 600 ms give two events, at 0
     * and 600.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: BrandIconViewHolder, position: Int) {
        Glide.with(holder.binding.root.context)
                .load(brands[position].image)
                .into(holder.brandIcon)

        // Clicks on the item are throttled to one per 500 ms
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onBrandClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandIconViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_image, parent, false)
        val binding = CardImageBinding.bind(view)
        return BrandIconViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    fun setBrands(data: ArrayList<RenbeLioHomeTopBrandsPojo>) {
        brands.clear()
        brands.addAll(data)
        notifyDataSetChanged()
    }
}
