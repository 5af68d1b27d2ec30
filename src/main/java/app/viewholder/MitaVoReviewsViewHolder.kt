/*
 * Shows a reviews section with a title, the total rating and a nested list that starts with at
 * most two reviews. When there are more than two, the footer toggles between the first two and the
 * full list, and the expanded flag records which one is shown.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ReviewsAdapter
import app.binding.ContentRecyclerBinding
import com.gartanex.consumer.model.mitaVoNew.ExtraDetail
import com.gartanex.consumer.model.mitaVoNew.Review

class MitaVoReviewsViewHolder(private val binding: ContentRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
    private val reviewsList = binding.recyclerView
    private val totalRatingText = binding.subtitle
    private val viewReviewsText = binding.footer
    private val reviewsTitle = binding.title
    private val viewMoreLayout = binding.container

    private var expanded = false

    /**
     * Collapsing refills the same list with reviews 0 and 1 and resubmits it. Expanding submits
     * detail.reviews itself.
     */
    private fun toggleReviews(list: MutableList<Review>, detail: ExtraDetail, adapter: ReviewsAdapter, view: View) {
        if (expanded) {
            list.clear()
            for (i in 0..1) {
                list.add(detail.reviews!![i])
            }
            adapter.submitList(list)
            viewReviewsText.text = "View More"
            expanded = false
        } else {
            adapter.submitList(detail.reviews)
            viewReviewsText.text = "View Less"
            expanded = true
        }
    }

    fun bind(data: ExtraDetail) {
        reviewsTitle.text = data.title
        totalRatingText.text = data.totalRatings
        val adapter = ReviewsAdapter()
        val shownReviews = ArrayList<Review>()
        shownReviews.clear()
        // With five reviews, two are shown and the footer appears. With two reviews, both are
        // shown and the footer is hidden, so the toggle only runs when more than two exist.
        if (data.reviews!!.size > 2) {
            for (i in 0..1) {
                shownReviews.add(data.reviews!![i])
            }
            viewMoreLayout.visibility = View.VISIBLE
        } else {
            for (i in data.reviews!!.indices) {
                shownReviews.add(data.reviews!![i])
            }
            viewMoreLayout.visibility = View.GONE
        }
        adapter.submitList(shownReviews)
        reviewsList.adapter = adapter
        viewMoreLayout.setOnClickListener { v: View -> toggleReviews(shownReviews, data, adapter, v) }
    }
}
