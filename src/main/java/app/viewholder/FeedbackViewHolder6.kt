/*
 * Holds one text view from its binding, exposed as feedbackText for the adapter to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4

class FeedbackViewHolder6(private var binding: SingleTextBinding4) :
    RecyclerView.ViewHolder(binding.root) {
    val feedbackText: AppCompatTextView = binding.textView
}
