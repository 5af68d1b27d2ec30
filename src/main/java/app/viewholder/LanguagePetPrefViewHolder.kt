/*
 * Draws the language and pet preference components in a Compose-hosted row and decides when to ask
 * the view model for a preference check. bind composes the content from a feed detail.
 * maybeShowSheet runs only when the view model's sheet flag is set and the tracking feeds hold no
 * upsell entry with a preferences detail. In that case it sends a language check intent and clears
 * the composition. Both methods dereference viewModel with !!, so it must be non-null before the
 * content composes or maybeShowSheet runs.
 */
package app.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComposeHostBinding3
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.common.NoRippleApp
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefIntent
import com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.LanguagePetPrefComponents
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail

class LanguagePetPrefViewHolder(
    private val binding: ComposeHostBinding3,
    private val viewModel: LanguagePetPrefViewModel?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The composition survives recycling and detaching, and is released only when the view
        // tree's lifecycle owner is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(
        detail: Detail?,
        trackingDetails: BookingTrackingDetails?,
        trackingViewModel: BookingTrackingViewModel
    ) {
        if (detail != null) {
            // The copy drops the first preference, treating missing preferences as empty;
            // the composable below receives the unmodified detail.
            val updatedDetail = detail.copy(
                payload = detail.payload?.copy(
                    preferences = ArrayList(detail.payload?.preferences?.drop(1).orEmpty())
                )
            )
            binding.composeView.setContent {
                NoRippleApp {
                    LanguagePetPrefComponents(
                        trackingDetails!!,
                        detail, position,
                        viewModel!!.showSheet,
                        viewModel,
                        trackingViewModel = trackingViewModel

                    )
                }
            }
        }
    }

    fun maybeShowSheet(
        trackingDetails: BookingTrackingDetails?
    ) {
        if (viewModel!!.showSheet.value) {
            val feeds = trackingDetails?.feeds
            // For example, one upsell feed whose details include a "Preferences" screen matches
            // case-insensitively, so no intent is sent; null tracking details or null feeds also
            // skip it.
            if (trackingDetails != null && feeds != null && !feeds.any { feedItem ->
                    feedItem.screen == "upsell" && feedItem.details?.any { detailItem ->
                        detailItem?.screen.equals("preferences", ignoreCase = true)
                    } == true
                }) {
                viewModel.handleIntent(
                    LanguagePetPrefIntent.CheckLanguagePetDetailsAvailable(
                        bookingId = trackingDetails?.bookingId ?: "",
                        userId = AppController.instance.user2?.userId, preferenceType = "language"
                    )
                )
                // This removes the rendered components until bind calls setContent again.
                binding.composeView.disposeComposition()
            }
        }
    }
}
