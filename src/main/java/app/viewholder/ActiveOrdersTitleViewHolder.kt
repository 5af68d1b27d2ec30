/*
 * Holds the title text view from an item binding so a RecyclerView adapter can set a row's heading
 * text.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding3

class ActiveOrdersTitleViewHolder(mItemView: ItemTitleBinding3) : RecyclerView.ViewHolder(mItemView.getRoot()) {

   val activeOrdersBookingTitle: AppCompatTextView = mItemView.titleText

}
