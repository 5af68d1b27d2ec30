/*
 * Shows one material used in a car wash as an image and a caption.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import app.binding.ImageTextItemBinding
import com.gartanex.consumer.model.carWash.DUCarWashMaterialsUsedData

class MaterialUsedViewHolder(private val binding: ImageTextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val image: AppCompatImageView = binding.image
    private val name: AppCompatTextView = binding.subtitle

    fun bindMaterial(data: DUCarWashMaterialsUsedData) {
        // Glide loads imageUrl in the background, tied to the row's context, and puts the result
        // into the image view when it is ready.
        Glide.with(binding.root.context).load(data.imageUrl).into(image)
        name.text = data.text
    }
}
