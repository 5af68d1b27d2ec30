/*
 * Checks that the fuel price card shows prices and changes with a rupee prefix and shows a
 * direction icon only for a price that moved. The card is inflated from its real layout on a
 * MaterialComponents-themed context and bound through MaterialCardBinding2.
 */
package app.viewholder

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.binding.MaterialCardBinding2
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fuelPrices.FuelPriceData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Fuel prices: today's petrol and diesel prices with a rise/fall mark when the price moved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuelPricesViewHolderTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val binding = MaterialCardBinding2.bind(
        LayoutInflater.from(context).inflate(R.layout.item_fuel_prices, FrameLayout(context), false))

    @Test
    fun aMovedPriceIsMarkedAndAnUnchangedOneIsNeutral() {
        // Petrol fell by 0.35 and diesel is unchanged at "0"; the changes are strings and the
        // current prices doubles.
        FuelPricesViewHolder(binding).bind(FuelPriceData(
            dieselPriceChangeVal = "0", dieselCurrentPrice = 89.62,
            petrolPriceChangeVal = "-0.35", petrolCurrentPrice = 96.72, heading = "Pune"))

        assertEquals("₹ 96.72", binding.value1.text.toString())
        // The change is shown as given, minus sign included.
        assertEquals("₹ -0.35", binding.label3.text.toString())
        // With petrol down and diesel unchanged, only icon1 and icon4 of the four icons are
        // visible.
        assertEquals(View.VISIBLE, binding.icon1.visibility)
        assertEquals(View.GONE, binding.icon2.visibility)
        assertEquals(View.GONE, binding.icon3.visibility)
        assertEquals(View.VISIBLE, binding.icon4.visibility)
    }
}
