/*
 * Shows one key benefit as an icon and a title; bindData loads the icon with Glide into the image
 * view and sets the title text.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleItemBinding2
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.sellCar.misc.DUServiceProviderKeyBenefit

class KeyBenefitViewHolder(mView: SimpleItemBinding2) : RecyclerView.ViewHolder(mView.root) {

    private val icon: AppCompatImageView = mView.iconImage
    private val titleText: AppCompatTextView = mView.titleText

    fun bindData(
            data: DUServiceProviderKeyBenefit
    ) {
        // Glide is tied to the item view's context, and data.icon is passed to load as is.
        Glide.with(itemView.context)
                .load(data.icon)
                .into(icon)

        titleText.text = data.title
    }
}
