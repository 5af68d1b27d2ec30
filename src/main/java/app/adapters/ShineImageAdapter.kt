/*
 * Shows detail images in a list, loading each URL with Glide and clipping it to rounded corners.
 * setImages replaces the whole set and redraws every row. No placeholder or error image is set, so
 * a row stays blank while its image loads or after a load fails.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoItemBinding
import app.viewholder.DetailImageViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsImageItemPojo

class ShineImageAdapter : RecyclerView.Adapter<DetailImageViewHolder>() {

    private val items: ArrayList<RenbeLioDetailsImageItemPojo> = arrayListOf()

    override fun onBindViewHolder(holder: DetailImageViewHolder, position: Int) {
        // RoundedCorners(12) gives a 12-pixel corner radius, applied to the loaded bitmap rather
        // than to the view.
        Glide.with(holder.binding.root.context)
            .load(items[position].imageURL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
            .into(holder.detailImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailImageViewHolder {
        return DetailImageViewHolder(PhotoItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.photo_item, parent, false)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Contents are copied, so later edits to imagesData are not seen until the next call.
     */
    fun setImages(imagesData: ArrayList<RenbeLioDetailsImageItemPojo>) {
        items.clear()
        items.addAll(imagesData)
        notifyDataSetChanged()
    }
}
