/*
 * Lists suggested locations, each with an icon, a formatted title and an address, and reports a
 * tapped suggestion to a LocationSelectListener. setListener must be called before any row is
 * clicked, because the listener is lateinit and reading it unset throws. setSuggestions swaps in
 * the caller's list and redraws every row, and each bind reads its entry by position from that
 * shared list. bookingTypeSlug is fixed at construction and changes how the first row is reported.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.SuggestedLocationDataItem
import com.gartanex.consumer.util.misc.AppUtils
import logging.AppLogger
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SuggestionAdapter(private val bookingTypeSlug: String) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    private var suggestions = ArrayList<SuggestedLocationDataItem>()
    private lateinit var listener: LocationSelectListener

    class SuggestionViewHolder(private val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.rootView) {
        val suggestionIcon = binding.suggestionIcon
        val suggestionTitle = binding.suggestionTitle
        val suggestionAddress = binding.suggestionAddress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)
        return SuggestionViewHolder(ItemTextBinding.bind(v))
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(suggestions[position].icon).into(holder.suggestionIcon)
        holder.suggestionTitle.text = AppUtils.formatHTML(suggestions[position].title)
        holder.suggestionAddress.text = suggestions[position].address

        // throttleFirst lets the first click through and drops any further clicks within one
        // second. For example, taps at 0 ms and 400 ms select once, and a tap at 1200 ms selects
        // again.
        RxView.clicks(holder.itemView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            AppLogger.log("ADDRESS_DATA::" + this.suggestions[position])
            // For package bookings, row 0 reports the app's current formatted address (empty if
            // there is none), an empty title and rank 1 instead of its own address. Every other
            // row reports its own address, its title and rank position + 1.
            if (bookingTypeSlug == "package") {
                // For package bookings the first entry uses the current formatted address
                if (position == 0) {
                    listener.onLocationSelected(AppController.getAppControllerOrInit().currentAppFormattedAddress
                            ?: "", this.suggestions[position].latitude, this.suggestions[position].longitude, "", 1, this.suggestions[position])
                } else {
                    // A row with a null address is ignored on click, because let skips the
                    // listener call entirely.
                    this.suggestions[position].address?.let {
                        listener.onLocationSelected(it, this.suggestions[position].latitude, this.suggestions[position].longitude,
                            this.suggestions[position].title, position + 1, this.suggestions[position])
                    }
                }
            } else {
                this.suggestions[position].address?.let {
                    listener.onLocationSelected(it, this.suggestions[position].latitude, this.suggestions[position].longitude,
                        this.suggestions[position].title, position + 1, this.suggestions[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    fun setListener(listener: LocationSelectListener) {
        this.listener = listener
    }

    fun setSuggestions(list: ArrayList<SuggestedLocationDataItem>) {
        if (this.suggestions !== list) this.suggestions.clear()
        // The passed list replaces the adapter's own list rather than being copied, so the caller
        // and the adapter share it afterwards. The clear() above empties a different old list,
        // which matters only if something else still holds that old list.
        this.suggestions = list
        this.notifyDataSetChanged()
    }
}
