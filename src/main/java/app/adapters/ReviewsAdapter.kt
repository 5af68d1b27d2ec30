/*
 * Binds each review together with an avatar colour chosen by its position. ListAdapter diffs
 * submitted lists using ReviewDiff.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.TextPanelBinding
import app.viewholder.ReviewViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.Review

/**
 * The reviews of a MitaVo product. Each reviewer's avatar shows their initials on a colour taken
 * in turn from a fixed set, so neighbouring rows differ.
 */
class ReviewsAdapter : ListAdapter<Review, ReviewViewHolder>(ReviewDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        ReviewViewHolder(
            TextPanelBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.review_item_layout, parent, false)
            )
        )

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // The colour cycles through the five entries by position: row 7 gets index 7 % 5 = 2, the
        // third colour. The colour follows position, not the review, so a review that moves in a
        // list update can change colour when it is rebound.
        holder.bind(getItem(position), AVATAR_COLORS[position % AVATAR_COLORS.size])
    }

    private object ReviewDiff : DiffUtil.ItemCallback<Review>() {
        /**
         * Reviews carry no id here, so name plus text identify a review. Two reviews with the same
         * name and text count as one item.
         */
        override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean =
            oldItem.name == newItem.name && oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean = oldItem == newItem
    }

    companion object {
        private val AVATAR_COLORS = listOf("#F5A623", "#4A90E2", "#7ED321", "#BD10E0", "#50E3C2")
    }
}
