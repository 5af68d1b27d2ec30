/*
 * Lists insurers as radio-button rows that can be filtered by name, with at most 50 rows shown.
 * setItems fills allItems (the source) and filteredItems (what is shown), and sets which masterId
 * appears checked. The Filter builds a new list from allItems off the main thread, and
 * publishResults copies it into filteredItems. Tapping a radio reports the name, masterId and code
 * to the listener. The adapter does not change selectedMasterId on a tap, so the check mark moves
 * only when setItems is called again.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import app.viewholder.InsurerViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData

class InsurerAdapter :
  RecyclerView.Adapter<InsurerViewHolder>(),
  Filterable {
  private lateinit var listener: InsurerSelectListener
  /**
   * This holds the full list as last given. Filtering always reads from here, so a blank query
   * brings every item back.
   */
  private val allItems = arrayListOf<DUFinancierOccupationData>()
  /**
   * These are the rows currently shown, and adapter positions index into this list.
   */
  val filteredItems = arrayListOf<DUFinancierOccupationData>()
  private var selectedMasterId: Int = -1

  override fun onBindViewHolder(holder: InsurerViewHolder, position: Int) {
    val data = filteredItems[position]
    holder.bind(data)
    // The check state is set on every bind because a recycled radio button keeps its previous
    // state.
    holder.getOccupationRadio().isChecked = data.masterId == selectedMasterId
    holder.getOccupationRadio().setOnClickListener {
      // The cast requires code to be a non-null String for the callback to run.
      listener.onItemSelected(data.name, data.masterId, data.code as String)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsurerViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.radio_button, parent, false)
    return InsurerViewHolder(RadioButtonBinding.bind(view))
  }

  override fun getItemCount(): Int {
    // The shown count is capped at 50. For example, 120 matching items show only the first 50,
    // while 30 matches show all 30.
    return if (filteredItems.size > 50) 50 else filteredItems.size
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      /**
       * This runs on the Filter's worker thread. It only builds a new list and leaves
       * filteredItems to publishResults.
       */
      override fun performFiltering(characterSequence: CharSequence?): FilterResults {
        val filteredList: MutableList<DUFinancierOccupationData> = arrayListOf()
        // Because isBlank also covers an empty string, any empty or whitespace-only query returns
        // all items.
        if (characterSequence.toString().isEmpty() || characterSequence.toString().isBlank()) {
          filteredList.addAll(allItems)
        } else {
          for (item in allItems) {
            // The match is a case-insensitive substring test, so "gen" matches "Alpha General".
            if (item.name.contains(characterSequence.toString(), true)
            ) {
              filteredList.add(item)
            }
          }
        }
        val filterResults = FilterResults()
        filterResults.values = filteredList
        filterResults.count = filteredList.size
        return filterResults
      }

      /**
       * This runs on the main thread. It swaps the shown rows for the filter result and redraws.
       */
      override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
        filteredItems.clear()
        @Suppress("UNCHECKED_CAST")
        filteredItems.addAll(filterResult.values as List<DUFinancierOccupationData>)
        notifyDataSetChanged()
      }
    }
  }

  fun setListener(listener: InsurerSelectListener) {
    this.listener = listener
  }

  /**
   * Both lists get copies of data, so any filter query in force before is dropped.
   * selectedInsurerId is compared with each row's masterId to set the check.
   */
  fun setItems(data: ArrayList<DUFinancierOccupationData>, selectedInsurerId: Int) {
    this.allItems.clear()
    this.filteredItems.clear()
    this.filteredItems.addAll(data)
    this.allItems.addAll(data)
    this.selectedMasterId = selectedInsurerId
    notifyDataSetChanged()
  }
}
