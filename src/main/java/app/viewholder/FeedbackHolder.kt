/*
 * Wraps a SingleTextBinding4 row and exposes only its text view, which an adapter must fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4

class FeedbackHolder(private val binding: SingleTextBinding4) : RecyclerView.ViewHolder(binding.root) {
    val feedbackTxt: AppCompatTextView = binding.textView
}
