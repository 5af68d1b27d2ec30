/*
 * Holds a row that shows a car registration number in the first text of a two-text layout, set
 * through bindRegNo.
 */
package app.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualTextBinding

class CarRegNoViewHolder(itemView: DualTextBinding) : RecyclerView.ViewHolder(itemView.rootView) {

    private val regNoText: TextView = itemView.firstText

    fun bindRegNo(regNo: String) {
        regNoText.text = regNo
    }
}
