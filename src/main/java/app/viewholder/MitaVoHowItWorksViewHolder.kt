/*
 * Shows one how-it-works section. bind sets the title and gives the nested list a new
 * HowItWorksStepAdapter holding the section's steps. The views are reached through two
 * file-private extension properties on the binding.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HowItWorksStepAdapter
import app.binding.TextListBinding4
import com.gartanex.consumer.model.mitaVoNew.ExtraDetail

class MitaVoHowItWorksViewHolder(view: TextListBinding4) : RecyclerView.ViewHolder(view.root) {
    private val title: AppCompatTextView = view.howItWorksTitle

    private val howItWorksRecycler: RecyclerView = view.rvHowItWorks

    fun bind(data: ExtraDetail) {
        title.text = data.title
        // A fresh adapter is made on each bind and attached before setItems, so a recycled holder
        // gets a list holding only this section's steps.
        val howItWorksAdapter = HowItWorksStepAdapter()
        howItWorksRecycler.adapter = howItWorksAdapter
        howItWorksAdapter.setItems(data.howItWorksData)
    }
}

// The how-it-works card (TextListBinding4): its title and the steps list.
private val TextListBinding4.howItWorksTitle get() = titleText
private val TextListBinding4.rvHowItWorks get() = recyclerView
