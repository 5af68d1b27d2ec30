/*
 * Hosts Compose content in a RecyclerView row: bind sets composeView's content to
 * FareRulesContainer with the feed and tracking details, and a null feed skips everything, leaving
 * any earlier content in place.
 */
package app.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComposeHostBinding4
import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.FareRulesContainer
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed

class FareRulesViewHolder(mBinding: ComposeHostBinding4) :
    RecyclerView.ViewHolder(mBinding.root) {
    private val binding = mBinding
    fun bind(feedData: Feed?,trackingDetails: BookingTrackingDetails?){
        feedData?.let {
            binding.composeView.apply {
                // Keeps the composition alive when the row is detached and reattached while
                // scrolling, disposing it only when the view tree's lifecycle is destroyed.
                this.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    FareRulesContainer(it,trackingDetails)
                }
            }
        }
    }
}
