/*
 * Holds one row's icon image, found by id once when the holder is built.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R

class IconViewHolder(val view: View) :

    RecyclerView.ViewHolder(view) {
    val icon: AppCompatImageView = view.findViewById(R.id.icon)
}
