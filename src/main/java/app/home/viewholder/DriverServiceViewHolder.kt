/*
 * Fills a home-feed card with a heading, a title, an optional notify button and a tappable
 * location field, and routes taps to two callbacks. bindFeed sets the texts and wires the
 * listeners. A notify tap hides the button, shows the progress bar and calls
 * driverServiceInterest.onAction. A location tap calls onTripTypeSelectedListener.onDismissed.
 * setLocation can later replace the location text at any time.
 */
package app.home.viewholder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchPanelBinding
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import home.adapter.HomeFeedAdapter

class DriverServiceViewHolder(
    itemView: View,
    private val driverServiceInterest: ActionCallback,
    private val onTripTypeSelectedListener: HomeFeedAdapter.HomeFeedListener
) : RecyclerView.ViewHolder(itemView) {
    private var binding: SearchPanelBinding
    fun bindFeed(list: DUHomeScreenFeedData?) {
        binding.titleText.text = list?.heading
        binding.secondText.text = list?.title

        // The spinner is hidden on every bind because a notify tap turns it on and a recycled
        // holder would otherwise keep showing it.
        binding.loadingBar.visibility = View.GONE
        // Both list and its showNotifyButton must be non-null here, or the !! throws.
        if (list?.showNotifyButton!!) {
            binding.firstText.visibility = View.VISIBLE
        } else {
            binding.secondText.gravity = Gravity.CENTER
            binding.firstText.visibility = View.GONE
        }

        binding.firstText.setOnClickListener {
            onNotifyDismissed(it)
        }

        binding.queryInput.setOnClickListener {
            onTripTypeClicked(it)
        }
    }

    fun setLocation(address: String) {
        // An empty address shows a prompt instead of a blank field.
        if (address.isEmpty()) binding.queryInput.text = "Enter Your Location" else binding.queryInput.text = address
    }

    private fun onNotifyDismissed(view: View) {
        view.visibility = View.INVISIBLE
        binding.loadingBar.visibility = View.VISIBLE
        driverServiceInterest.onAction()
    }

    private fun onTripTypeClicked(v: View) {
        onTripTypeSelectedListener.onDismissed()
    }

    init {
        binding = SearchPanelBinding.bind(itemView)
    }
}

// The no-driver card (home_screen_no_driver_view) is bound through SearchPanelBinding; these name
// its views by the role this holder gives them.
private val SearchPanelBinding.titleText get() = labelText
private val SearchPanelBinding.secondText get() = primaryText
private val SearchPanelBinding.queryInput get() = secondaryText
private val SearchPanelBinding.firstText get() = infoCard
private val SearchPanelBinding.loadingBar get() = mapProgressBar
