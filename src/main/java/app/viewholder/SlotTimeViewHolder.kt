/*
 * Binds a time-slot row. bind writes only the slot label, while the container and selected tick
 * stay public so code outside can set them.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.gartanex.consumer.model.mitaVoNew.Slot

class SlotTimeViewHolder(view: ImageTextBinding) : RecyclerView.ViewHolder(view.root) {

    val parentLayout: ConstraintLayout = view.contentLayout
    val timeText: AppCompatTextView = view.labelView
    val selectedTick: AppCompatImageView = view.iconView

    fun bind(data: Slot) {
        timeText.text = data.slot
    }
}
