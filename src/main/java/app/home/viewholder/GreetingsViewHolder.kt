/*
 * Shows a two-line greeting, a trust message over a location message, taken from the hire-driver
 * entry whose screen is "built_in_blr". bind scans the entries and passes each match to
 * showGreetings, which hides the card when both texts are empty.
 */
package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoLabelBinding
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse

class GreetingsViewHolder(mBinding: TwoLabelBinding) :
    RecyclerView.ViewHolder(mBinding.rootLayout) {

    private var binding = mBinding

    private fun showGreetings(trustMessage: String, locationMessage: String) {
        // Null messages arrive here as "", so a match with neither message hides the card.
        if (trustMessage.isEmpty() && locationMessage.isEmpty()) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.titleText.text = trustMessage
            binding.subtitleText.text = locationMessage
        }
    }

    fun bind(data: DUHomeScreenDataResponse?) {
        data?.let {
            it.hireDrivers?.let { hireDrivers ->
                if (hireDrivers.isNotEmpty()) {
                    // Every matching entry is shown in turn, so the last one wins.
                    for (v in hireDrivers) {
                        if (v.screen == "built_in_blr") {
                            val trustMessage = v.trustMessage ?: ""
                            val locationMessage = v.locationMessage ?: ""
                            showGreetings(trustMessage, locationMessage)
                        }
                    }
                }
            }
        }
    }
}

// The greeting card's content is the whole TwoLabelBinding layout.
private val app.binding.TwoLabelBinding.contentLayout get() = rootLayout
