/*
 * Binds a car wash feed item's reviews into the card's nested list by building a fresh
 * ReviewAdapter on every bind.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.adapters.ReviewAdapter
import app.binding.TextListBinding
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo
import com.gartanex.consumer.model.carWash.DUCarWashReviewData

class CarWashReviewsViewHolder(mItemView: TextListBinding) : RecyclerView.ViewHolder(mItemView.rootView) {
    private val binding = mItemView
    private val reviewsRecyclerView: RecyclerView = mItemView.rvCarWashReviews

    fun bind(data: DUCarWashFeedResponsePojo) {
        // A new adapter on each bind means a recycled holder never keeps the previous item's
        // reviews.
        val reviewsAdapter = ReviewAdapter()
        data
            .reviews
            .let { reviewsAdapter.setReviews(it as ArrayList<DUCarWashReviewData>) }
        reviewsRecyclerView.adapter = reviewsAdapter
    }
}

// The reviews list of the card.
private val TextListBinding.rvCarWashReviews get() = list
