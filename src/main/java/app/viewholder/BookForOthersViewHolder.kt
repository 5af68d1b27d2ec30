/*
 * Hosts a Compose view in a RecyclerView row and draws the book-for-others container from a feed
 * detail, the tracking view model and the tracking details. Taps on the secondary contact go to
 * the optional callback, which receives the detail's payload.
 */
package app.viewholder

import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComposeHostBinding2
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.BookForOthersContainer
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.Payload

class BookForOthersViewHolder(
    private val binding: ComposeHostBinding2,
    private val onAddContactClicked: ((Payload?, String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    private val state = mutableStateOf(false)

    fun bind(
        detail: Detail?,
        currentList: List<Feed>,
        viewModel: BookingTrackingViewModel,
        trackingDetails: BookingTrackingDetails?,
    ) {
        // With a null detail, setContent is skipped, so the compose view keeps whatever it last
        // showed.
        if (detail != null) {
            binding.composeView.setContent {
                // Source and the callback tag are both fixed to "upsell". Index is the holder's
                // position as read when the content composes.
                BookForOthersContainer(
                    shareDriveDetails = null,
                    secondaryContactScreenDetail = detail,
                    onSecondaryContactClick = { onAddContactClicked?.invoke(detail.payload, "upsell") },
                    bookingTrackingDetails = trackingDetails,
                    source = "upsell",
                    viewModel = viewModel,
                    index = position,
                )
            }
        }
    }
}
