/*
 * Shows a searchable list of radio-button states with the previously chosen state checked, and
 * reports a tapped state's name, id and combaindId to a listener. setStates loads both the full
 * list and the shown list and records the selected id. The filter searches the full list and
 * copies its result into the shown list. registerListener must run before the first tap.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import app.viewholder.OccupationViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCommunicationStateData

class StateListAdapter : RecyclerView.Adapter<OccupationViewHolder>(), Filterable {
    
    /**
     * Full list that the filter searches; filteredStates holds what is shown.
     */
    private val allStates = ArrayList<DUCommunicationStateData>()
    private lateinit var listener: OnStateSelectedListener
    val filteredStates = ArrayList<DUCommunicationStateData>()
    private var selectedStateId: String = ""
    override fun onBindViewHolder(
        holder: OccupationViewHolder,
        position: Int
    ) {
        val data = filteredStates[position]
        holder.bind(data)
       
        
        // Set on every bind so a recycled radio button does not keep another state's check.
        holder.getOccupationName().isChecked = data.id == selectedStateId
        // selectedStateId is not changed here, so the checked button moves only when setStates is
        // called with a new id.
        holder.getOccupationName().setOnClickListener {
            listener.onServiceSelected(data.name,data.id,data.combaindId)
        }
    }
    
    
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OccupationViewHolder {
        val binding = RadioButtonBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.insurance_radio_button,
                parent,false))
        return OccupationViewHolder(
            binding
        )
    }
    
    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val resultList = ArrayList<DUCommunicationStateData>()
            if (charString.isBlank()) {
                // The filter builds a new list here. publishResults puts it into filteredStates
                // and tells the view to redraw.
                resultList.addAll(allStates)
            } else {
                for (row in allStates) {
                    // The match is a case-insensitive substring test on the state name.
                    if (row.name.contains(constraint.toString(), true)) {
                        resultList.add(row)
                    }
                }
            }
            return FilterResults().apply {
                values = resultList
                count = resultList.size
            }
        }
        
        override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
            // filteredStates is cleared and refilled in place, so its public reference stays valid
            // for callers.
            filteredStates.clear()
            filteredStates.addAll(filterResult.values as ArrayList<DUCommunicationStateData>)
            notifyDataSetChanged()
        }
        
    }
    
    // Shows at most 50 states
    override fun getItemCount() = if (filteredStates.size <= 50) filteredStates.size else 50
    
    fun registerListener(listener: OnStateSelectedListener) {
        this.listener = listener
    }
    
    fun setStates(data: ArrayList<DUCommunicationStateData>,selectedStateId:String) {
        allStates.clear()
        // Resets both lists, so any earlier filter is dropped and all given states show, up to the
        // 50-row cap.
        filteredStates.clear()
        filteredStates.addAll(data)
        allStates.addAll(data)
        this.selectedStateId = selectedStateId
        notifyDataSetChanged()
    }
}
