/*
 * Holds one text row for a point in a list, with the text view public for the adapter.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageBinding3

class PointsViewHolder(private val mItemView: TextImageBinding3) : RecyclerView.ViewHolder(mItemView.root) {
    val pointsText: AppCompatTextView = mItemView.titleText
}
