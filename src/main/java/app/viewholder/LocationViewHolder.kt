/*
 * Holds one row of a location list and puts the given name into the row's label text; it keeps no
 * other state.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding

class LocationViewHolder(private val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.rootView) {

   private val locationName: AppCompatTextView = binding.labelText

    fun setLocationName(locationValue: String) {
        locationName.text = locationValue
    }

}
