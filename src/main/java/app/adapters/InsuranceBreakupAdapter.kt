/*
 * Shows insurance component break-up entries, one `insurance_breakup_view` row each, bound by
 * `InsuranceBreakUpViewHolder`. The adapter keeps its own list, which only `setBreakUps` changes.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding2
import app.viewholder.InsuranceBreakUpViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.entity.InsuranceComponentBreakUpData
import java.util.ArrayList

class InsuranceBreakupAdapter : RecyclerView.Adapter<InsuranceBreakUpViewHolder>() {
    private val breakUps = mutableListOf<InsuranceComponentBreakUpData>()
    override fun onBindViewHolder(holder: InsuranceBreakUpViewHolder, position: Int) {
        holder.bind(breakUps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceBreakUpViewHolder {
        return InsuranceBreakUpViewHolder(HeaderBinding2.bind( LayoutInflater.from(parent.context).inflate(R.layout.insurance_breakup_view, parent, false)))
    }

    override fun getItemCount(): Int {
        return breakUps.size
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * show until the next call. An empty list clears all rows, and the whole list redraws each
     * time.
     */
    fun setBreakUps(data: ArrayList<InsuranceComponentBreakUpData>) {
        breakUps.clear()
        breakUps.addAll(data)
        notifyDataSetChanged()
    }
}
