/*
 * Fills a two-text row from a Feed: the title always goes to the second text, and the first text
 * shows the subtitle only when one is present.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextViewBinding
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed

class BookingStatusViewHolder(private val binding: TwoTextViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feedData: Feed?, bookingResponse: BookingTrackingDetails?) {

        feedData?.run {
            binding.run {
                secondText.text = feedData.title ?: ""
                // A null or empty subtitle hides the first text with GONE, so it leaves no gap.
                if (!feedData.subTitle.isNullOrEmpty()) {
                    firstText.visibility = View.VISIBLE
                    firstText.text = feedData.subTitle ?: ""
                } else {
                    firstText.visibility = View.GONE
                }
            }
        }
    }
}
