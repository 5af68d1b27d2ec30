/*
 * Holds the add-waypoint call-to-action text and the dotted line of a header row, both public so
 * the adapter can set them.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding

class AddWaypointViewHolder(itemView: ItemHeaderBinding) : RecyclerView.ViewHolder(itemView.rootView) {

    val addWaypointCta: AppCompatTextView = itemView.addWaypointCta
    val dottedLine: View = itemView.dottedLine
}
