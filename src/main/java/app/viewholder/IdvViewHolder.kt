/*
 * Holds a checkbox row with type and description texts; bindData fills both texts and sets two
 * visibilities from the row position.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckRowBinding

class IdvViewHolder(itemView: CheckRowBinding) : RecyclerView.ViewHolder(itemView.root) {

    private val typeText: AppCompatTextView = itemView.idvType
    private val descText: AppCompatTextView = itemView.idvDesc
    private val popularText: AppCompatTextView = itemView.popularView
    val checkBox: AppCompatCheckBox = itemView.idvCheckBox
    private val rootView: View = itemView.view
    fun bindData(idvTypeName: String, idvDescName: String, pos: Int) {
        typeText.text = idvTypeName
        descText.text = idvDescName
        // Only position 1 shows the popular label; position 0 or 3, for example, gets GONE, so the
        // label takes no space.
        if (pos == 1)
            popularText.visibility = View.VISIBLE
        else
            popularText.visibility = View.GONE

        // Position 2 hides the binding's view child and every other position shows it; the
        // checkbox is left untouched here.
        if (pos == 2)
            rootView.visibility = View.GONE
        else
            rootView.visibility = View.VISIBLE
    }
}
