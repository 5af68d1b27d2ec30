/*
 * Holds the text view of a single-text row, assigned along with the binding in init. There is no
 * bind method, so callers set the text.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4

class InsuranceFuelTypeViewHolder(mItemView: SingleTextBinding4) : RecyclerView.ViewHolder(mItemView.root) {
    val feedbackText: AppCompatTextView
    private val binding: SingleTextBinding4

    init {
        binding = mItemView
        feedbackText = mItemView.textView
    }
}
