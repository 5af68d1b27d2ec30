/*
 * Holds the views of one description section: a header, a message text and four nested lists for
 * points, images, FAQs and ticks. The init block assigns them from the binding, and they stay
 * public for outside code to fill.
 */
package app.viewholder

import app.binding.RecyclerSectionsBinding
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class ShineDescriptionViewHolder(mItemView: RecyclerSectionsBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val descriptionTitle: AppCompatTextView = mItemView.headerText
    val descriptionMessage: AppCompatTextView
    val pointsList: RecyclerView
    val imagesList: RecyclerView
    val faqList: RecyclerView
    val tickList: RecyclerView
    val binding: RecyclerSectionsBinding

    init {
        binding = mItemView
         descriptionMessage= binding.subtitleText
        pointsList = binding.listOne
        imagesList = binding.listTwo
        faqList = binding.listThree
        tickList = binding.listFour
    }
}
