/*
 * Renders a list as one of several row layouts, chosen by the itemType integer given at
 * construction or through setItemType. Every position reports that same view type, so one list
 * holds one kind of row. onCreateViewHolder maps the type to a layout and holder, and
 * onBindViewHolder dispatches on the holder's class and casts each item to the model that row
 * expects. Callers fill items with setItems and attach the listeners, vibrator, request options,
 * source and list types that a row kind uses. Clicks are throttled RxView streams that start a
 * details screen, report a sort choice, or report checkout add and minus actions.
 */
package app.adapters

import com.bumptech.glide.request.RequestOptions
import app.binding.DetailInfoBinding
import app.binding.SingleTextBinding
import app.binding.TextLabelsBinding
import app.binding.TicketBinding
import app.binding.CardContainerBinding
import app.viewholder.CardViewHolder
import app.viewholder.RenbeLioCheckoutItemViewHolder
import app.viewholder.EligibleOfferViewHolder
import app.viewholder.ServiceDetailViewHolder
import app.viewholder.SortViewHolder

import android.content.Intent
import android.graphics.Paint
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.RenbeLioServicesDetailsActivity
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.mitavo.checkout.RenbeLioCheckoutPojo
import com.gartanex.consumer.model.mitavo.servicelist.EligibleServiceListPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.misc.AppUtils

import com.jakewharton.rxbinding2.view.RxView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * T is not checked. Items must match itemType: type 1 or an unknown type needs
 * ShineServicesListPojo, type 2 needs String, type 3 needs RenbeLioCheckoutPojo and type 4 needs
 * EligibleServiceListPojo. Any other item type fails with a ClassCastException during binding.
 */
