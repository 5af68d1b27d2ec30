/*
 * Holds one point row's first text view as public pointerText for outside code to fill; the init
 * block assigns it and the binding.
 */
package app.viewholder

import app.binding.TextPairBinding
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class ShinePointViewHolder(mItemView: TextPairBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val pointerText: AppCompatTextView
    private val binding: TextPairBinding

     init {
        binding = mItemView
        pointerText = mItemView.firstText

    }
}
