/*
 * Wraps a row holding an image and a label, and exposes only the label so an adapter can set its
 * text.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContainerRowBinding

class TemporaryViewHolder(view: ContainerRowBinding) : RecyclerView.ViewHolder(view.root) {
    private val tempImageView: AppCompatImageView = view.image
    val tempLabelView: AppCompatTextView = view.text
}
