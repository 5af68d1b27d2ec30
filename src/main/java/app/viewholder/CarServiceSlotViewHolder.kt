/*
 * Exposes a slot row's single text view; the binding it came from is kept privately.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4

class CarServiceSlotViewHolder(mItemView: SingleTextBinding4) :
    RecyclerView.ViewHolder(mItemView.root) {


    val text: AppCompatTextView = mItemView.textView
    private val binding: SingleTextBinding4 = mItemView

}
