package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentListBinding

/**
 * Exposes every view of the description block so the adapter can fill or hide each one.
 */
class DescriptionViewHolder(mItemView: ContentListBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val binding = mItemView

    val descriptionTitle: AppCompatTextView = binding.descriptionTitle
    val descriptionMessage: AppCompatTextView = binding.descriptionMessage
    val pointsList: RecyclerView = binding.pointsList
    val titleEmojiView: AppCompatImageView = binding.titleEmoji
    val imagesList: RecyclerView = binding.imagesList
    val faqList: RecyclerView = binding.faqList
    val tickList: RecyclerView = binding.tickList
}
