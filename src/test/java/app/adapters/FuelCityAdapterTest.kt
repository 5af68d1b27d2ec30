/*
 * Checks the city picker: its filter narrows cities by name regardless of case, a tapped row
 * reports the city's value rather than its title, and a blank search restores every city in its
 * original order. Rows are created and bound directly on an AppCompat-themed Robolectric context.
 */
package app.adapters

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.gartanex.consumer.model.fuelPrices.FuelCityPojo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Fuel prices: the city picker, searched by name, reporting the picked city's value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuelCityAdapterTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val parent = FrameLayout(context)
    private val picked = mutableListOf<String>()
    private val adapter = FuelCityAdapter().apply {
        setOnClickListener(object : ValueSelectListener {
            override fun onValueSelected(value: String) {
                picked += value
            }
        })
        setItems(arrayListOf(
            FuelCityPojo("New Delhi", "delhi"), FuelCityPojo("Mumbai", "mumbai"), FuelCityPojo("Pune", "pune")))
    }

    /**
     * Waits for the filter's completion callback, which runs only after results are published on
     * the main looper, so the looper is idled until then or for at most five seconds.
     */
    private fun search(query: String) {
        var done = false
        adapter.filter.filter(query) { done = true }
        val deadline = System.currentTimeMillis() + 5_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun searchingNarrowsTheCitiesAndATapReportsTheCitysValue() {
        search("DEL")

        // "DEL" matches only "New Delhi", so the single remaining row is at position 0.
        assertEquals(1, adapter.itemCount)
        val row = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        row.itemView.performClick()
        // The report is the second constructor value, "delhi", not the displayed title "New
        // Delhi".
        assertEquals(listOf("delhi"), picked)
    }

    @Test
    fun clearingTheSearchBringsBackEveryCity() {
        // "pu" matches only "Pune".
        search("pu")
        assertEquals(1, adapter.itemCount)

        // Two spaces count as blank, so the full list returns in the order it was set.
        search("  ")

        assertEquals(listOf("New Delhi", "Mumbai", "Pune"), adapter.displayedItems.map { it.title })
    }
}
