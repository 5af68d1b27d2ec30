/*
 * Holds public references to an offer ticket's brand image, title and subtitle, for callers to
 * fill.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TicketBinding

class EligibleOfferViewHolder(view : TicketBinding) : RecyclerView.ViewHolder(view.root) {

    val brandImage = view.brandImage
    val offerTitle = view.offerTitle
    val offerSubtitle = view.offerSubtitle
}
