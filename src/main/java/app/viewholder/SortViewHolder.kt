/*
 * Exposes a text row's title view so callers can set a sort option's label.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding

class SortViewHolder(view: SingleTextBinding) :
    RecyclerView.ViewHolder(view.rootView) {

    val sortTitle: AppCompatTextView = view.title

}
