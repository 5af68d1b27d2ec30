/*
 * Shows offer cards, starting with four placeholder cards until replaceOffers supplies real data;
 * resetOffers returns to that placeholder state. Each item's itemType picks the view: 0 builds an
 * image card that loads imageURL with Glide and reports throttled clicks to OfferAdapterListener,
 * while any other value builds a container card that is bound with nothing. clickListener is
 * lateinit, so attachClickListener must run before an image card is tapped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardContainerBinding
import app.binding.CardImageBinding4
import app.viewholder.BackgroundImageViewHolder
import app.viewholder.CardViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.promo.CityOffers.OfferDetails
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

/**
 * Adapter class to show offers
 */
class OfferAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var offers: ArrayList<OfferDetails> = ArrayList()
    lateinit var clickListener: OfferAdapterListener

    init {
        addPlaceholders()
    }

    /**
     * To add dummy placeholder data
     */
    fun addPlaceholders() {
        // One OfferDetails object with empty strings and itemType 1 is added four times, so each
        // placeholder becomes a CardViewHolder that onBindViewHolder leaves untouched.
        val placeHolder = OfferDetails("", "", "", "", 1) //Card - Placeholder
        offers.add(placeHolder)
        offers.add(placeHolder)
        offers.add(placeHolder)
        offers.add(placeHolder)
    }

    /**
     * Interface used to communicate with parent
     */
    interface OfferAdapterListener {

        fun onOfferClick(data: OfferDetails)
    }

    /**
     * To set click listener
     */
    fun attachClickListener(listener: OfferAdapterListener) {
        this.clickListener = listener
    }

    fun resetOffers() {
        offers.clear()
        addPlaceholders()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    /**
     * The value returned here arrives as viewType in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return this.offers[position].itemType
    }

    /**
     * To add offers, after clearing current data
     */
    fun replaceOffers(data: ArrayList<OfferDetails>) {
        this.offers.clear()
        this.offers.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only image cards get an image and a click handler; container cards, placeholders
        // included, are skipped.
        if (holder is BackgroundImageViewHolder) {
            Glide.with(holder.itemView.context)
                    .load(this.offers[position].imageURL)
                    .into(holder.background)
            RxView.clicks(holder.itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // position is the one captured when this row was bound.
                        val data = this.offers[position]
                        clickListener.onOfferClick(data)
                    }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0){
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_image, parent, false)
            val binding = CardImageBinding4.bind(itemView)
            return BackgroundImageViewHolder(binding)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_container, parent, false)
            val binding = CardContainerBinding.bind(itemView)
            return CardViewHolder(binding)
        }
    }
}
