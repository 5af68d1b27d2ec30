/*
 * Fills one selectable add-on row: Glide loads the icon, the title and description are set, and a
 * badge shows only when there is one. Only the checkbox is public, so callers can read or wire it.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceAddOnsDataPOJO

class InsuranceAddOnViewHolder(mItemView: CheckableItemBinding) : RecyclerView.ViewHolder(mItemView.root) {
    private val binding: CheckableItemBinding = mItemView
    private val logo: AppCompatImageView = binding.iconImage
    private val typeText: AppCompatTextView = binding.titleText
    private val descText: AppCompatTextView = binding.subtitleText
    private val badgeText: AppCompatTextView = binding.detailText
    val checkBox: AppCompatCheckBox = binding.checkBox

    fun bind(data: DUCarInsuranceAddOnsDataPOJO) {
        Glide.with(binding.root.context)
                .load(data.icon)
                .into(logo)
        typeText.text = data.title
        descText.text = data.description
        // The else branch matters for recycled rows, because without it a badge from an earlier
        // item would stay visible.
        if (!data.badge.isNullOrEmpty()) {
            badgeText.visibility = View.VISIBLE
            badgeText.text = data.badge
        } else badgeText.visibility = View.GONE
    }
}
