/*
 * Holds one FAQ row's two text views, taken from a TextTripleBinding, so an adapter can fill the
 * question label and the answer label.
 */
package app.adapters

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextTripleBinding

class FaqViewHolder(mItemView: TextTripleBinding) : RecyclerView.ViewHolder(mItemView.root) {

    private val binding = mItemView
    val questionLabel: AppCompatTextView = binding.labelView
    val answerLabel: AppCompatTextView = binding.valueView

}
