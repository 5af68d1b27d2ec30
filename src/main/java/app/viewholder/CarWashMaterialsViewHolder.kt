/*
 * Shows the materials used for a car wash as a nested list, with the ETA text in the card's title
 * view. bindMaterials fills both from one feed response.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.adapters.MaterialsUsedAdapter
import app.binding.CardListBinding
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo
import com.gartanex.consumer.model.carWash.DUCarWashMaterialsUsedData

class CarWashMaterialsViewHolder(private val binding: CardListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val materialsList: RecyclerView = binding.listView
    private val etaText: AppCompatTextView = binding.titleView

    fun bindMaterials(data: DUCarWashFeedResponsePojo) {
        // Each bind creates a new adapter, which replaces the list the recycled row showed before.
        val adapter = MaterialsUsedAdapter()
        adapter.setMaterials(data.materialsUsedData as ArrayList<DUCarWashMaterialsUsedData>)
        materialsList.adapter = adapter
        etaText.text = data.etaText
    }
}