class OfferListAdapter<T> constructor(private var itemType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * If not supplied, this is built on the first service-detail bind and reused afterwards.
     */
    private lateinit var requestOptions: RequestOptions
    private var items: ArrayList<T> = ArrayList()
    /**
     * Only sort rows read this, and only after an isInitialized check, so sort taps do nothing
     * until a listener is attached.
     */
    private lateinit var clickListener: ItemClickListener
    /**
     * Checkout rows call this without a check, so it must be attached before add or minus is
     * tapped.
     */
    private lateinit var checkoutListener: CheckoutListener
    /**
     * Optional; vibration is skipped when it is unset or when the device has no vibrator.
     */
    private lateinit var vibrator: Vibrator
    /**
     * Only service-detail rows read this. While it is unset, the brand logo's visibility and image
     * are left untouched.
     */
    private lateinit var isFrom: String
    /**
     * -1 matches no position, so no sort row is highlighted at first. Changing the value does not
     * redraw anything; the caller must notify.
     */
    private var selectedPosition: Int = -1
    /**
     * Sent as intent extras to the details screen; both stay empty strings unless setListTypes is
     * called.
     */
    private var listType = ""
    private var listDataType = ""

    interface ItemClickListener {
        fun onItemClick(position: Int, itemName: String)
    }

    interface CheckoutListener {
        fun onCheckoutAction(position: Int, type: AppConstants.RENBELIO_CHECKOUT_ACTION_CONSTANT)
    }

    fun setRequestOptions(requestOptions: RequestOptions) {
        this.requestOptions = requestOptions
    }

    fun setIsFrom(from: String) {
        isFrom = from
    }

    fun getIsFrom(): String {
        return isFrom
    }

    fun setListTypes(listType: String, listDataType: String) {
        this.listDataType = listDataType
        this.listType = listType
    }

    fun getRequestOptions(): RequestOptions {
        return requestOptions
    }

    fun setFromSource(isFrom: String) {
        setIsFrom(isFrom)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    fun setCheckoutListener(checkoutListener: CheckoutListener) {
        this.checkoutListener = checkoutListener
    }

    fun setVibrator(vibrator: Vibrator) {
        this.vibrator = vibrator
    }

    fun getVibrator(): Vibrator {
        return vibrator
    }

    fun getCheckoutListener(): CheckoutListener {
        return checkoutListener
    }

    fun getClickListener(): ItemClickListener {
        return clickListener
    }

    /**
     * Copies the entries into the adapter's own list and rebinds every row.
     */
    fun setItems(data: ArrayList<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun attachClickListener(clickListener: ItemClickListener) {
        setClickListener(clickListener)
    }

    fun attachCheckoutListener(checkoutListener: CheckoutListener) {
        setCheckoutListener(checkoutListener)
    }

    fun attachVibrator(vibrator: Vibrator){
        setVibrator(vibrator)
    }

    /**
     * Affects view holders created after the change, because getItemViewType returns this value
     * for every position.
     */
    fun setItemType(type: Int){
        itemType = type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ServiceDetailViewHolder -> {
                // Built once: a center crop followed by rounded corners, with the radius taken
                // from AppUtils.pxToDp(7) for this context. The cast is needed because transform
                // returns the base options type.
                if(!::requestOptions.isInitialized){
                    setRequestOptions(RequestOptions())
                    val corner = RoundedCorners(AppUtils.pxToDp(7, viewHolder.itemView.context))
                    setRequestOptions(getRequestOptions().transform(CenterCrop(), corner) as RequestOptions)
                }
                var model = items[position] as ShineServicesListPojo
                viewHolder.getBrandName().setText(model.merchantName)
                // Only the first center's distance is shown, so the service must list at least one
                // center.
                viewHolder.getDistanceText().setText(model.service.centers[0].distance + " km")
                viewHolder.getRatingText().setText(model.service.rating)
                viewHolder.getServiceName().setText(model.service.heading)
                viewHolder.getServiceDesc().setText(model.service.subHeading)
                // Both costs go through toInt() and the result uses integer division. For example,
                // cost 499 and costToCustomer 349 give (499-349)*100/499 = 15000/499 = 30, so the
                // text is "Get 30% off". A cost of zero yields empty text instead of a division by
                // zero.
                viewHolder.getOfferText().setText(
                    if (model.cost.toInt() == 0) "" else "Get ${(model.cost.toInt() - model.costToCustomer.toInt()) * 100 / model.cost.toInt()}% off"
                )
                viewHolder.getAmountText().setText("₹${model.costToCustomer}/-")
                // The offer text and star show only when the two costs differ. INVISIBLE keeps
                // their space, so the row layout does not shift.
                if (model.costToCustomer != model.cost) {
                    viewHolder.getOfferText().setVisibility(View.VISIBLE)
                    viewHolder.getStarImage().setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getOfferText().setVisibility(View.INVISIBLE)
                    viewHolder.getStarImage().setVisibility(View.INVISIBLE)
                }
                // Badges are matched ignoring case, and the known labels are rewritten in fixed
                // casing. "Must Try" has its own background; every other badge shares the
                // best-seller background. Unknown labels are shown as received.
                if (model.service.badge != null && model.service.badge.length > 0) {
                    viewHolder.getBadge().setVisibility(View.VISIBLE)
                    if (model.service.badge.equals("Must Try", true)) {
                        viewHolder.getBadge().setBackgroundResource(R.drawable.bg_stroke_radius_2_must_try)
                        viewHolder.getBadge().setText("Must Try")
                    } else if (model.service.badge.equals("Best Seller", true)) {
                        viewHolder.getBadge().setBackgroundResource(R.drawable.bg_stroke_radius_2_best_seller)
                        viewHolder.getBadge().setText("Best Seller")
                    } else if (model.service.badge.equals("Doorstep", true)) {
                        viewHolder.getBadge().setBackgroundResource(R.drawable.bg_stroke_radius_2_best_seller)
                        viewHolder.getBadge().setText("Doorstep")
                    } else {
                        viewHolder.getBadge().setBackgroundResource(R.drawable.bg_stroke_radius_2_best_seller)
                        viewHolder.getBadge().setText(model.service.badge)
                    }
                } else {
                    viewHolder.getBadge().setVisibility(View.INVISIBLE)
                }
                // "FROM_MERCHANT" hides the logo. For any other source the logo is shown and the
                // merchant logo is loaded into it.
                if(::isFrom.isInitialized){
                    if(getIsFrom() == "FROM_MERCHANT"){
                        viewHolder.getBrandLogo().visibility = View.GONE
                    }else{
                        viewHolder.getBrandLogo().visibility = View.VISIBLE
                        Glide.with(viewHolder.itemView.context).load(model.merchantLogo).into(viewHolder.getBrandLogo())
                    }
                }

                // The hero image is reloaded on every bind, using the shared rounded-corner
                // options.
                Glide.with(viewHolder.itemView.context).load(model.service.heroImage).apply(getRequestOptions()).into(viewHolder.getServiceImage())
                // Passes the first tap and drops further taps within 2000 ms. It opens the details
                // screen with the model serialised to JSON under "DETAILS_KEY", plus the two
                // list-type strings.
                RxView.clicks(viewHolder.itemView).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe {
                    val intent = Intent(viewHolder.itemView.context, RenbeLioServicesDetailsActivity::class.java)
                    intent.putExtra("DETAILS_KEY", Gson().toJson(model))
                    intent.putExtra("SERVICE_LIST_TYPE", listType)
                    intent.putExtra("SERVICE_LIST_DATA", listDataType)
                    viewHolder.itemView.context.startActivity(intent)
                }
            }
            is SortViewHolder -> {
                val view = viewHolder.sortTitle
                view.setText(items[position] as String)
                // Both branches set a colour, so a recycled row loses a highlight that belonged to
                // another position.
                if( selectedPosition == position )
                    viewHolder.sortTitle.setBackgroundColor( ContextCompat.getColor(viewHolder.itemView.context, R.color.sortTitleFill))
                else
                    viewHolder.sortTitle.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.dullWhiteColor))
                RxView.clicks(viewHolder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    if(::clickListener.isInitialized){
                        // Reads the item when the tap happens, using the position captured at bind
                        // time.
                        val sortText = items[position] as String
                        clickListener.onItemClick(position, sortText)
                    }
                }
            }
            is RenbeLioCheckoutItemViewHolder -> {
                var model = items[position] as RenbeLioCheckoutPojo
                viewHolder.brandType.setText(model.brandName)
                viewHolder.discPrice.setText("₹${model.discountPrice}/-")
                viewHolder.serviceName.setText(model.serviceName)
                viewHolder.ogPrice.setText("₹${model.originalPrice}/-")
                // When the prices differ, the discounted price and percent are shown and the
                // original price is struck through. Example: original 500 and discount 400 give
                // 100*100/500 = 20, so the text is "20% off".
                if (model.originalPrice != model.discountPrice) {
                    viewHolder.discPrice.setVisibility(View.VISIBLE)
                    viewHolder.discountPercent.setVisibility(View.VISIBLE)
                    // The OR adds the strike-through flag and keeps the text view's other paint
                    // flags.
                    viewHolder.ogPrice.setPaintFlags(viewHolder.ogPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                    viewHolder.discountPercent.setText("${(model.originalPrice - model.discountPrice) * 100 / model.originalPrice}% off")
                } else {
                    viewHolder.discPrice.visibility = View.INVISIBLE
                    viewHolder.discountPercent.visibility = View.INVISIBLE
                    // The AND with the inverted flag clears only strike-through, so a recycled row
                    // drops the line from a previous item.
                    viewHolder.ogPrice.setPaintFlags(viewHolder.ogPrice.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                }
                // Add and minus only report the position and the action. The adapter does not
                // change qty itself; the caller must update items and rebind.
                RxView.clicks(viewHolder.addCta).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    if(::vibrator.isInitialized && vibrator.hasVibrator()){
                        AppUtils.createVibration(vibrator)
                    }
                    checkoutListener.onCheckoutAction(position ,AppConstants.RENBELIO_CHECKOUT_ACTION_CONSTANT.ITEMS_ADDED)
                }
                RxView.clicks(viewHolder.minusCta).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    if(::vibrator.isInitialized && vibrator.hasVibrator()){
                        AppUtils.createVibration(vibrator)
                    }
                    checkoutListener.onCheckoutAction(position ,AppConstants.RENBELIO_CHECKOUT_ACTION_CONSTANT.ITEMS_MINUS)
                }
                viewHolder.qtyVal.typeface = FontUtil.getFontBold(viewHolder.itemView.context)
                viewHolder.qtyVal.text = model.qty.toString()
                // The car name comes from the car details stored as JSON in preferences. When
                // nothing is stored, carMake keeps whatever text it already had.
                if(AppPreferences(viewHolder.itemView.context).getUserCarDetails().isNotEmpty()){
                    viewHolder.carMake.text = Gson().fromJson(AppPreferences(viewHolder.itemView.context).getUserCarDetails(), CarDetailsPojo::class.java).name
                }
            }
            is EligibleOfferViewHolder -> {
                // Offer rows show text and an image only and subscribe to no clicks.
                val model = items[position] as EligibleServiceListPojo
                viewHolder.offerTitle.text = model.offerName
                viewHolder.offerSubtitle.text = model.description
                Glide.with(viewHolder.itemView.context).load(model.offerURL).into(viewHolder.brandImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = DetailInfoBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.detail_info, parent, false))
                ServiceDetailViewHolder(view)
            }
            2 ->{
                val view = SingleTextBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.single_text, parent, false))
                SortViewHolder(view)
            }
            3 -> {
                val view = TextLabelsBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.text_labels, parent, false))
                RenbeLioCheckoutItemViewHolder(view)
            }
            4 ->{
                val view = TicketBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.ticket, parent, false))
                EligibleOfferViewHolder(view)
            }
            // CardViewHolder has no branch in onBindViewHolder, so rows created for type 100 are
            // not filled by this adapter.
            100 ->{
                val view = CardContainerBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_container, parent, false))
                CardViewHolder(view)
            }
            else -> {
                val view = DetailInfoBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.detail_info, parent, false))
                ServiceDetailViewHolder(view)
            }
        }
    }
}
