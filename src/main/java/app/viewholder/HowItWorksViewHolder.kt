/*
 * Binds one how-it-works step into a list row: Glide loads the step's image URL into the icon
 * view, and the title and description texts are set directly from the data.
 */
package app.viewholder

import app.binding.TextImageTextBinding2

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartanex.consumer.model.mitaVoNew.HowItWorksData

class HowItWorksViewHolder(view: TextImageTextBinding2) :
    RecyclerView.ViewHolder(view.root) {

    private val image: AppCompatImageView = view.iconImage
    private val title: AppCompatTextView = view.titleText
    private val description: AppCompatTextView = view.subtitleText

    fun bind(data: HowItWorksData) {    /** Update properties here*/

        // Each bind's load replaces any earlier pending load for this image view.
        Glide.with(itemView.context)
            .load(data.imageUrl)
            .into(image)

        title.text = data.title
        description.text = data.description
    }
}
