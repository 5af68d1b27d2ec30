/*
 * Exposes the item's logo image view; the container view is held privately.
 */
package app.viewholder

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ImageOverlayBinding

class BundleOfferImageViewHolder(view: ImageOverlayBinding) :
    RecyclerView.ViewHolder(view.root) {

    val logo: ImageView = view.image
    private val container: ConstraintLayout = view.container
}
