/*
 * Holds a list row with a status image and two text lines; it only exposes the views, so the
 * adapter fills them itself.
 */
package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.binding.TextsImageProgressBinding

class ActiveCardViewHolder(itemView: TextsImageProgressBinding) : RecyclerView.ViewHolder(itemView.root) {
    val icon: ImageView = itemView.statusImage
    val title: AppCompatTextView = itemView.firstText
    val subtitle: AppCompatTextView = itemView.secondText
}
