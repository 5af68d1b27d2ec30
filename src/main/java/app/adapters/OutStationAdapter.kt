/*
 * Lists outstation destination cities and narrows them by a typed query. filteredCities starts as
 * the full list. The filter keeps cities whose lowercased name contains the lowercased query,
 * using the default locale, and an empty query restores every city. publishResults swaps in the
 * result, rebinds and tells onAdapterEmpty whether nothing matched. Each row shows a city's name
 * and passes that city to itemClick on throttled clicks.
 */
package app.adapters

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleImageBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.OutStationDestinationData
import com.gartanex.consumer.util.addClickThrottling
import android.view.LayoutInflater
import com.jakewharton.rxbinding2.view.clicks
import java.util.Locale

class OutStationAdapter(private val cities: List<OutStationDestinationData>, private val itemClick: (OutStationDestinationData) -> Unit, private val onAdapterEmpty: (Boolean) -> Unit) : RecyclerView.Adapter<OutStationAdapter.CityViewHolder>(), Filterable {
    /**
     * Nullable because the safe cast in publishResults yields null when the results are not a
     * list; getItemCount then reports 0.
     */
    private var filteredCities: List<OutStationDestinationData>? = cities

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) = holder.bindCity(filteredCities?.get(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(TitleImageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.cb_item_outstation_title_image, parent, false)), itemClick)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val string = charSequence.toString()
                val filteredList =
                        if (string.isEmpty()) cities
                        else cities.filter { it.name.lowercase(Locale.getDefault()).contains(string.lowercase(Locale.getDefault())) }
                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredCities = filterResults?.values as? List<OutStationDestinationData>
                notifyDataSetChanged()
                // Reports true only for a non-null empty list; a null list reports false.
                onAdapterEmpty(filteredCities?.isEmpty() == true)
            }
        }
    }

    override fun getItemCount(): Int = filteredCities?.size ?: 0

    class CityViewHolder(private var binding: TitleImageBinding, private val itemClick: (OutStationDestinationData) -> Unit) : RecyclerView.ViewHolder(binding.rootView) {
        fun bindCity(city: OutStationDestinationData?) {
            // A null city leaves the row's text and click handling as they were.
            city?.let { safeCity ->
                binding?.title?.text = safeCity.name
                // Each bind adds a new click subscription on the row's root view.
                binding.rootView.clicks().addClickThrottling().subscribe { itemClick(safeCity)  }
            }
        }
    }
}
