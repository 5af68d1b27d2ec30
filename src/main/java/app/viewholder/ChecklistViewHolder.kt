/*
 * Row holder that only exposes the image and text views of an image-with-text item for the adapter
 * to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding2

class ChecklistViewHolder(view: ImageTextItemBinding2) : RecyclerView.ViewHolder(view.root) {
    val logo: AppCompatImageView = view.image
    val text: AppCompatTextView = view.text
}
