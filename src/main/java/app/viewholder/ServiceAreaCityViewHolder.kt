/*
 * Shows one service-area city: bindLocation writes the given string unchanged into the row's label
 * view.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding

class ServiceAreaCityViewHolder(mItemView: IconTextBinding) : RecyclerView.ViewHolder(mItemView.rootView) {
    private  val binding = mItemView
    private val  locationName: AppCompatTextView = mItemView.labelText
    fun bindLocation(locationValue:String){
        locationName.text=locationValue
    }
}
