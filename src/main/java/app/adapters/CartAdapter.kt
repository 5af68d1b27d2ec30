/*
 * Shows cart rows whose tap-on-count, minus and plus controls change a shared priceId-to-quantity
 * map, which is passed whole to the listener after every change. setListener must be called before
 * the first click, since every change calls the listener. setCartItems replaces the rows and
 * resets their map entries to the server's quantities, then rebinds all rows. Each change also
 * fires an analytics event that carries the category given through setCategory and the zone and
 * city from AppController.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceCardBinding
import app.viewholder.CartItemViewHolder
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.CartItem
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.MitaVoAnalyticsUtil
import java.util.HashMap
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class CartAdapter : RecyclerView.Adapter<CartItemViewHolder>() {
    /**
     * Filled in place by setCartItems; its size, a count of rows rather than units, is sent as
     * cartStatus in analytics.
     */
    private var cartItems = ArrayList<CartItem>()
    /**
     * Keyed by priceId and holding the count shown on screen; a minus that reaches zero removes
     * the key instead of storing 0.
     */
    private var quantities: HashMap<Int, Int> = HashMap()
    /**
     * lateinit, so a click before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: MitaVoCartUpdateListener
    /**
     * Empty until setCategory is called; read only by the two tracking methods.
     */
    private var categoryId = ""
    private var categoryName = ""

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(cartItems[position])
        // The three click handlers share this variable and change it. Rebinding takes it from the
        // shared map when the row has an entry there, else from cartItems, which clicks never update.
        var quantity = quantities[cartItems[position].priceId] ?: cartItems[position].quantity
        // Writing the value back puts every bound row in the map the listener gets, touched or
        // not; a row bound with server quantity 2 adds the entry 2.
        quantities[cartItems[position].priceId] = quantity
        // Controls are forced visible only when the local count differs from the server's, e.g.
        // server 2 and local 3 shows "3"; otherwise the state set by holder.bind stays.
        if (quantity != cartItems[position].quantity) {
            holder.itemCount.text = quantity.toString()
            holder.ctaMinus.visibility = View.VISIBLE
            holder.ctaPlus.visibility = View.VISIBLE
        }
        // Clicks show the progress bar and nothing here hides it, so it stays until the row is
        // bound again, as after setCartItems.
        holder.saveProgressBar.visibility = View.GONE
        // Tapping the count sets it to 1 whatever it was; throttleFirst drops further taps within
        // 2 seconds.
        RxView.clicks(holder.itemCount).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe {
            holder.saveProgressBar.visibility = View.VISIBLE
            // Writes the captured variable, so a later minus or plus on this row starts from 1.
            quantity = 1
            holder.itemCount.text = "1"
            holder.ctaMinus.visibility = View.VISIBLE
            holder.ctaPlus.visibility = View.VISIBLE
            quantities[cartItems[position].priceId] = quantity
            listener.onCartUpdated(quantities)
            trackAddToCart(
                cartItems[position].product.id.toString(),
                cartItems[position].product.name,
                cartItems[position].product.price.toString()
            )
        }
        // The removal event is sent before the count changes.
        RxView.clicks(holder.ctaMinus).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe {
            trackRemoveFromCart(
                cartItems[position].product.id.toString(),
                cartItems[position].product.name,
                cartItems[position].product.price.toString(),
                cartItems[position].product.mrp.toString()
            )
            holder.saveProgressBar.visibility = View.VISIBLE
            // From 1 this reaches 0: the count shows a bullet, both buttons hide and the key
            // leaves the map.
            quantity--
            if (quantity == 0) {
                holder.itemCount.text = "\u2022"
                holder.ctaMinus.visibility = View.GONE
                holder.ctaPlus.visibility = View.GONE
                quantities.remove(cartItems[position].priceId)
            } else {
                holder.itemCount.text = quantity.toString()
                quantities[cartItems[position].priceId] = quantity
            }
            listener.onCartUpdated(quantities)
        }
        RxView.clicks(holder.ctaPlus).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe {
            // Only a count exactly equal to maxQuantity blocks the step; with maxQuantity 5 and
            // count 5 a snackbar shows and the map and listener are left alone.
            if (quantity == cartItems[position].product.maxQuantity) {
                AppUtils.showSnackBar(
                    holder.itemView.context,
                    "You can't add anymore of this item.",
                    Toast.LENGTH_SHORT
                )
                // Records the shown message; zone and city are filled only when the nearest-driver
                // response has service, else "N/A".
                MitaVoAnalyticsUtil.fireToastMessageShownEvent("cart",
                        "You can't add anymore of this item.",
                    if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName
                        ?:"" else "N/A",
                    if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) AppController.getAppControllerOrInit().getHomeScreenData()?.cityName?:"" else "N/A",if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No","Car Care")
            } else {
                // Otherwise counts up, e.g. 2 becomes 3, stores it, notifies the listener and
                // tracks the add.
                holder.saveProgressBar.visibility = View.VISIBLE
                quantity++
                holder.itemCount.text = quantity.toString()
                quantities[cartItems[position].priceId] = quantity
                listener.onCartUpdated(quantities)
                trackAddToCart(
                    cartItems[position].product.id.toString(),
                    cartItems[position].product.name,
                    cartItems[position].product.price.toString()
                )
            }
        }
    }

    /**
     * The view-type argument is not read; every row uses price_card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, data: Int): CartItemViewHolder {

        return CartItemViewHolder(
            PriceCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.price_card,
                    parent,
                    false
                )
            )
        )
    }

    fun setCategory(categoryId: String, categoryName: String) {
        this.categoryId = categoryId
        this.categoryName = categoryName
    }

    /**
     * Only priceIds already in the map are overwritten; new ones get their entry when first bound.
     */
    fun setCartItems(data: List<CartItem>) {
        cartItems.clear()
        cartItems.addAll(data)
        // The server's cart is the truth again, so rows rebind with its quantities.
        data.forEach { if (quantities.containsKey(it.priceId)) quantities[it.priceId] = it.quantity }
        // Rebinds every row, which also hides any progress bar left visible by a click.
        notifyDataSetChanged()
    }

    fun setListener(listener: MitaVoCartUpdateListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }

    /**
     * mrp and widget are sent empty; zone and city fall back to "N/A" when the nearest-driver
     * response has no service.
     */
    private fun trackAddToCart(productId: String, productName: String, productPrice: String) {
        MitaVoAnalyticsUtil.fireProductAddedToCartEvent(
            productId = productId,
            productName = productName,
            screenName = "cart",
            categoryId = categoryId,
            categoryName = categoryName,
            cartStatus =cartItems.size.toString(),
            mrp = "",
            price = productPrice,
            widget = "",
            zoneName = if(AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService==true) AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName?:"" else "N/A",
            city = if(AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService==true) AppController.getAppControllerOrInit().getHomeScreenData()?.cityName?:"" else "N/A",
            isNewUser =if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
            service ="Car Care"

        )
    }
    /**
     * Same fields as trackAddToCart plus the product's mrp, and no widget.
     */
    private fun trackRemoveFromCart(
        productId: String,
        productName: String,
        productPrice: String,
        productMrp: String,
    ) {
        MitaVoAnalyticsUtil.fireProductRemovedFromCartEvent(
            productId = productId,
            productName = productName,
            screenName = "cart",
            categoryId = categoryId,
            categoryName = categoryName,
            cartStatus = cartItems.size.toString(),
            mrp = productMrp,
            price = productPrice,
            zoneName = if (AppController.getAppControllerOrInit()
                    .getNearestDriverResponse()?.hasService == true
            )
                AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName
                    ?: ""
            else "N/A",
            city = if (AppController.getAppControllerOrInit()
                    .getNearestDriverResponse()?.hasService == true
            )
                AppController.getAppControllerOrInit().getHomeScreenData()?.cityName
                    ?: ""
            else "N/A",
            isNewUser = if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
            service = "Car Care"
        )
    }

}
