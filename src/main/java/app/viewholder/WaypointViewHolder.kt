/*
 * Holds a waypoint row's address label, dotted divider and added-stop label; callers set all of
 * their content and visibility.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryPanelBinding2

class WaypointViewHolder(itemView: SummaryPanelBinding2) :
    RecyclerView.ViewHolder(itemView.root) {
    val waypointLocationAddress: AppCompatTextView = itemView.labelTwo
    val dottedLine: View = itemView.divider1
    val stopValAdded: AppCompatTextView = itemView.labelOne

}
