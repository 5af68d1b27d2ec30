/*
 * Holds a news label row with no bind method; the binding's title view is exposed as labelsText
 * for the caller to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding2

class NewsLabelsViewHolder(view: TitleBinding2) :
    RecyclerView.ViewHolder(view.root) {
    private val binding = view
    val labelsText: AppCompatTextView = binding.titleText
}
