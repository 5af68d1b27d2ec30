/*
 * Holds a card row whose image view is exposed so the adapter can load a background image into it.
 */
package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.binding.CardImageBinding4

class BackgroundImageViewHolder(view: CardImageBinding4) :
    RecyclerView.ViewHolder(view.root) {
    val background: ImageView = view.imageView
    private val ctaButton: AppCompatImageView = view.iconImage
}
