/*
 * Holds the text and image views of one fuel-type row, taken from the binding once in init and
 * left public for outside code to fill.
 */
package app.viewholder

import app.binding.ImageTextRowBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class FuelTypeViewHolder(var mItemView: ImageTextRowBinding) : RecyclerView.ViewHolder(mItemView.root) {
    var fuelTypeName: AppCompatTextView
    var fuelTypeImage: AppCompatImageView

    init {
        fuelTypeName = mItemView.text
        fuelTypeImage = mItemView.image
    }
}
