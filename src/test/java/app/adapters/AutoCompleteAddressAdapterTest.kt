/*
 * Checks that AutoCompleteAddressAdapter, after its filter has run on a typed query, still hands
 * back through getItem the same AutoCompleteAddress objects it was built with, in the same order.
 */
package app.adapters

import android.app.Application
import com.gartanex.consumer.model.AutoCompleteAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.waitUntil

/** Address suggestions: once the user types, the suggestion picked is still the one its row shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoCompleteAddressAdapterTest {
    @Test
    fun afterTypingEachRowsSuggestionIsTheOnePicked() {
        val addresses = arrayListOf("MG Road, Bengaluru", "Indiranagar, Bengaluru").mapTo(ArrayList()) { AutoCompleteAddress().apply { description = it } }
        val adapter = AutoCompleteAddressAdapter(RuntimeEnvironment.getApplication(), 0, addresses)
        var typed = false
        // The filter runs asynchronously. The listener sets typed once the results are published,
        // and waitUntil blocks until then.
        adapter.filter.filter("MG") { typed = true }
        waitUntil { typed }

        // Both addresses must come back, "Indiranagar, Bengaluru" included, even though only "MG
        // Road, Bengaluru" contains "MG". A filter that dropped rows by name would fail this
        // check.
        assertEquals(addresses, (0 until adapter.count).map { adapter.getItem(it) })
    }
}
