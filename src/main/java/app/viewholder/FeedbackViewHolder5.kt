package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding

/**
 * Holds one feedback text row and exposes only its text view.
 */
class FeedbackViewHolder5(mItemView: SingleTextBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val feedbackText: AppCompatTextView
    /**
     * The binding is kept only to keep a reference to it; nothing reads it.
     */
    private val binding: SingleTextBinding

    init {
        binding = mItemView
        feedbackText = mItemView.feedbackTxt
    }
}
