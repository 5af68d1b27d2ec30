/*
 * Row holder showing a quick reply's content in its label.
 */
package chat.view

import app.chat.model.QuickReply
import app.binding.LabelBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
    /**
     * Bound once, so bind only sets text.
     */
    private val binding = LabelBinding.bind(mItemView)

    fun bind(data: QuickReply) {
        binding.label.text = data.content
    }
}
