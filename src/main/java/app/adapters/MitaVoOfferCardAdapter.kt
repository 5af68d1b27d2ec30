/*
 * Shows offers as guided cards, each filled by its view holder. setOffers replaces the whole list
 * and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidedCardBinding
import app.viewholder.MitaVoOfferViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.Offer

class MitaVoOfferCardAdapter : RecyclerView.Adapter<MitaVoOfferViewHolder>() {
  private val offers : MutableList<Offer> = mutableListOf()

  override fun onBindViewHolder(holder: MitaVoOfferViewHolder, position: Int) {
    holder.bind(offers[position])

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MitaVoOfferViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.guided_card, parent, false)
    return MitaVoOfferViewHolder(GuidedCardBinding.bind(view))
  }

  override fun getItemCount(): Int {
    return offers.size
  }


  /**
   * The items are copied, so later changes to the caller's list do not show without another call.
   */
  fun setOffers(data : List<Offer>) {
    offers.clear()
    offers.addAll(data)
    notifyDataSetChanged()
  }
}
