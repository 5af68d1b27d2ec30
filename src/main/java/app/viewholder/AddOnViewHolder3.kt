package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceAddOnsDataPOJO

/**
 * Shows one insurance add-on. The checkbox is public so the adapter can manage its state and
 * listener.
 */
class AddOnViewHolder3(mItemView: CheckableItemBinding) : RecyclerView.ViewHolder(mItemView.root) {
    private val binding: CheckableItemBinding = mItemView
    private val logo: AppCompatImageView = binding.addOnLogo
    private val typeText: AppCompatTextView = binding.addOnType
    private val descText: AppCompatTextView = binding.addOnDesc
    private val badgeText: AppCompatTextView = binding.badgeView
    val checkBox: AppCompatCheckBox = binding.addOnCheckBox

    fun bind(data: DUCarInsuranceAddOnsDataPOJO) {
        Glide.with(binding.root.context)
                .load(data.icon)
                .into(logo)
        typeText.text = data.title
        descText.text = data.description
        // The visibility is set in both branches so a recycled row never keeps a badge from an
        // earlier item.
        if (!data.badge.isNullOrEmpty()) {
            badgeText.visibility = View.VISIBLE
            badgeText.text = data.badge
        } else badgeText.visibility = View.GONE
    }
}
