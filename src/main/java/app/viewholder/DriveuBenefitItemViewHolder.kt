/*
 * Shows one benefit row. bind loads imageUrl into the icon through Glide and sets the title text
 * on views taken once from the binding.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding3
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.mitaVoNew.DriveuBenefitsData

class DriveuBenefitItemViewHolder(view: ImageTextItemBinding3) : RecyclerView.ViewHolder(view.root) {

    private val icon: AppCompatImageView = view.imageView
    private val title: AppCompatTextView = view.textView

    fun bind(data: DriveuBenefitsData) {
        Glide.with(itemView.context).load(data.imageUrl).into(icon)
        title.text = data.title
    }
}
