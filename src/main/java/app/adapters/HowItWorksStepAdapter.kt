/*
 * Holds a copy of the steps and binds each through HowItWorksViewHolder; setItems replaces them
 * all and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageTextBinding2
import app.viewholder.HowItWorksViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.HowItWorksData

/**
 * The "how it works" steps of a MitaVo product: image, title and description per step.
 */
class HowItWorksStepAdapter : RecyclerView.Adapter<HowItWorksViewHolder>() {
    private val items = ArrayList<HowItWorksData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowItWorksViewHolder =
        HowItWorksViewHolder(TextImageTextBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_how_it_works_step, parent, false)))

    override fun onBindViewHolder(holder: HowItWorksViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the elements, so later changes to the caller's list are not shown until setItems is
     * called again; an empty list clears the rows.
     */
    fun setItems(data: List<HowItWorksData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
