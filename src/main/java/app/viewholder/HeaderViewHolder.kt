/*
 * Holds a single-text header row. The text view is captured when the holder is built, and nothing
 * here sets its text.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.binding.SingleTextViewBinding

class HeaderViewHolder(view: SingleTextViewBinding) :
    RecyclerView.ViewHolder(view.root) {

    private val headerText: AppCompatTextView = view.text
}
