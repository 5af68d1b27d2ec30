/*
 * Displays a fixed list of onboarding points given at construction; there is no setter, so showing
 * other points needs a new adapter. Each row is inflated from item_title_2 and filled by
 * ServicesOnboardingViewHolder.bindData.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding2
import app.viewholder.ServicesOnboardingViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.DUServicesOnboardingPointPojo

class OnboardingPointsAdapter(private val points: List<DUServicesOnboardingPointPojo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return points.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ServicesOnboardingViewHolder, so for holders made
        // here this check always passes.
        if (holder is ServicesOnboardingViewHolder) {
            holder.bindData(points[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServicesOnboardingViewHolder(ItemTitleBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title_2, parent, false)))
    }
}
