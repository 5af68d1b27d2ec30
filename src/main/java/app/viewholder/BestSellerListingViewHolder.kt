/*
 * Shows one titled best-seller listing as a two-column grid. Each bind installs a fresh adapter
 * with the listing's items and reuses the holder's view pool.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BestSellerAdapter
import app.binding.ItemTitleBinding
import com.gartanex.consumer.model.rtoServices.Listing
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator

class BestSellerListingViewHolder(private val binding: ItemTitleBinding)  : RecyclerView.ViewHolder(binding.root) {

    private val titleText: AppCompatTextView = binding.bestSellerTitle
    private val bestSellerList: RecyclerView = binding.bestSellerList
    /**
     * One pool per holder, shared by every adapter it installs. Item views from an earlier bind
     * can then be reused instead of inflated again.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()

    fun bindData(
            data: Listing
    ) {
        val bestSellerAdapter = BestSellerAdapter(binding.root.context)
        bestSellerList.apply {
            itemAnimator = DefaultItemAnimator()
            // Two columns, vertical scrolling, not reversed.
            layoutManager = GridLayoutManager(binding.root.context,2,RecyclerView.VERTICAL,false)
            adapter = bestSellerAdapter
            setRecycledViewPool(recycledPool)
        }
        bestSellerAdapter.setListings(data.data)
        // Add the grid spacing only once, since the holder is rebound
        if (bestSellerList.itemDecorationCount == 0)
            bestSellerList.addItemDecoration(GridItemDecorator(AppUtils.pxToDp(4,binding.root.context)))
        titleText.text = data.title
    }

}
