/*
 * Holds one terms-and-conditions line; setTncText writes the given string into the title view of
 * an ImageTextCardBinding row.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextCardBinding

class PromoTncHolder(itemView: ImageTextCardBinding) :
    RecyclerView.ViewHolder(itemView.rootView) {

    private val tncText: AppCompatTextView = itemView.title

    fun setTncText(tnc: String) {
        tncText.text = tnc
    }

}
