/*
 * Lists relation options as radio-button rows that can be filtered by name, with at most 50 rows
 * shown. updateOccupations fills the source list and the shown list, and sets which masterId is
 * checked. The Filter builds a new list from allOccupations off the main thread, and
 * publishResults copies it into filteredOccupations. Tapping a radio reports the name, masterId
 * and code to the ItemSelectListener, which must be set first. The tap does not change selectedId,
 * so the check mark moves only when updateOccupations is called again.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import app.viewholder.FinancierOccupationViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData
import java.util.ArrayList

class NomineeRelationAdapter : RecyclerView.Adapter<FinancierOccupationViewHolder>(), Filterable {


    /**
     * This is lateinit, so a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemSelectListener
    /**
     * This is the full list; every filter pass reads from it, so a blank query restores all items.
     */
    private var allOccupations: ArrayList<DUFinancierOccupationData> = ArrayList()
    /**
     * -1 is the value until updateOccupations sets a relation id, which is then compared with each
     * row's masterId.
     */
    private var selectedId = -1
    /**
     * Outside code can read this list but cannot replace it. Its contents change on each update or
     * filter pass.
     */
    var filteredOccupations: ArrayList<DUFinancierOccupationData> = ArrayList()
        private set

    /**
     * Both lists receive copies of data, so any filter applied before is dropped.
     */
    fun updateOccupations(data: ArrayList<DUFinancierOccupationData>, selectedRelationId: Int) {
        this.allOccupations.clear()
        this.filteredOccupations.clear()
        this.filteredOccupations.addAll(data)
        this.allOccupations.addAll(data)
        selectedId = selectedRelationId
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // The shown count is capped at 50. For example, 80 matches show the first 50, and 12 show
        // all 12.
        return if (filteredOccupations.size > 50) 50 else filteredOccupations.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancierOccupationViewHolder {
        return FinancierOccupationViewHolder(RadioButtonBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.radio_button, parent, false)))
    }

    override fun onBindViewHolder(holder: FinancierOccupationViewHolder, position: Int) {
        val data = filteredOccupations[position]
        holder.bindData(data)
        // The check state is set on every bind because recycled radio buttons keep their old
        // state.
        holder.occupationName.isChecked = data.masterId == selectedId
        holder.occupationName.setOnClickListener {
            // The cast requires code to be a non-null String for the callback to run.
            listener.onItemSelected(data.name, data.masterId, data.code as String)
        }

    }

    fun setListener(listener: ItemSelectListener) {
        this.listener = listener
    }

    /**
     * To search a term inside an array list
     *
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val string = charSequence.toString()
                val resultList = ArrayList<DUFinancierOccupationData>()
                // Because isBlank also covers an empty string, any whitespace-only query returns
                // every item.
                if (string.isEmpty() || string.isBlank())
                    {resultList.addAll(allOccupations)
                    }
                else {
                    val filteredList = ArrayList<DUFinancierOccupationData>()

                    for (occupation in allOccupations) {

                        // Matching is case-insensitive on any part of the name: "doc"
                        // matches both "Doctor" and "Doctor (MBBS)".
                        if (occupation.name.contains(charSequence.toString(),true)) {
                            filteredList.add(occupation)
                        }
                    }

                    resultList.addAll(filteredList)
                }


                val filterResults = FilterResults()
                // The results hold a new list, which publishResults copies into the shown list.
                filterResults.values = resultList
                filterResults.count = resultList.size

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
                filteredOccupations.clear()
                // The cast relies on performFiltering always storing an ArrayList of this type.
                filteredOccupations.addAll(filterResult.values as ArrayList<DUFinancierOccupationData>)
                notifyDataSetChanged()
            }

        }
    }

}
