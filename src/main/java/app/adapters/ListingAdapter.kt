/*
 * Shows listings as title rows inflated from item_title; setListings swaps in a new list and
 * redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding
import app.viewholder.BestSellerListingViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rtoServices.Listing

/**
 * Shows each listing as a BestSellerListingViewHolder title row.
 */
class ListingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listings = ArrayList<Listing>()

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later edits show up on the next
     * bind or count without this adapter being told.
     */
    fun setListings(list: ArrayList<Listing>) {
        listings = list
        notifyDataSetChanged()
    }

    /**
     * Read from the current list each time, so it follows the caller's edits.
     */
    override fun getItemCount(): Int {
        return listings.size
    }

    /**
     * This cast holds because onCreateViewHolder only creates BestSellerListingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BestSellerListingViewHolder).bindData(listings[position])
    }

    /**
     * The view-type argument is not read; each row is the same holder type, which the cast in
     * onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, data: Int): RecyclerView.ViewHolder {

        return BestSellerListingViewHolder(
            ItemTitleBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_title,
                    parent,
                    false
                )
            )
        )
    }

}
