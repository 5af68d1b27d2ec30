/*
 * A row holder with no bound data and no extra views.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
}
