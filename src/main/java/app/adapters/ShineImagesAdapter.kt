/*
 * Shows a horizontal row of section images loaded through Glide with rounded corners. Tapping an
 * image opens DUDetailScreenImagesActivity and passes it the whole image list plus the tapped
 * index. setImages replaces the contents and redraws.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding5
import app.viewholder.ServiceImageViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUDetailScreenImagesActivity
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsImageItemPojo

class ShineImagesAdapter : RecyclerView.Adapter<ServiceImageViewHolder>() {
    private var imagesData: ArrayList<RenbeLioDetailsImageItemPojo> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceImageViewHolder {
        val binding = ScreenBinding5.bind(LayoutInflater.from(parent.context).inflate(R.layout.screen_6, parent, false))
        return ServiceImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceImageViewHolder, position: Int) {

        // Each image is loaded with a bitmap transform built from RoundedCorners(12) before being placed in
        // the view.
        Glide.with(holder.binding.rootImage.context)
            .load(imagesData[position].imageURL)
            .apply(RequestOptions.bitmapTransform(
                RoundedCorners(12)
            ))
            .into(holder.serviceImage)

        // The position is the one captured at bind time, and the whole list is serialised at tap
        // time rather than just the tapped image.
        holder.serviceImage.setOnClickListener {
            val intent = Intent(holder.binding.rootImage.context, DUDetailScreenImagesActivity::class.java)
            val list = Gson().toJson(imagesData)
            // The images travel as one JSON string made by Gson, and the index travels as an Int
            // extra.
            intent.putExtra("detail_screen_images",list)
            intent.putExtra("detail_screen_position",position)
            holder.binding.rootImage.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return imagesData.size
    }

    /**
     * The field is cleared before the copy, so the adapter holds only the new images; this.
     * separates the field from the same-named parameter.
     */
    fun setImages(imagesData:ArrayList<RenbeLioDetailsImageItemPojo>){
        this.imagesData.clear()
        this.imagesData.addAll(imagesData)
        notifyDataSetChanged()
    }
}
