package app.viewholder

import app.binding.ImageRootBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Exposes the offer image and its container. This class binds no content.
 */
class OfferViewHolder constructor(view: ImageRootBinding) : RecyclerView.ViewHolder(view.root) {
    fun getOfferImage(): AppCompatImageView {
        return offerImage
    }

    private var offerImage: AppCompatImageView = view.imageView
    /**
     * Must stay above cardContainer. Initialisers run top to bottom, and cardContainer reads
     * binding.
     */
    private var binding: ImageRootBinding = view
    fun getCardContainer(): ConstraintLayout {
        return cardContainer
    }

    private var cardContainer = binding.cardContainer

}
