/*
 * Wraps a single-text row and exposes its text view so an adapter can set the feedback text.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4

class FeedbackTextViewHolder(mItemView: SingleTextBinding4) : RecyclerView.ViewHolder(mItemView.root) {
    private val binding = mItemView
    val feedbackView: AppCompatTextView  = mItemView.textView
}
