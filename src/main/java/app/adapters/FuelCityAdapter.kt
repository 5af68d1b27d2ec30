/*
 * Shows a searchable list of fuel-price cities and reports a tapped city's value to a
 * ValueSelectListener. allItems holds the full list and displayedItems holds the rows on screen.
 * setItems fills both lists. The Filter rebuilds displayedItems from allItems, so clearing the
 * query brings every city back. setOnClickListener must run before any row is tapped, because the
 * listener is lateinit.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import app.viewholder.LocationViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fuelPrices.FuelCityPojo
import java.util.ArrayList

class FuelCityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows are bound from this list, not from allItems, so getItemCount and positions follow the
     * current filter.
     */
    val displayedItems = ArrayList<FuelCityPojo>()
    val allItems = ArrayList<FuelCityPojo>()
    private lateinit var onClickListener: ValueSelectListener

    fun setOnClickListener(onClickListener: ValueSelectListener) {
        this.onClickListener = onClickListener
    }

    fun setItems(mData: ArrayList<FuelCityPojo>) {
        allItems.clear()
        displayedItems.clear()
        displayedItems.addAll(mData)
        allItems.addAll(mData)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(characterSequence: CharSequence?): FilterResults {
                val getText = characterSequence.toString()

                val filteredList = ArrayList<FuelCityPojo>()
                // A null query becomes the text "null" through toString, so it is matched like any
                // other text rather than showing every city.
                if (getText.isEmpty() || getText.isBlank()) {
                    filteredList.addAll(allItems)
                } else {
                    allItems.forEach {
                        if (it.title.contains(characterSequence.toString(), ignoreCase = true))
                            filteredList.add(it)
                    }
                }
                val result = FilterResults()
                // publishResults copies this list into displayedItems on the UI thread and
                // refreshes the list.
                result.values = filteredList
                result.count = filteredList.size
                return result
            }

            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
                displayedItems.clear()
                @Suppress("UNCHECKED_CAST")
                displayedItems.addAll(filterResult.values as ArrayList<FuelCityPojo>)
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binder: IconTextBinding =
            IconTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.icon_text, parent, false))
        return LocationViewHolder(binder)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = displayedItems[position]

        with(holder as LocationViewHolder) {
            setLocationName(currentItem.title)

            // The listener receives the city's value, not its displayed title.
            itemView.setOnClickListener {
                onClickListener.onValueSelected(currentItem.value)
            }
        }
    }

}
