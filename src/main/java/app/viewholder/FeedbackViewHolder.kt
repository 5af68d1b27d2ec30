/*
 * Wraps a single-text feedback row: the text view is taken once from the binding and handed out
 * through a getter for callers to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4

class FeedbackViewHolder(mItemView: SingleTextBinding4) : RecyclerView.ViewHolder(mItemView.root) {
    private var binding: SingleTextBinding4 = mItemView
    private var feedbackText: AppCompatTextView = mItemView.textView

    fun getFeedbackText(): AppCompatTextView {
        return feedbackText
    }
}
