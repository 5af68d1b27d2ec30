/*
 * Shows FASTag issuers in a RecyclerView list, lets the user narrow the list by name, and reports
 * the tapped issuer's billerId to a registered listener. setIssuers stores the full list and shows
 * it. The filter always searches that stored list and passes its result to submitList, so the
 * visible list can shrink and grow again while the stored list stays as set. registerListener must
 * run before the first tap.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import app.binding.IconLabelBinding2
import listeners.BillerSelectListener
import app.viewholder.FastagProviderViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData

class FasTagIssuerAdapter : ListAdapter<DUFasTagIssuerData, FastagProviderViewHolder>(FasTagDiffCallback()), Filterable {
    /**
     * Full unfiltered list that every filter pass searches; only setIssuers replaces it.
     */
    private var issuers: List<DUFasTagIssuerData> = ArrayList()
    private lateinit var listener: BillerSelectListener
    override fun onBindViewHolder(holder: FastagProviderViewHolder, position: Int) {
        val data = getItem(position)!!
        holder.bind(data)
        holder.itemView.setOnClickListener {
            listener.onBillerSelected(data.billerId)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastagProviderViewHolder  {
        val binding = IconLabelBinding2.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bill_biller_item_layout,
                parent,
                false
            )
        )
        return FastagProviderViewHolder(
            binding
        )
    }
    
    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val resultList = ArrayList<DUFasTagIssuerData>()
            if (charString.isBlank()) {
                resultList.clear()
                resultList.addAll(issuers)
            } else {
                val filteredList = ArrayList<DUFasTagIssuerData>()
                for (row in issuers) {
                    // The match is a case-insensitive substring test on billerName, so "ban" keeps
                    // a name that contains "BAN".
                    if (row.billerName.contains(constraint.toString(), true)) {
                        filteredList.add(row)
                    }
                }
                resultList.clear()
                resultList.addAll(filteredList)
            }
            return FilterResults().apply {
                values = resultList
                count = resultList.size
            }
        }
        
        // Runs on the UI thread after performFiltering. submitList lets ListAdapter diff the new
        // list against the shown one using FasTagDiffCallback.
        override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
            submitList(filterResult.values as MutableList<DUFasTagIssuerData>?)
        }
        
    }
    
    fun setIssuers(issuers: List<DUFasTagIssuerData>?) {
        // A null argument throws here, so callers must pass a list.
        this.issuers = issuers!!
        submitList(issuers)
    }
    
    fun registerListener(listener: BillerSelectListener) {
        this.listener = listener
    }
}
