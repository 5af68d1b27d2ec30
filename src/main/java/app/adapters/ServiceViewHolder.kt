/*
 * Holds a row's icon and label views taken from its IconLabelBinding6. Their setters are private,
 * so the views can be read but not replaced from outside.
 */
package app.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelBinding6

class ServiceViewHolder(private val binding: IconLabelBinding6) : RecyclerView.ViewHolder(binding.root) {
    var imageView: ImageView = binding.iconImage
        private set
    var textView: TextView = binding.labelText
        private set
}
