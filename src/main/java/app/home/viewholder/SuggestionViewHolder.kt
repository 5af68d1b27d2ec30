/*
 * Holds the icon, title and address views of one suggestion row from an ItemTextBinding; title and
 * address are public so outside code can fill them, while icon is private and not read here.
 */
package app.home.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextBinding

class SuggestionViewHolder(itemView: ItemTextBinding) : RecyclerView.ViewHolder(itemView.rootView) {
    private val icon: AppCompatImageView
    val title: AppCompatTextView
    val address: AppCompatTextView

    init {
        icon = itemView.suggestionIcon
        title = itemView.suggestionTitle
        address = itemView.suggestionAddress
    }
}
