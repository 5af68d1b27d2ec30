/*
 * Shows the materials-used entries in rows that MaterialUsedViewHolder builds from the
 * image_text_item layout. setMaterials copies the given entries into the adapter's own list and
 * redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ImageTextItemBinding
import app.viewholder.MaterialUsedViewHolder

import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashMaterialsUsedData

class MaterialsUsedAdapter() : RecyclerView.Adapter<MaterialUsedViewHolder>() {

    private var materials: ArrayList<DUCarWashMaterialsUsedData> = ArrayList()

    override fun onBindViewHolder(holder: MaterialUsedViewHolder, position: Int) {
        val data = materials[position]
        // Rows are bound only for entries that are not null.
        data?.let {
            holder.bindMaterial(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialUsedViewHolder {
        val binding =
            ImageTextItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.image_text_item, parent, false)
            )
        return MaterialUsedViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return materials.size
    }

    fun setMaterials(data: ArrayList<DUCarWashMaterialsUsedData>) {
        materials.clear()
        materials.addAll(data)
        notifyDataSetChanged()
    }
}
