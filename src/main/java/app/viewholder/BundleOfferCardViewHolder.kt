/*
 * Exposes an offer card's background image, logo image and title text for the adapter to fill.
 */
package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding

class BundleOfferCardViewHolder(view: BannerBinding) : RecyclerView.ViewHolder(view.root) {
     val imageSectionBg: ImageView = view.leftImage
     val companyLogo: ImageView = view.rightImage
     val offerTitle: AppCompatTextView = view.messageText
}
