/*
 * Binds one section row of an RtoServicesPojo as a title over a two-column vertical grid of
 * listings. bind uses findListing to turn the adapter position into a listing index. It then gives
 * the inner list a new BestSellerAdapter, a grid layout and this holder's recycled view pool, and
 * passes the listing's data to the adapter.
 */
package app.viewholder

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BestSellerAdapter
import app.binding.ItemTitleBinding
import com.gartanex.consumer.model.rtoServices.Listing
import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator

class BestSellerViewHolder(mItemView: ItemTitleBinding) : RecyclerView.ViewHolder(mItemView.root) {
    private val binding = mItemView
    private val bestSellerTitle: AppCompatTextView = mItemView.bestSellerTitle
    private val bestSellerList: RecyclerView = mItemView.bestSellerList
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    // When a top slider is present it occupies the first position, so listings are shifted by one.
    private fun findListing(data: RtoServicesPojo, position: Int): Listing {
        // For example, with a top slider, adapter position 3 reads listingArray[2]. Position 0
        // must not reach this method when a slider exists, because the index would be -1.
        return if (data.topSliderArray.size > 0) {
            data.listingArray[position - 1]
        } else {
            data.listingArray[position]
        }
    }

    fun bind(resp: RtoServicesPojo, position: Int) {
        val listing = findListing(resp, position)
        val context: Context = binding.root.context
        // Each bind makes a new adapter, so none of the inner list's adapter state carries over
        // from an earlier binding.
        val adapter = BestSellerAdapter(context)
        bestSellerList.also {
            it.itemAnimator = DefaultItemAnimator()
            it.layoutManager = GridLayoutManager(binding.root.context, 2, RecyclerView.VERTICAL, false)
            it.adapter = adapter
            it.setRecycledViewPool(recycledViewPool)
        }
        adapter.setListings(listing.data)
        // Holders are rebound many times, so this guard adds the 4-unit spacing decoration only
        // once instead of stacking another on each bind.
        if (bestSellerList.itemDecorationCount == 0) {
            bestSellerList.addItemDecoration(
                GridItemDecorator(
                    AppUtils.pxToDp(
                        4,
                        binding.root.context
                    )
                )
            )
        }
        bestSellerTitle.text = listing.title
    }
}
