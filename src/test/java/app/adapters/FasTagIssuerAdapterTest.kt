/*
 * Checks that the issuer adapter's filter narrows the rows by name regardless of case, and that a
 * blank query brings back all three issuers. Android's filter works off the main thread and
 * publishes on it, so the test polls while idling the main looper.
 */
package app.adapters

import android.app.Application
import android.os.Looper
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** FASTag recharge: the issuing bank searched by name, its rows keyed by biller id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FasTagIssuerAdapterTest {
    private val adapter = FasTagIssuerAdapter().apply {
        setIssuers(listOf(
            DUFasTagIssuerData("B-HDFC", "", "HDFC Bank FASTag"),
            DUFasTagIssuerData("B-ICICI", "", "ICICI Bank FASTag"),
            DUFasTagIssuerData("B-PAYTM", "", "Paytm Payments Bank")))
    }

    /**
     * Gives up silently after five seconds, and the assertions that follow then report the
     * failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun searchingNarrowsTheIssuersAndABlankSearchShowsThemAll() {
        adapter.filter.filter("icici")
        waitFor { adapter.itemCount == 1 }
        // The query is lowercase while the name is mixed case, so only the ICICI row matches.
        assertEquals(listOf("B-ICICI"), adapter.currentList.map { it.billerId })

        // A single space counts as blank, so every issuer comes back.
        adapter.filter.filter(" ")
        waitFor { adapter.itemCount == 3 }

        assertEquals(3, adapter.itemCount)
    }
}
