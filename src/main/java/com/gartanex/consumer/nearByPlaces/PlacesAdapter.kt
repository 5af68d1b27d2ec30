/*
 * Renders places as list rows through ListAdapter. DIFF_CALLBACK treats places with the same id as
 * the same row and uses equals to decide whether a row is redrawn. One icon resource is shared by
 * every row and should be set before submitList. Each row reports taps to the callback passed in,
 * together with the bound place.
 */
package com.gartanex.consumer.nearByPlaces

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import app.binding.GuidelineItemBinding
import com.bumptech.glide.request.RequestOptions
import model.Place

class PlacesAdapter(
    private val callback: OnPlaceClickListener
) : ListAdapter<Place, PlacesAdapter.PlaceViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Default icon, used when setIconRes is never called.
     */
    private var iconRes = R.drawable.ic_pump
    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Does not notify the adapter, so rows already bound keep the old icon until they are rebound.
     */
    fun setIconRes(ic: Int) {
        iconRes = ic
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding =
            GuidelineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding)
    }

    interface OnPlaceClickListener {

        fun onPlaceClicked(place: Place)
    }

    inner class PlaceViewHolder(
        private val binding: GuidelineItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Loads the shared icon through Glide, with the loading drawable shown as placeholder and
         * on error, then fills the row's texts and visibility.
         */
        fun bind() {
            // Reads the item at the holder's current adapter position. bind() takes no position
            // argument.
            val place = getItem(bindingAdapterPosition)
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading)
            binding.iconStart.run {
                Glide.with(context)
                    .load(iconRes)
                    .apply(requestOptions)
                    .into(binding.iconStart)
            }
            binding.footer.text = place.name
            // Distance is divided by 1000 and shown with two decimals, for example 1534 becomes
            // "1.53 km". The format uses the default locale, so the decimal separator can differ.
            val distance = place.distance / 1000f
            binding.caption.text = String.format("%.2f km", distance)
            // A rating below 1 hides the rating text and thumbnail. Otherwise these views are set
            // back to visible.
            if (place.rating < 1) {
                binding.run {
                    secondaryText.visibility = View.GONE
                    thumbnail.visibility = View.GONE
                }
            } else {
                binding.run {
                    secondaryText.visibility = View.VISIBLE
                    thumbnail.visibility = View.VISIBLE
                }
            }
            binding.secondaryText.text = place.rating.toString()
            // Closed places use INVISIBLE rather than GONE, so the row's layout does not shift.
            binding.primaryText.visibility = if (place.open) View.VISIBLE else View.INVISIBLE
            // The listener is replaced on every bind, so a recycled row always reports its current
            // place.
            binding.root.setOnClickListener { view -> notifyItemClicked(place, view) }
        }

        private fun notifyItemClicked(place: Place, view: View) {
            callback.onPlaceClicked(place)
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Place> =
            object : DiffUtil.ItemCallback<Place>() {
                override fun areItemsTheSame(
                    oldItem: Place,
                    newItem: Place
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Place,
                    newItem: Place
                ): Boolean {
                    // Relies on Place's equals to decide whether a row needs redrawing.
                    return oldItem == newItem
                }
            }
    }
}
