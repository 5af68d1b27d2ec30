/*
 * Shows one manufacturer in a list row by loading the item's logo URL into the overlay image view
 * with Glide; nothing else in the row is set on bind.
 */
package app.viewholder

import app.binding.ImageOverlayBinding2

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartanex.consumer.model.home.myGarage.DUManufacturerDetail

class ManufacturerViewHolder(mItemView: ImageOverlayBinding2) :
    RecyclerView.ViewHolder(mItemView.getRoot()) {

    private var binding: ImageOverlayBinding2 = mItemView
    private val image: AppCompatImageView = mItemView.imageView

    fun bind(itemData: DUManufacturerDetail) {
        Glide.with(binding.root.context).load(itemData.makeLogo).into(image)
    }
}
