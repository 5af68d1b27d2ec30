/*
 * Shows a list of cities as radio buttons, with the row whose id equals the given selected id
 * checked, and narrows the list by a name search. setCities fills both the full and the shown
 * list; the Filter searches the full list and replaces the shown list, which is what binding and
 * the item count read. A tap hands the city's name and id to the selection listener, which must be
 * set before any tap.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import app.viewholder.CarInsuranceCityViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCommunicationCityData

class CityListAdapter : RecyclerView.Adapter<CarInsuranceCityViewHolder>(), Filterable {
    private val allCities = ArrayList<DUCommunicationCityData>() // Full City Listing
    val visibleCities = ArrayList<DUCommunicationCityData>() // Shown City Listing
    private lateinit var listener: ItemSelectionListener
    /**
     * Set only by setCities; a tap does not change it, so the checked row moves only when the
     * caller passes a new id.
     */
    private var selectedCityId: String = ""

    private fun onCityClicked(item: DUCommunicationCityData, view: View) {
        listener.onItemSelected(item.name, item.id)
    }

    fun setSelectionListener(listener: ItemSelectionListener) {
        this.listener = listener
    }

    fun setCities(data: ArrayList<DUCommunicationCityData>, selectedCityId: String) {
        allCities.clear()
        visibleCities.clear()
        visibleCities.addAll(data)
        allCities.addAll(data)
        this.selectedCityId = selectedCityId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CarInsuranceCityViewHolder, position: Int) {
        val item = visibleCities[position]
        holder.bind(item)
        // Set on every bind because holders are recycled; a reused radio button would otherwise
        // keep the checked state of the row it showed before.
        holder.occupationName.isChecked = item.id == selectedCityId
        holder.occupationName.setOnClickListener {
            onCityClicked(
                item,
                it
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarInsuranceCityViewHolder {
        return CarInsuranceCityViewHolder(RadioButtonBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.radio_button, parent, false)))
    }

    // Show at most 50 cities
    override fun getItemCount(): Int {
        // With 120 matching cities only the first 50 rows are bound, though visibleCities still
        // holds all 120.
        return if (visibleCities.size > 50) 50 else visibleCities.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Runs on a background thread; a null constraint turns into the text "null" here,
                // and empty or whitespace-only text restores the full list.
                val charString = charSequence.toString()
                val filteredList = ArrayList<DUCommunicationCityData>()
                if (charString.isEmpty() || charString.isBlank()) {
                    filteredList.addAll(allCities)
                } else {
                    allCities.forEach {
                        // Any part of the name, ignoring case, so the first few letters match.
                        if (it.name.contains(charSequence.toString(), true)) {
                            filteredList.add(it)
                        }
                    }
                }

                return FilterResults().apply {
                    values = filteredList
                    count = filteredList.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
                // Runs on the main thread, so the shown list is changed only here and never from
                // performFiltering.
                visibleCities.clear()
                visibleCities.addAll(filterResult.values as ArrayList<DUCommunicationCityData>)
                notifyDataSetChanged()
            }
        }
    }
}
