/*
 * Lists outstation destinations by name and reports a tapped destination to a registered
 * DestinationClickListener. setDestinations replaces the data and redraws every row. Each bind
 * subscribes to the row's clicks, throttled so that rapid taps count once.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import app.viewholder.OutStationCityViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.OutStationDestinationData
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class OutStationCityAdapter : RecyclerView.Adapter<OutStationCityViewHolder>() {

    private val destinations = ArrayList<OutStationDestinationData>()
    /**
     * This stays unset until bindClickListener is called. It must be checked before use.
     */
    lateinit var clickListener: DestinationClickListener

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(viewholder: OutStationCityViewHolder, position: Int) {
       viewholder.location.text = destinations[position].name
        RxView.clicks(viewholder.itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Clicks are silently ignored while no listener is bound, instead of throwing
                    // UninitializedPropertyAccessException.
                    if (::clickListener.isInitialized) {
                        clickListener.onItemClick(destinations[position])
                    }
                }
    }

    /**
     * The second parameter is the view type. It is unused because there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewholder: Int): OutStationCityViewHolder =
        OutStationCityViewHolder(
            IconTextBinding.bind(
                LayoutInflater.from(
                    parent.context
                )
                    .inflate(R.layout.location_item, parent, false)
            )
        )

    override fun getItemCount(): Int = destinations.size

    fun bindClickListener(clickListener: DestinationClickListener) {
        this.clickListener = clickListener
    }

    /**
     * The caller's list is copied into the adapter's own list, and every row is then rebound.
     */
    fun setDestinations(mdata: ArrayList<OutStationDestinationData>) {
        this.destinations.clear()
        this.destinations.addAll(mdata)
        notifyDataSetChanged()
    }

    interface DestinationClickListener {
        fun onItemClick(data: OutStationDestinationData)
    }
}
