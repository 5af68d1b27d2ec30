/*
 * Hosts a Compose advanced-token card inside a RecyclerView row. bind passes the detail, a shared
 * expanded flag, the view model, the tracking details and the holder position to
 * DtsAdvancedTokenContainer.
 */
package app.viewholder

import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComposeHostBinding
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.DtsAdvancedTokenContainer
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Feed

class DtsAdvancedTokenViewHolder(private val mBinding: ComposeHostBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Created once per holder and never reset by bind, so a reused holder keeps its last expanded
     * value.
     */
    private val expandedState = mutableStateOf(false)

    fun bind(
        detail: Detail?,
        currentList: List<Feed>,
        viewModel: BookingTrackingViewModel,
        trackingDetails: BookingTrackingDetails?
    ) {

        detail?.let {
            mBinding.composeView.setContent {
                DtsAdvancedTokenContainer(
                    it,
                    expandedState,
                    viewModel,
                    trackingDetails!!,
                    position = this.position
                )
            }
        }
    }
}
