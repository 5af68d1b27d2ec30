/*
 * Shows one included item: bind loads the item's image URL into the icon through Glide, using the
 * item view's context, and writes the item's text into the label.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconLabelBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.mitaVoNew.WhatsIncludedData

class WhatsIncludedItemViewHolder(view: ItemIconLabelBinding) : RecyclerView.ViewHolder(view.root) {

    private val icon: AppCompatImageView = view.icon
    private val text: AppCompatTextView = view.label

    fun bind(data: WhatsIncludedData) {
        Glide.with(itemView.context).load(data.imageUrl).into(icon)
        text.text = data.text
    }
}
