/*
 * Looks up the text views of a drop-location row once, at construction, and exposes the address
 * view through a getter for callers to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailBinding3

class DropLocationViewHolder(itemView: ItemDetailBinding3) : RecyclerView.ViewHolder(itemView.root) {

    private var dropLocationName: AppCompatTextView = itemView.subtitleText
    private var dropLocationAddress: AppCompatTextView = itemView.titleText

    fun getDropLocationAddress(): AppCompatTextView = dropLocationAddress
}
