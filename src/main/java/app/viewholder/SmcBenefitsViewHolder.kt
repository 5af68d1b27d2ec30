/*
 * Shows one selectable insurance benefit. The init block takes the logo, title, description and
 * checkbox views from the binding. bind then loads the icon through Glide, fills both texts and
 * sets the checkbox from the item's isSelected flag.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableRowBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData

class SmcBenefitsViewHolder(private val binding: CheckableRowBinding) : RecyclerView.ViewHolder(binding.root) {
    private val benefitsLogo: AppCompatImageView
    private val benefitsTypeText: AppCompatTextView
    private val benefitsDescText: AppCompatTextView
    /**
     * Public, unlike the other views, so code outside the holder can reach the checkbox; bind
     * itself only sets its checked state.
     */
    val benefitsCheckBox: AppCompatCheckBox

    init {
        benefitsLogo = binding.icon
        benefitsTypeText = binding.title
        benefitsDescText = binding.subtitle
        benefitsCheckBox = binding.checkBox
    }

    fun bind(data: DUSmcBenefitsDetailsData) {
        // Load the benefits logo using Glide
        Glide.with(binding.root.context)
            .load(data.icon)
            .into(benefitsLogo)

        // Bind the benefits type and description
        benefitsTypeText.text = data.title
        benefitsDescText.text = data.description

        // Set the checkbox state
        benefitsCheckBox.isChecked = data.isSelected
    }
}
