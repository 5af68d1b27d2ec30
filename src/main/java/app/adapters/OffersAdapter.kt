/*
 * Shows a grid or list of offer images, loading each item's offer value into the row icon with
 * Glide.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.IconViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.referral.DUOffersItemPojo

class OffersAdapter : RecyclerView.Adapter<IconViewHolder>() {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach the rows
     * until setOffers is called again.
     */
    private val offers = ArrayList<DUOffersItemPojo>()

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        Glide.with(holder.view.context)
                .load(offers[position].offer)
                .into(holder.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.icon_item, parent, false)
        return IconViewHolder(root)
    }

    override fun getItemCount(): Int = offers.size

    fun setOffers(data: ArrayList<DUOffersItemPojo>) {
        this.offers.clear()
        this.offers.addAll(data)
        // The whole list is swapped in one step without a diff, so every row is rebound.
        notifyDataSetChanged()
    }
}
