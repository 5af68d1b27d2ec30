/*
 * Fills one review row of a RecyclerView: the holder takes the two text views from the row binding
 * once, through private extension properties, and bind copies a review's name and text into them.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import app.binding.TextPanelBinding
import com.gartanex.consumer.model.carWash.DUCarWashReviewData
import androidx.recyclerview.widget.RecyclerView

class CarWashReviewViewHolder(mItemView: TextPanelBinding) : RecyclerView.ViewHolder(mItemView.root) {
    private var userName: AppCompatTextView = mItemView.reviewUserName

    private var userComment: AppCompatTextView = mItemView.reviewUserComment

    /**
     * Each call overwrites both texts, so a recycled row keeps nothing from its last review.
     */
    fun bind(data: DUCarWashReviewData) {
        userName.text = data.name
        userComment.text = data.text
    }

}

// The review row (TextPanelBinding): the reviewer's name and the comment.
private val TextPanelBinding.reviewUserName get() = DUBoxView
private val TextPanelBinding.reviewUserComment get() = DUCallerCabDetailsRvAdapterViewHolderBinding
