/*
 * Holds the views of one service row as public fields, with the binding also public, so outside
 * code fills them; the holder itself binds nothing.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding3

class MitaVoServiceViewHolder(val binding: ImageTextBinding3) :
    RecyclerView.ViewHolder(binding.rootView) {

    val serviceImageView = binding.cover
    val mainTypeView = binding.label
    val nameView = binding.caption
    val descView = binding.subtitle
    val bannerView = binding.thumbnail
    val containerView = binding.content
    val originalPriceView = binding.price
    val discountedPriceView = binding.rating
    val benefitsView = binding.footer



}
