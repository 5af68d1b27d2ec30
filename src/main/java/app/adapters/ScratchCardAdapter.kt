/*
 * Shows scratch cards as images in a RecyclerView. replaceScratchCards fills the adapter's list,
 * which callers can read but not reassign, and each bind loads the card's scratchImageURL with
 * Glide and turns clicks on the card, throttled to one per 500 ms, into onScratchCardClick calls
 * on the attached ScratchCardListener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOverlayBinding3
import app.viewholder.ScratchCardViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gartanex.consumer.R
import com.gartanex.consumer.model.pastRewards.ScratchCardDetails
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

/**
 * Adapter to show scratch cards
 */
class ScratchCardAdapter : RecyclerView.Adapter<ScratchCardViewHolder>() {

    var scratchCards = ArrayList<ScratchCardDetails>()
        /**
         * Callers outside the class cannot assign a new list; contents are changed through
         * replaceScratchCards so the refresh follows.
         */
        private set
    lateinit var connector: ScratchCardListener

    /**
     * To replace all previous scratch cards and set new, followed by refresh
     */
    fun replaceScratchCards(data: ArrayList<ScratchCardDetails>) {
        this.scratchCards.clear()
        this.scratchCards.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * CallBack interface to communicate back to parent
     */
    interface ScratchCardListener {
        /**
         * Gets triggered whenever scratch card is clicked
         */
        fun onScratchCardClick(data: ScratchCardDetails)
    }

    /**
     * To attach listener for callback to parent
     */
    fun attachListener(connector: ScratchCardListener) {
        this.connector = connector
    }

    override fun getItemCount(): Int {
        return scratchCards.size
    }

    override fun onBindViewHolder(holder: ScratchCardViewHolder, position: Int) {
        Glide
                .with(holder.binding.root.context)
                .load(this.scratchCards[position].scratchImageURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.scratchCardImage)
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Clicks that arrive before attachListener are ignored instead of throwing on
                    // the lateinit field.
                    if (this::connector.isInitialized) {
                        // Uses the position captured at bind time to pick the card passed to the
                        // listener.
                        val data = this.scratchCards[position]
                        connector.onScratchCardClick(data)
                    }
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScratchCardViewHolder {
        return ScratchCardViewHolder(ImageOverlayBinding3.bind(LayoutInflater.from(parent.context).inflate(R.layout.image_overlay, parent, false)))
    }
}
