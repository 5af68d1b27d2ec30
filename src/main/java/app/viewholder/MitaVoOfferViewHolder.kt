/*
 * Shows one Offer in a guided card: bind loads the offer's icon URL into the image view through
 * Glide and copies its title and subtitle into the two text views.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidedCardBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.mitaVoNew.Offer

class MitaVoOfferViewHolder(view: GuidedCardBinding) : RecyclerView.ViewHolder(view.root){
    private val icon=view.image
    private val title=view.titleText
    private val subtitle=view.subtitleText

    fun bind(data:Offer){
        Glide.with(itemView.context)
            .load(data.icon)
            .into(icon)
        title.text=data.title
        subtitle.text=data.subTitle
    }
}
