/*
 * Holds one outstation city row's label as public location for outside code to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.binding.IconTextBinding

class OutStationCityViewHolder(view: IconTextBinding) : RecyclerView.ViewHolder(view.rootView) {
    val location: AppCompatTextView = view.labelText
}
