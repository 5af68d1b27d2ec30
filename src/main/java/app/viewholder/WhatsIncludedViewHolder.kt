/*
 * Shows one included-item line, setting its text and text colour from the data.
 */
package app.viewholder

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoLabelBinding
import com.gartanex.consumer.model.mitaVoNew.WhatsIncluded

class WhatsIncludedViewHolder(view: TwoLabelBinding) : RecyclerView.ViewHolder(view.rootLayout) {
    private val pointerText: AppCompatTextView = view.titleText

    fun bind(data: WhatsIncluded) {
        pointerText.text = data.text
        // A null colour falls back to white, and parseColor throws on a string it cannot parse.
        pointerText.setTextColor(Color.parseColor(data.textColor ?: "#ffffff"))
    }
}
