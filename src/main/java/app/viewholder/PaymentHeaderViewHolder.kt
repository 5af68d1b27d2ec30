/*
 * Holds a single-text header row and exposes its message view as header.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding2

class PaymentHeaderViewHolder(itemView: SingleTextBinding2) :RecyclerView.ViewHolder(itemView.rootView) {

    val header = itemView.message
}
