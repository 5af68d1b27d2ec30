/*
 * Binds a nullable TripDetail into a row. The title is always set, the subtitle is shown only when
 * non-empty, and the icon is loaded with Glide. A null item leaves every view as it was.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCartBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.dts.TripDetail

/**
 * Renders one trip-detail row. The divider (view2) is hidden only for the row equal to the result
 * of lastOrNull on currentList.
 */
class TripDetailViewHolder(private val binding: FragmentCartBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tripDetails: TripDetail?, currentList: List<TripDetail>) {
        tripDetails?.apply {
            binding.subtitleText.text = title.toString()
            binding.tvSubtitle.apply {
                if (subTitle.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    binding.tvSubtitle.text = subTitle.toString()
                }
            }
            Glide.with(binding.root.context)
                .load(iconUrl)
                .into(binding.imageView)

            // The match uses TripDetail's equals, so the result depends on how that type compares.
            if (currentList.lastOrNull() == tripDetails) {
                binding.view2.visibility = View.GONE
            }
        }
    }
}
