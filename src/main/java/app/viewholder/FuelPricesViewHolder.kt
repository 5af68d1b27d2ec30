/*
 * Binds a fuel price card that shows petrol and diesel current prices and price changes, a
 * heading, a date and a message. The bind method writes each text with a rupee sign prefix and
 * then passes the raw petrol and diesel change strings to the two indicator methods. Those methods
 * parse the change and choose between an arrow image and a neutral view. All view references are
 * read once from the binding and reused across binds.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.MaterialCardBinding2
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fuelPrices.FuelPriceData

class FuelPricesViewHolder(private val binding: MaterialCardBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each indicator has a paired neutral view, and the indicator methods keep exactly one of each
     * pair visible.
     */
    private val heading: TextView = binding.fuelPricesTitle
    private val dateText: TextView = binding.showingFromDate
    private val petrolChangeText: TextView = binding.petrolPriceChangeVal
    private val petrolPriceText: TextView = binding.petrolCurrentPriceVal
    private val dieselChangeText: TextView = binding.dieselPriceChangeVal
    private val dieselPriceText: TextView = binding.dieselCurrentPriceVal
    private val messageText: TextView = binding.priceVariationText
    private val petrolIndicator: ImageView = binding.petrolChangeIndicator
    private val petrolNeutralView: View = binding.petrolNeutralView
    private val dieselIndicator: ImageView = binding.dieselChangeIndicator
    private val dieselNeutralView: View = binding.dieselNeutralView

    // Shows the rise or fall indicator for a price change, or the neutral view when there is none.
    private fun updateDieselIndicator(dieselPrice: String?) {
        // Null or empty counts as no change. For example, null shows the neutral view, while "2.5"
        // parses to 2.5 and, being above zero, shows the increase image.
        if (null != dieselPrice && !dieselPrice.isEmpty()) {
            try {
                val price = dieselPrice.toDouble()
                if (price > 0) {
                    dieselIndicator.visibility = View.VISIBLE
                    dieselNeutralView.visibility = View.GONE
                    dieselIndicator.setImageResource(R.drawable.extratxt)
                } else {
                    // A value that is not above zero shows the decrease image only if the text has
                    // a minus sign. For example, "-1.2" shows the decrease image, while "0" shows
                    // the neutral view.
                    if (dieselPrice.contains("-")) {
                        dieselIndicator.visibility = View.VISIBLE
                        dieselNeutralView.visibility = View.GONE
                        dieselIndicator.setImageResource(R.drawable.decreasetxt)
                    } else {
                        dieselIndicator.visibility = View.GONE
                        dieselNeutralView.visibility = View.VISIBLE
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                dieselIndicator.visibility = View.GONE
                dieselNeutralView.visibility = View.VISIBLE
            }
        } else {
            dieselIndicator.visibility = View.GONE
            dieselNeutralView.visibility = View.VISIBLE
        }
    }

    /**
     * Follows the same rules as the diesel method, applied to the petrol indicator and petrol
     * neutral view.
     */
    private fun updatePetrolIndicator(petrolPrice: String?) {
        if (null != petrolPrice && !petrolPrice.isEmpty()) {
            try {
                val price = petrolPrice.toDouble()
                if (price > 0) {
                    petrolIndicator.visibility = View.VISIBLE
                    petrolNeutralView.visibility = View.GONE
                    petrolIndicator.setImageResource(R.drawable.extratxt)
                } else {
                    if (petrolPrice.contains("-")) {
                        petrolIndicator.visibility = View.VISIBLE
                        petrolNeutralView.visibility = View.GONE
                        petrolIndicator.setImageResource(R.drawable.decreasetxt)
                    } else {
                        petrolIndicator.visibility = View.GONE
                        petrolNeutralView.visibility = View.VISIBLE
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                petrolIndicator.visibility = View.GONE
                petrolNeutralView.visibility = View.VISIBLE
            }
        } else {
            petrolIndicator.visibility = View.GONE
            petrolNeutralView.visibility = View.VISIBLE
        }
    }

    /**
     * A recycled holder gets fresh texts and indicator states, because every text is set and the
     * empty and numeric indicator cases both set the visibility of both views.
     */
    fun bind(data: FuelPriceData) {
        heading.text = data.heading
        dateText.text = data.dateText
        petrolChangeText.text =
            if (data.petrolPriceChangeVal != null) "\u20B9 ${data.petrolPriceChangeVal}" else "\u20B9 0"
        petrolPriceText.text =
            if (data.petrolCurrentPrice != null) "\u20B9 ${data.petrolCurrentPrice}" else "\u20B9 0"
        dieselChangeText.text =
            if (data.dieselPriceChangeVal != null) "\u20B9 ${data.dieselPriceChangeVal}" else "\u20B9 0"
        dieselPriceText.text =
            if (data.dieselCurrentPrice != null) "\u20B9 ${data.dieselCurrentPrice}" else "\u20B9 0"
        messageText.text = data.message ?: ""
        // The indicators read the unformatted change values, since the displayed text carries the
        // rupee prefix and would not parse as a number.
        updatePetrolIndicator(data.petrolPriceChangeVal)
        updateDieselIndicator(data.dieselPriceChangeVal)
    }

}

// The fuel prices card (MaterialCardBinding2) named by the role of each view.
private val MaterialCardBinding2.fuelPricesTitle get() = label1
private val MaterialCardBinding2.showingFromDate get() = label2
private val MaterialCardBinding2.petrolPriceChangeVal get() = label3
private val MaterialCardBinding2.petrolCurrentPriceVal get() = value1
private val MaterialCardBinding2.dieselPriceChangeVal get() = label4
private val MaterialCardBinding2.dieselCurrentPriceVal get() = value2
private val MaterialCardBinding2.priceVariationText get() = label5
private val MaterialCardBinding2.petrolChangeIndicator get() = icon1
private val MaterialCardBinding2.petrolNeutralView get() = icon2
private val MaterialCardBinding2.dieselChangeIndicator get() = icon3
private val MaterialCardBinding2.dieselNeutralView get() = icon4
