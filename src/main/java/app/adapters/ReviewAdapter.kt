/*
 * Shows car wash reviews. Each row is bound by CarWashReviewViewHolder.bind, and setReviews
 * replaces the whole list and redraws it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextPanelBinding
import app.viewholder.CarWashReviewViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashReviewData

class ReviewAdapter : RecyclerView.Adapter<CarWashReviewViewHolder>() {

    private val reviews = ArrayList<DUCarWashReviewData>()

    override fun onBindViewHolder(holder: CarWashReviewViewHolder, position: Int) {
        // The review at this position is handed to the view holder, which fills in the row.
        reviews[position]?.apply {
            holder.bind(this)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarWashReviewViewHolder =
        CarWashReviewViewHolder(
            TextPanelBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.review_item_layout, parent, false)
            )
        )

    override fun getItemCount(): Int = reviews.size

    /**
     * The adapter's own list is cleared and refilled from data, so the caller keeps ownership of
     * its list.
     */
    fun setReviews(data: ArrayList<DUCarWashReviewData>) {
        this.reviews.clear()
        this.reviews.addAll(data)
        notifyDataSetChanged()
    }
}
