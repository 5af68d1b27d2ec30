package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidedCardBinding
import app.viewholder.OfferViewHolder3
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.Offer

/**
 * Shows offers as guided cards. Rows have no click handling here; binding is left to the view
 * holder.
 */
class OffersAdapter3 : RecyclerView.Adapter<OfferViewHolder3>() {
  private val offers : MutableList<Offer> = mutableListOf()

  override fun onBindViewHolder(holder: OfferViewHolder3, position: Int) {
    holder.bind(offers[position])

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder3 {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.guided_card, parent, false)
    return OfferViewHolder3(GuidedCardBinding.bind(view))
  }

  override fun getItemCount(): Int {
    return offers.size
  }


  /**
   * Replaces the whole list and redraws every row.
   */
  fun setOffers(data : List<Offer>) {
    offers.clear()
    offers.addAll(data)
    notifyDataSetChanged()
  }
}
