/*
 * Lists popular car services and turns a tap into a CarServiceDetailsEvent posted on the shared
 * bus. The event carries the service's details, slot, name, key, price, special price and ETA.
 * setServices replaces the whole list and redraws it. Two tap paths post the same event: a
 * throttled click on the row, which uses the position given at bind time, and a tap inside the
 * row's tick list, which uses the holder's adapter position at tap time.
 */
package app.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bookingpayment.events.CarServiceDetailsEvent
import app.binding.RatingCardBinding
import app.recyclerview.RecyclerItemTouchListener
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.PopularServiceViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.carService.DUMostPopularServices
import com.gartanex.consumer.util.BusProvider
import java.util.concurrent.TimeUnit

class MostPopularServiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public so callers can read it. Change its contents through setServices so that
     * the adapter is notified.
     */
    val services = ArrayList<DUMostPopularServices>()


    fun setServices(list: ArrayList<DUMostPopularServices>) {
        this.services.clear()
        this.services.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return services.size
    }


    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val popularServiceViewHolder: PopularServiceViewHolder = holder as PopularServiceViewHolder
        popularServiceViewHolder.bind(services[position])
        // Only the first click in any 500 ms window reaches postServiceSelected, so quick repeat
        // taps do not post the event twice.
        RxView.clicks(popularServiceViewHolder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    postServiceSelected(position)
                }
    }

    private fun postServiceSelected(position: Int) {
        BusProvider.getBus().post(CarServiceDetailsEvent(services[position].extraData.serviceDetails, services[position].serviceSlot, services[position].name, services[position].servicekey, services[position].price, services[position].specialPrice, services[position].extraData.eta))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RatingCardBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.rating_card, parent, false)
        )
        val holder = PopularServiceViewHolder(binding)
        // The listener is attached once per holder when the holder is created, not at each bind,
        // so rebinding does not stack more listeners on the tick list.
        holder.getTickList().addOnItemTouchListener(RecyclerItemTouchListener(holder.itemView.context, holder.getTickList(), object : RecyclerItemTouchListener.OnItemClickListener {
            override fun onItemClick(view: View, pos: Int) {
                Log.e("pos", "POSition::; ${holder.adapterPosition}")

                // Reads the holder's adapter position at tap time, as this listener is added once
                // per holder and serves every later bind.
                BusProvider.getBus().post(CarServiceDetailsEvent(services[holder.adapterPosition].extraData.serviceDetails,
                        services[holder.adapterPosition].serviceSlot,
                        services[holder.adapterPosition].name,
                        services[holder.adapterPosition].servicekey, services[holder.adapterPosition].price,
                        services[holder.adapterPosition].specialPrice, services[holder.adapterPosition].extraData.eta))

            }

            // Long presses on the tick list are ignored.
            override fun onItemLongClick(view: View, position: Int) {
            }
        }))
        return holder

    }


}
