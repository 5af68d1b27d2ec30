/*
 * Fills a car-wash pre-cleaning row: the feed's title goes to the title view and its pre-cleaning
 * requirements text to the subtitle view. The binding is kept in a field, but only these two views
 * are touched.
 */
package app.viewholder

import app.binding.TwoTextBinding3

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo

class PreCleaningViewHolder(mItemView: TwoTextBinding3) :
    RecyclerView.ViewHolder(mItemView.getRoot()) {

    private var binding: TwoTextBinding3 = mItemView
    private val title: AppCompatTextView = mItemView.title
    private val description: AppCompatTextView = binding.subtitle

    fun bind(data: DUCarWashFeedResponsePojo) {

        /** update properties*/
        title.text = data.title
        description.text = data.preCleaningRequirementsText
    }
}
