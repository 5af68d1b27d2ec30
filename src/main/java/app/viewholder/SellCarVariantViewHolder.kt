/*
 * Holds the single text view of one variant row as feedbackText, which outside code fills; the
 * holder binds nothing itself.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4

class SellCarVariantViewHolder(private val mItemView: SingleTextBinding4) : RecyclerView.ViewHolder(mItemView.root) {
    val feedbackText: AppCompatTextView = mItemView.textView
}
