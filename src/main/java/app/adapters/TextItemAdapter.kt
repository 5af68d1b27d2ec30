/*
 * Shows a list of strings, each in a PromoTncHolder built from the image_text_card layout. Rows
 * are diffed by StringDiffCallback when a new list is submitted.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextCardBinding
import app.viewholder.PromoTncHolder
import com.gartanex.consumer.R

class TextItemAdapter : ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextCardBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.image_text_card, parent, false))
        return PromoTncHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row is created as a PromoTncHolder, so this cast holds for every holder made by
        // onCreateViewHolder.
        val tncText = getItem(position)
        (holder as PromoTncHolder).setTncText(tncText)
    }
}
