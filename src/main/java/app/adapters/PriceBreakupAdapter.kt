/*
 * Lists price breakup lines, one per PriceBreakup, and forwards taps on a row's info icon to an
 * ImageTextBinder together with that row's infoText.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTwoTextBinding
import app.viewholder.PriceBreakupHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.PriceBreakup

class PriceBreakupAdapter : RecyclerView.Adapter<PriceBreakupHolder>() {
    private var breakups: MutableList<PriceBreakup> = mutableListOf()
    /**
     * Must be set through setInfoIconClickedListener before any info icon is tapped, because
     * reading an unset lateinit property throws.
     */
    private lateinit var infoIconClickedListener: ImageTextBinder

    override fun onBindViewHolder(holder: PriceBreakupHolder, position: Int) {
        holder.bind(breakups[position])
        // Each bind replaces the holder's previous click listener, so a recycled holder reports
        // the position it is currently showing.
        holder.breakupInfo.setOnClickListener { onInfoIconClicked(holder, position, it) }
    }

    private fun onInfoIconClicked(holder: PriceBreakupHolder, i: Int, it: View?) {
        infoIconClickedListener.bindImage(holder.breakupInfo, breakups[i].infoText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceBreakupHolder {
        val binding =
            ImageTwoTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.image_two_text, parent, false))
        return PriceBreakupHolder(binding)
    }

    override fun getItemCount() = breakups.size

    /**
     * Copies the new items into the adapter's own list and rebinds all rows.
     */
    fun setBreakups(list: List<PriceBreakup>) {
        this.breakups.clear()
        this.breakups.addAll(list)
        notifyDataSetChanged()
    }

    fun setInfoIconClickedListener(infoIconClickedListener: ImageTextBinder) {
        this.infoIconClickedListener = infoIconClickedListener
    }

}
