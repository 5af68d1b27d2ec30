/*
 * Lists service-area city names and passes the tapped city to a CityClickListener. setCities
 * replaces the list and redraws every row. listener is lateinit, so setOnCityClickListener must be
 * called before any row can be tapped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import app.viewholder.ServiceAreaCityViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.sellCar.DUServiceAreaCityPojo

class ServiceAreaCityListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cities: ArrayList<DUServiceAreaCityPojo> = arrayListOf()
    private lateinit var listener:CityClickListener

    override fun getItemCount(): Int {
        return cities.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ServiceAreaCityViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ServiceAreaCityViewHolder).bindLocation(cities[position].name)
        // The handler looks up cities[position] at tap time, using the position captured at bind.
        // Each bind replaces the handler, and setCities redraws every row, so the captured
        // position is refreshed whenever the list is replaced.
        holder.itemView.setOnClickListener {
            listener.onCityClick(cities[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceAreaCityViewHolder(IconTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.icon_text, parent, false)))
    }

    fun setOnCityClickListener(listener: CityClickListener) {
        this.listener = listener
    }

    interface CityClickListener {
        fun onCityClick(cityValue: DUServiceAreaCityPojo)
    }

    fun setCities(cityListData: ArrayList<DUServiceAreaCityPojo>) {
        cities.clear()
        cities.addAll(cityListData)
        notifyDataSetChanged()
    }
}
