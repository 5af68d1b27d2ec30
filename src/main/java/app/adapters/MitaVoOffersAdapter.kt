/*
 * Shows bundle offer images loaded by Glide from their URLs, capped at eight cells. setOffers
 * replaces the list. attachClickListener has to run before any tap, because the lateinit listener
 * is called with no arguments, so it cannot tell which offer was tapped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOverlayBinding
import app.viewholder.BundleOfferImageViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.misc.MitaVoBundleOffersPojo

class MitaVoOffersAdapter : RecyclerView.Adapter<BundleOfferImageViewHolder>() {
    private var offers = ArrayList<MitaVoBundleOffersPojo>()
    lateinit var clickListener: OfferClickListener
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BundleOfferImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_overlay, parent, false)
        val binding = ImageOverlayBinding.bind(view)
        return BundleOfferImageViewHolder(binding)
    }

    override fun onBindViewHolder(viewholder: BundleOfferImageViewHolder, position: Int) {
        viewholder.itemView.setOnClickListener {
            clickListener.onOfferClick()
        }
        Glide.with(viewholder.itemView.context)
            .load(offers[position].offerURL)
            .into(viewholder.logo)
    }

    override fun getItemCount(): Int {
        // With 12 offers only the first 8 are shown; with 5 offers all 5 are shown.
        return if(offers.size<=8){
            offers.size

        }
        else{
            8
        }
    }

    fun setOffers(data:ArrayList<MitaVoBundleOffersPojo>){
        offers.clear()
        offers.addAll(data)
        notifyDataSetChanged()
    }

    fun attachClickListener(onClickListener: OfferClickListener){
        clickListener = onClickListener
    }

    interface OfferClickListener{
        fun onOfferClick()
    }
}
