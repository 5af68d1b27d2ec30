/*
 * Lists owner occupations as radio-button rows that can be filtered by name, with no cap on the
 * row count. updateOccupations fills the source and shown lists, and sets the selected id, which
 * is compared as text with each row's masterId. The Filter builds a new list from allOccupations
 * off the main thread, and publishResults copies it into occupations. Tapping a radio reports the
 * name and masterId to the NameIdSelectListener, which must be set first. The tap does not move
 * the check mark; that happens only through updateOccupations.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import app.viewholder.OwnerOccupationViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUOwnerOccupationData

class OwnerOccupationAdapter : RecyclerView.Adapter<OwnerOccupationViewHolder>(), Filterable {

    /**
     * These are the rows currently shown, and adapter positions index into this list.
     */
    private var occupations = ArrayList<DUOwnerOccupationData>()
    /**
     * This is the full list that every filter pass reads, so a blank query restores all items.
     */
    private var allOccupations = ArrayList<DUOwnerOccupationData>()
    private var selectedOccupationId = ""
    /**
     * This is lateinit, so a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: NameIdSelectListener

    /**
     * This returns the adapter's own list, not a copy. Changes made through it alter the rows
     * without any notify.
     */
    fun getOccupations(): ArrayList<DUOwnerOccupationData> {
        return occupations
    }

    override fun onBindViewHolder(holder: OwnerOccupationViewHolder, position: Int) {
        val current = occupations[position]
        holder.bindData(current)
        // The check state is set on every bind because recycled radio buttons keep their old
        // state.
        holder.occupationName.isChecked = current.masterId == selectedOccupationId
        // The tap reports the row but leaves selectedOccupationId unchanged.
        holder.occupationName.setOnClickListener { listener.onItemSelected(current.name, current.masterId) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerOccupationViewHolder {

        return OwnerOccupationViewHolder(
            RadioButtonBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.radio_button,
                    parent,
                    false
                )
            )
        )
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(data: CharSequence?): FilterResults {
                val filterQuery = data.toString()
                val tempList: ArrayList<DUOwnerOccupationData> = arrayListOf()
                // Because isBlank also covers an empty string, any whitespace-only query returns
                // every item.
                if (filterQuery.isEmpty() || filterQuery.isBlank()) {
                    tempList.addAll(allOccupations)
                } else {
                    for (occupation in allOccupations) {
                        // The match is a case-insensitive substring test, so "eng" matches
                        // "Engineer".
                        if (occupation.name.contains(data.toString(), ignoreCase = true)) {
                            tempList.add(occupation)
                        }
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = tempList
                filterResults.count = tempList.size
                return filterResults
            }

            override fun publishResults(data: CharSequence?, filterResult: FilterResults) {
                // The filtered rows are copied into occupations here on the main thread, then a
                // full notify is all that is needed.
                @Suppress("UNCHECKED_CAST")
                val filtered = filterResult.values as? ArrayList<DUOwnerOccupationData> ?: return
                // This runs only when the results hold an ArrayList. Otherwise the safe cast above
                // returns and the shown rows stay as they were.
                occupations.clear()
                occupations.addAll(filtered)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Unlike the other occupation lists, this has no 50-row cap, so every filtered row is
        // shown.
        return occupations.size
    }

    fun setListener(listener: NameIdSelectListener) {
        this.listener = listener
    }

    /**
     * Both lists receive copies of data, so any filter applied before is dropped.
     * selectedOccupationId is the masterId to show checked.
     */
    fun updateOccupations(
        data: ArrayList<DUOwnerOccupationData>,
        selectedOccupationId: String
    ) {
        allOccupations.clear()
        occupations.clear()

        occupations.addAll(data)
        allOccupations.addAll(data)

        this.selectedOccupationId = selectedOccupationId
        notifyDataSetChanged()
    }


}
