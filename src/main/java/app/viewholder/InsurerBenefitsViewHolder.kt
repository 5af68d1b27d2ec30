/*
 * Shows one insurer benefit section: a title and a nested list of points fed to its own
 * SmcBenefitsPointsAdapter. Tapping the footer layout shows or hides the points list.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SmcBenefitsPointsAdapter
import app.binding.ListSectionBinding
import com.gartanex.consumer.model.smcInsurance.DUSmcInsuranceBenefitsPointsData
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData

/*To display all the benefits to user
 */

class InsurerBenefitsViewHolder(itemView: ListSectionBinding) : RecyclerView.ViewHolder(itemView.getRoot()) {

    private val benefitsTitle: AppCompatTextView = itemView.headerText
    private val benefitsPointsList: RecyclerView = itemView.itemsList
    private val titleLayout: ConstraintLayout = itemView.footerLayout
    private val pointsAdapter: SmcBenefitsPointsAdapter

    /**
     * bind does not reset this, so a recycled holder keeps the open or closed state of the item it
     * showed before.
     */
    private var expanded: Boolean = false

    fun bind(resp: DUSmcInsurerBenefitsDetailsData) {
        benefitsTitle.setText(resp.title)
        // resp.points must be an ArrayList at runtime; any other list type, or null, fails at the
        // cast.
        pointsAdapter.setBenefits(resp.points as ArrayList<DUSmcInsuranceBenefitsPointsData>)
    }

    init {
        pointsAdapter = SmcBenefitsPointsAdapter()
        benefitsPointsList.setAdapter(pointsAdapter)
        titleLayout.setOnClickListener { view -> toggleBenefits(this, view) }
    }

    private fun toggleBenefits(holder: InsurerBenefitsViewHolder, view: View?) {
        // Starting from false, one tap shows the list and sets true, and a second tap hides it and
        // sets false.
        if (holder.expanded) {
            holder.benefitsPointsList.setVisibility(View.GONE)
            holder.expanded = false
        } else {
            holder.benefitsPointsList.setVisibility(View.VISIBLE)
            holder.expanded = true
        }
    }
}
