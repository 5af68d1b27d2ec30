/*
 * A ListAdapter of recommended products whose rows are keyed by price id. submitItems hands over a
 * copy of the caller's list, so later edits to that list do not reach the differ. Because the copy
 * is a new list object, ListAdapter never skips it as the same instance. A tap on add fires the
 * analytics event that trackAdd builds and then calls the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.CardProgressBinding
import app.viewholder.RecommendedProductHolder
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.ProductXXX
import com.gartanex.consumer.util.misc.MitaVoAnalyticsUtil

/**
 * The cart summary's "recommended products" strip. Tapping a product's add button shows its
 * progress, reports the add to analytics and tells the listener the product's price id with a
 * quantity of one; the screen refreshes the cart, which submits a new list.
 */
class RecommendedItemsAdapter : ListAdapter<ProductXXX, RecommendedProductHolder>(ProductDiff) {

    /**
     * Null until setListener is called. A tap before then still shows progress and fires
     * analytics, but no item is added.
     */
    private var listener: CartItemListener? = null
    private var categoryId: String = ""
    private var categoryName: String = ""

    /** The category the add-to-cart analytics event reports. */
    fun setup(categoryId: String, categoryName: String) {
        this.categoryId = categoryId
        this.categoryName = categoryName
    }

    fun setListener(listener: CartItemListener) {
        this.listener = listener
    }

    fun submitItems(products: List<ProductXXX>) {
        submitList(ArrayList(products))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedProductHolder =
        RecommendedProductHolder(
            CardProgressBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_product, parent, false)
            )
        )

    override fun onBindViewHolder(holder: RecommendedProductHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Each bind resets the row to its add button, so a rebound row drops the progress from an
        // earlier tap.
        holder.recommendedProgress.visibility = View.GONE
        holder.addCta.visibility = View.VISIBLE
        holder.addCta.setOnClickListener {
            holder.addCta.visibility = View.INVISIBLE
            holder.recommendedProgress.visibility = View.VISIBLE
            trackAdd(item)
            listener?.onItemAdded(item.priceId, 1)
        }
    }

    private fun trackAdd(item: ProductXXX) {
        // Zone and city are sent only when the nearest-driver response reports service; otherwise
        // both are "N/A". A null response counts as no service. When there is service, a missing
        // zone or city is sent as an empty string.
        val controller = AppController.getAppControllerOrInit()
        val hasService = controller.getNearestDriverResponse()?.hasService == true
        // The arguments are positional. currentList.size sends, as a string, how many products the
        // strip holds at the moment of the tap.
        MitaVoAnalyticsUtil.fireProductAddedToCartEvent(
            item.product.id.toString(),
            item.product.name,
            "cart",
            categoryId,
            categoryName,
            currentList.size.toString(),
            item.mrp.toString(),
            item.price.toString(),
            "recommended",
            if (hasService) controller.getNearestDriverResponse()?.zoneName ?: "" else "N/A",
            if (hasService) controller.getHomeScreenData()?.cityName ?: "" else "N/A",
            if (controller.isNewUser()) "Yes" else "No",
            "Car Care",
        )
    }

    /**
     * Rows are matched by price id, so one product listed under two price ids counts as two
     * distinct rows.
     */
    private object ProductDiff : DiffUtil.ItemCallback<ProductXXX>() {
        override fun areItemsTheSame(oldItem: ProductXXX, newItem: ProductXXX): Boolean =
            oldItem.priceId == newItem.priceId

        override fun areContentsTheSame(oldItem: ProductXXX, newItem: ProductXXX): Boolean = oldItem == newItem
    }
}
