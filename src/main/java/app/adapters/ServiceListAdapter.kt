/*
 * Builds a list of service offers under one top row. When bundle offers exist, that top row is a
 * horizontal two-row grid of them; otherwise it is an empty card. Every position after the first
 * maps to offers[position - 1], and that offer's itemType picks its row layout. setData replaces
 * both lists and redraws; resetOffers swaps the offers for four blank placeholder rows but keeps
 * the bundle offers. Tapping a service row reports its offer index to the listener, and tapping
 * the header or one of its offers opens MoreDetailsActivity with the bundle offers as JSON.
 */
package app.adapters

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardContainerBinding
import app.binding.ImageTextBinding3
import app.binding.TextListBinding2
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.CardViewHolder
import app.viewholder.OffersListViewHolder
import app.viewholder.MitaVoServiceViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.model.mitavo.misc.MitaVoBundleOffersPojo
import com.gartanex.consumer.model.mitavo.misc.OfferDataPojo
import com.gartanex.consumer.model.mitavo.misc.ServiceDetailsPojo
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.misc.AppUtils
import java.util.concurrent.TimeUnit

class ServiceListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows below the top row; a row's list index is one less than its adapter position.
     */
    val offers: ArrayList<OfferDataPojo> = ArrayList()
    /**
     * Contents of the top row; whether this list is empty decides if position 0 is the header. The
     * same instance is cleared and refilled, so code that holds it sees later data.
     */
    val bundleOffers: ArrayList<MitaVoBundleOffersPojo> = ArrayList()
    interface OnServiceClickListener {
        fun onItemRemove(position: Int)
    }

    /**
     * Must be set through registerClickListener before the first tap on a service row, or the
     * lateinit access throws.
     */
    lateinit var clickListener: OnServiceClickListener

    /**
     * A new instance replaces this each time the header row binds. It refers to the adapter in the
     * most recently bound header, or to the one setData created if no header has bound yet.
     */
    lateinit var headerListAdapter: MitaVoOffersAdapter

    /**
     * All four entries are one shared object with blank text and itemType 0, so they render as
     * service rows. Because value and costToCustomer are both blank, they take the single-price
     * path with no banner, and isHero false gives them the dimmed description.
     */
    fun addPlaceholderOffers() {
        val placeholderPojo = OfferDataPojo(
            value = "",
            sizeId = "",
            costToCustomer = "",
            offerTotal = 0,
            serviceDetails = ServiceDetailsPojo(
                slug = "",
                category = "",
                serviceId = "",
                heading = "",
                description = "",
                function = "",
                heroImage = "",
                bestFor = "",
                subHeading = "",
                benefits = "",
                steps = "",
                isHero = false
            ),
            orderId = "",
            offerImage = "",
            offerId = "",
            eligibleOffer = ArrayList(),
            itemType = 0
        )
        offers.add(placeholderPojo)
        offers.add(placeholderPojo)
        offers.add(placeholderPojo)
        offers.add(placeholderPojo)
    }

    fun resetOffers() {
        offers.clear()
        // After this, getItemCount returns 5: the four placeholders plus the top row.
        addPlaceholderOffers()
        notifyDataSetChanged()
    }

    // One extra row on top of the offers
    override fun getItemCount(): Int {
        return offers.size + 1
    }

    /**
     * 2 is the header and appears only when bundleOffers is non-empty. Otherwise position 0 is
     * type 1, which onCreateViewHolder builds as a CardViewHolder that onBindViewHolder leaves
     * unbound; the offer rows below it keep their own types either way.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            bundleOffers.size != 0 && position == 0 -> 2
            position != 0 -> offers[position - 1].itemType
            else -> 1
        }
    }

    fun registerClickListener(clickListener: OnServiceClickListener) {
        this.clickListener = clickListener
    }

    fun setData(newData: ArrayList<OfferDataPojo>, bundleOffers: ArrayList<MitaVoBundleOffersPojo>) {
        this.bundleOffers.clear()
        this.bundleOffers.addAll(bundleOffers)
        // Creates the header adapter only on first use; later calls reuse it and pass it the new
        // bundle offers.
        if (!::headerListAdapter.isInitialized) {
            headerListAdapter = MitaVoOffersAdapter()
        }
        headerListAdapter.setOffers(bundleOffers)

        offers.clear()
        offers.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MitaVoServiceViewHolder -> {
                // Skips the top row, so adapter position 3 reads offers[2].
                val innerPosition = position - 1
                // Hero services get shadow_bg and a fully opaque description; others get
                // service_bg and a description at 60% alpha. Name and type alpha are reset in both
                // branches because holders are recycled.
                if (offers[innerPosition].serviceDetails.isHero) {
                    holder.containerView.background =
                        holder.binding.rootView.context.getDrawable(R.drawable.shadow_bg)
                    holder.descView.alpha = 1f
                    holder.nameView.alpha = 1f
                    holder.mainTypeView.alpha = 1f
                } else {
                    holder.containerView.background =
                        holder.binding.rootView.context.getDrawable(R.drawable.service_bg)
                    holder.descView.alpha = 0.6f
                    holder.nameView.alpha = 1f
                    holder.mainTypeView.alpha = 1f
                }
                // Prices are compared as strings. If they are equal, for example "499" and "499",
                // one price shows and the strike flag a recycled view may still carry is cleared.
                // If they differ, for example value "499" and cost "399", "₹399" shows beside a
                // struck-through "₹499" along with the offer banner image.
                if (offers[innerPosition].value == offers[innerPosition].costToCustomer) {
                    holder.originalPriceView.text = "₹${offers[innerPosition].value}"
                    holder.discountedPriceView.visibility = View.GONE
                    holder.originalPriceView.paintFlags =
                        holder.originalPriceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.bannerView.visibility = View.GONE
                } else {
                    holder.discountedPriceView.visibility = View.VISIBLE
                    holder.discountedPriceView.text = "₹${offers[innerPosition].costToCustomer}"
                    holder.originalPriceView.text = "₹${offers[innerPosition].value}"
                    holder.originalPriceView.paintFlags =
                        holder.originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.bannerView.visibility = View.VISIBLE
                    Glide.with(holder.binding.rootView.context).load(offers[innerPosition].offerImage).into(holder.bannerView)
                }
                holder.mainTypeView.text =  offers[innerPosition].serviceDetails.category
                holder.nameView.text = offers[innerPosition].serviceDetails.heading
                holder.nameView.typeface = FontUtil.getFontBold(holder.binding.rootView.context)
                holder.descView.text = offers[innerPosition].serviceDetails.description
                holder.benefitsView.text = "Get offers worth ₹${offers[innerPosition].offerTotal}"
                // The hero image is centre-cropped and rounded with a radius from
                // AppUtils.pxToDp(15, context); the placeholder shows while the image loads.
                Glide.with(holder.binding.rootView.context)
                    .load(offers[innerPosition].serviceDetails.heroImage)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            AppUtils.pxToDp(
                                15,
                                holder.binding.rootView.context
                            )
                        )
                    ).placeholder(R.drawable.app_icon_placeholder)
                    .into(holder.serviceImageView)

                // Reports the offer index (position - 1) to the listener and drops repeat taps
                // within 500 ms of the first.
                RxView.clicks(holder.binding.rootView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    clickListener.onItemRemove(position - 1)
                }

            }

            is OffersListViewHolder -> {
                holder.offersList.itemAnimator = DefaultItemAnimator()
                // A two-span horizontal GridLayoutManager lays the bundle offers out in two rows
                // that scroll sideways.
                val layoutManager = GridLayoutManager(holder.binding.rootView.context, 2, 
                    LinearLayoutManager.HORIZONTAL, false)
                holder.offersList.layoutManager = layoutManager
                headerListAdapter = MitaVoOffersAdapter()
                headerListAdapter.setOffers(bundleOffers)

                holder.offersList.adapter = headerListAdapter

                // A tap on any offer inside the grid opens the same screen as a tap on the header
                // itself.
                headerListAdapter.attachClickListener(object : MitaVoOffersAdapter.OfferClickListener {
                    override fun onOfferClick() {
                        val moreIntent = Intent(
                            holder.binding.rootView.context,
                            MoreDetailsActivity::class.java
                        )
                        moreIntent.putExtra("MORE_ITEM_CLICKED", "Offers Bundle Screen Const")
                        // Gson serialises the bundle offers when the tap happens, so the JSON
                        // reflects the list's contents at that moment rather than at bind time.
                        moreIntent.putExtra("BUNDLED_DATA_OFFERS", Gson().toJson(bundleOffers))
                        holder.binding.rootView.context.startActivity(moreIntent)
                    }

                })
                RxView.clicks(holder.binding.rootView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        val moreIntent =
                            Intent(
                                holder.binding.rootView.context,
                                MoreDetailsActivity::class.java
                            )
                        moreIntent.putExtra("MORE_ITEM_CLICKED", "Offers Bundle Screen Const")
                        moreIntent.putExtra("BUNDLED_DATA_OFFERS", Gson().toJson(bundleOffers))
                        holder.binding.rootView.context.startActivity(moreIntent)
                    }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 builds a card_container row and type 2 builds the text_list header. Every other
        // type, including the placeholders' 0, becomes an image_text service row.
        return when (viewType) {
            1 -> {
                val binding = CardContainerBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_container, parent, false)
                )

                return CardViewHolder(
                    binding
                )
            }
            2 -> {
                val binding = TextListBinding2.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.text_list, parent, false)
                )

                return OffersListViewHolder(
                    binding
                )
            }
            else -> {
                val binding = ImageTextBinding3.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.image_text, parent, false)
                )
                return MitaVoServiceViewHolder(
                    binding
                )
            }
        }
    }
}
