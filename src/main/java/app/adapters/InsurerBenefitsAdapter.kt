/*
 * Lists insurer benefit details in rows inflated from list_section and filled by the view holder;
 * setBenefits copies a new list in and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListSectionBinding
import app.viewholder.InsurerBenefitsViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData

/**
 * Shows each insurer benefit entry as an InsurerBenefitsViewHolder row.
 */
class InsurerBenefitsAdapter : RecyclerView.Adapter<InsurerBenefitsViewHolder>() {

    /**
     * Holds its own copy, so later changes to the caller's list do not show here.
     */
    private var benefits = ArrayList<DUSmcInsurerBenefitsDetailsData>()

    override fun onBindViewHolder(holder: InsurerBenefitsViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    /**
     * The view-type argument is not read; all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, data: Int): InsurerBenefitsViewHolder {

        return InsurerBenefitsViewHolder(
            ListSectionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_section,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * An empty list clears every row.
     */
    fun setBenefits(data: ArrayList<DUSmcInsurerBenefitsDetailsData>) {
        benefits.clear()
        benefits.addAll(data)
        notifyDataSetChanged()
    }

}
