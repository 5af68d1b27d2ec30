/*
 * Exposes an item's binding and its image view so a RecyclerView adapter can load a picture into
 * the row.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding5

class ServiceImageViewHolder(mItemvView: ScreenBinding5) : RecyclerView.ViewHolder(mItemvView.getRootImage()) {

    val binding: ScreenBinding5 = mItemvView
    val serviceImage: AppCompatImageView = binding.image

}
