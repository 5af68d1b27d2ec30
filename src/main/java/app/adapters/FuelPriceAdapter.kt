/*
 * Listings and prices arrive separately: setListings replaces the rows, and setFuelPriceData
 * stores the prices and refreshes only the heading row. The heading row binds nothing until prices
 * are set, so until then it stays as inflated or as last bound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding8
import app.binding.MaterialCardBinding2
import app.viewholder.FuelPricesViewHolder
import app.viewholder.ImportantInfoViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fuelPrices.FuelListingPojo
import com.gartanex.consumer.model.fuelPrices.FuelPriceData

/**
 * The fuel price screen: the listing whose screen is the heading's (the fragment puts one first)
 * shows today's petrol and diesel prices; every other listing shows its important information.
 */
class FuelPriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Makes the screen string of the heading row. */
    class Defaults {
        fun create(): String = HEADING_SCREEN
    }

    private val listings = ArrayList<FuelListingPojo>()
    private var fuelPriceData: FuelPriceData? = null

    /**
     * Matching is exact; each listing whose screen equals HEADING_SCREEN gets the price layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (listings[position].screen == HEADING_SCREEN) TYPE_PRICES else TYPE_INFO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PRICES) {
            FuelPricesViewHolder(MaterialCardBinding2.bind(inflater.inflate(R.layout.item_fuel_prices, parent, false)))
        } else {
            ImportantInfoViewHolder(ListScreenBinding8.bind(inflater.inflate(R.layout.item_important_info, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FuelPricesViewHolder -> fuelPriceData?.let { holder.bind(it) }
            is ImportantInfoViewHolder -> holder.bind(listings[position])
        }
    }

    override fun getItemCount(): Int = listings.size

    fun setListings(data: MutableList<FuelListingPojo>) {
        listings.clear()
        listings.addAll(data)
        notifyDataSetChanged()
    }

    /** Today's prices, shown by the heading row. */
    fun setFuelPriceData(data: FuelPriceData) {
        fuelPriceData = data
        // Only the first heading listing is refreshed. With none in the list the prices are just
        // stored and appear after the next setListings.
        listings.indexOfFirst { it.screen == HEADING_SCREEN }.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    companion object {
        const val HEADING_SCREEN = "fuel_prices"
        private const val TYPE_PRICES = 0
        private const val TYPE_INFO = 1

        /**
         * As a JvmField, Java code can read it directly as FuelPriceAdapter.defaults.
         */
        @JvmField
        val defaults = Defaults()
    }
}
