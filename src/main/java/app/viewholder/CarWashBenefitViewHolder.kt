/*
 * Binds one benefit card in a list: Glide loads the item's image URL, the title and subtitle go
 * into two text views, and the card background comes from the item's colour string. The four view
 * references are read from the binding once, when the holder is built, and reused on every bind
 * call.
 */
package app.viewholder

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextImageBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.carWash.DUCarWashDriveuBenefitsData

class CarWashBenefitViewHolder(private val binding: CardTextImageBinding):
    RecyclerView.ViewHolder(binding.rootView){
    private val benefitImage: AppCompatImageView = binding.imgBenefits
    private val benefitTitle: AppCompatTextView = binding.benefitsTitle
    private val benefitDesc: AppCompatTextView = binding.benefitsDesc
    private val cardView : CardView = binding.duBenefitsParentCard

    fun bind(data: DUCarWashDriveuBenefitsData){
        // Each bind starts a new Glide load into the same image view, so a recycled holder
        // replaces the previous item's image rather than keeping it.
        Glide.with(binding.rootView.context).load(data.imageUrl).into(benefitImage)
        benefitTitle.text = data.title
        benefitDesc.text = data.subTitle
        // Color.parseColor throws IllegalArgumentException on a malformed string. The default
        // applies when bgColor is null, empty or invalid.
        cardView.setCardBackgroundColor(
            try {
                Color.parseColor(data.bgColor?.takeIf { it.isNotEmpty() } ?: "#F1F1FE")
            } catch (e: IllegalArgumentException) {
                Color.parseColor("#F1F1FE")
            }
        )
    }
}

// The benefit card (CardTextImageBinding) named by the role of each view.
private val CardTextImageBinding.imgBenefits get() = image
private val CardTextImageBinding.benefitsTitle get() = title
private val CardTextImageBinding.benefitsDesc get() = subtitle
private val CardTextImageBinding.duBenefitsParentCard get() = cardView
