/*
 * Shows occupation choices as radio-button rows that a text search can narrow. updateOccupations
 * fills both a master list and the displayed list, and it records which masterId starts out
 * checked. The Filter always searches the master list and writes its matches back into the
 * displayed list, so repeated searches never narrow an already narrowed result. Tapping a row
 * passes the occupation's name, masterId and code to the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import app.viewholder.FinancierViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData

class OccupationAdapter : RecyclerView.Adapter<FinancierViewHolder>(), Filterable {

    /**
     * Rows on screen; updateOccupations and publishResults replace its contents wholesale, while
     * allOccupations keeps the unfiltered set for the filter to search.
     */
    val filteredOccupations = arrayListOf<DUFinancierOccupationData>()
    private val allOccupations = arrayListOf<DUFinancierOccupationData>()
    private lateinit var listener: PaymentOptionListener
    private var selectedId = -1

    /**
     * Caps the row count at 50: 120 matches show only the first 50, while 30 matches show all 30.
     */
    override fun getItemCount() = if (filteredOccupations.size <= 50) {
        filteredOccupations.size
    } else {
        50
    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }

    /**
     * Both lists get the same entries, which discards any active search result;
     * selectedFinancierId decides which row is checked.
     */
    fun updateOccupations(data: ArrayList<DUFinancierOccupationData>, selectedFinancierId: Int) {
        this.allOccupations.clear()
        this.filteredOccupations.clear()
        this.filteredOccupations.addAll(data)
        this.allOccupations.addAll(data)
        this.selectedId = selectedFinancierId
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancierViewHolder {
        val binding = RadioButtonBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.radio_button,
                parent,
                false
            )
        )

        return FinancierViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FinancierViewHolder, position: Int) {
        val singleData = filteredOccupations[position]
        holder.bind(singleData)
        // Checked state is set on every bind, so a recycled holder never keeps the previous row's
        // check.
        holder.occupationRadio.isChecked = singleData.masterId == selectedId
        holder.occupationRadio.setOnClickListener{
            onOccupationClick(singleData, it)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val constraintStr = constraint.toString()
                val results = arrayListOf<DUFinancierOccupationData>()
                // A blank query such as "   " restores the whole master list.
                if (constraintStr.isEmpty() || constraintStr.isBlank()) {
                    results.addAll(allOccupations)
                } else {
                    // Case-insensitive substring match on name, so "eng" matches "Engineer".
                    val finalFilterData = allOccupations.filter { singleData ->
                        singleData.name.contains(constraint.toString(), true)
                    }
                    results.addAll(finalFilterData)
                }

                val filterResults = FilterResults()
                filterResults.apply {
                    // values is a separate list; publishResults copies it into the list the
                    // adapter reads and triggers a redraw.
                    values = results
                    count = results.size
                }

                return filterResults
            }

            /**
             * Runs on the main thread after performFiltering finishes, so the displayed list
             * changes only where the adapter reads it.
             */
            override fun publishResults(constraint: CharSequence?, filterResult: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                val results = filterResult.values as List<DUFinancierOccupationData>
                filteredOccupations.clear()
                filteredOccupations.addAll(results)
                notifyDataSetChanged()
            }
        }
    }

    private fun onOccupationClick(singleData: DUFinancierOccupationData, it: View) {
        // setListener must have run before the first tap, because listener is lateinit; code is
        // cast to String here.
        listener.onPaymentSelected(singleData.name, singleData.masterId, singleData.code as String)
    }
}
