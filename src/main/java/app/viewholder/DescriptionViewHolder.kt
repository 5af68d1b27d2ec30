/*
 * Holds the views of one description row, a title, a message, an emoji image and four nested
 * lists, so an adapter can fill them. It binds no data itself; each field is simply a view taken
 * from the binding passed in.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentListBinding

class DescriptionViewHolder(mItemView: ContentListBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val binding = mItemView

    val descriptionTitle: AppCompatTextView = binding.firstText
    val descriptionMessage: AppCompatTextView = binding.secondText
    val pointsList: RecyclerView = binding.firstList
    val titleEmojiView: AppCompatImageView = binding.firstImage
    val imagesList: RecyclerView = binding.secondList
    val faqList: RecyclerView = binding.thirdList
    val tickList: RecyclerView = binding.fourthList
}
