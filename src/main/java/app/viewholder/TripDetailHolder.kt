/*
 * Binds one TripDetail into a header row: the title, an optional subtitle, an icon loaded with
 * Glide, and underlined action text. A null TripDetail leaves the row untouched. currentList is
 * used only to check whether this entry is the last one.
 */
package app.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.misc.AppUtils

class TripDetailHolder(private val binding: HeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(tripDetails: TripDetail?, currentList: List<TripDetail?>) {
        tripDetails?.let {
            // allowModify is nullable and only true counts. Null or false hides the action text
            // even when btnText is set.
            binding.messageText.isVisible =
                !it.btnText.isNullOrEmpty() && it.allowModify == true
            if (!it.btnText.isNullOrEmpty()) {
                binding.messageText.text = it.btnText ?: ""
                binding.messageText.text = AppUtils.addUnderLine(it.btnText ?: "","#009D61")
            }
            // The template turns a null title into the text "null" rather than an empty string.
            binding.secondaryText.text = "${it.title}"
            binding.primaryText.isVisible =
                !it.subTitle.isNullOrEmpty()
            if (!it.subTitle.isNullOrEmpty()) {
                binding.primaryText.text = "${it.subTitle}"
            }
            Glide.with(binding.root.context).load(it.iconUrl)
                .into(binding.logoImage)
            // The trailing view is hidden on the list's final entry
            if (currentList.lastOrNull() == tripDetails) {
                binding.overlayView.visibility = View.GONE
            }
        }
    }
}
