/*
 * Exposes a merchant card's image view so the adapter can load a brand icon into it.
 */
package app.viewholder

import app.binding.CardImageBinding2
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class MerchantViewHolder(private var binding: CardImageBinding2) :
    RecyclerView.ViewHolder(binding.rootView) {

    private var brandIcon: ImageView = binding.cardImage

    fun getBrandIcon(): ImageView {
        return brandIcon
    }
}
