/*
 * Checks that a coins option row shows its cashback, reports its coin count to the listener when
 * tapped, and is disabled when the option is inactive. Rows are inflated on an AppCompat-themed
 * Robolectric context and bound directly against a bare parent, with no RecyclerView involved.
 */
package app.adapters

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.CoinsRequiredOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Coins: the number of coins to spend, each option with the cashback it wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoinsRequiredAdapterTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val parent = FrameLayout(context)
    private val picked = mutableListOf<Int>()
    /**
     * Records every coin count the adapter reports, in order, so the test checks both the value
     * and that one tap gives exactly one report.
     */
    private val adapter = CoinsRequiredAdapter(object : CoinsRequiredAdapter.CoinsRequiredListener {
        override fun onCoinsRequiredSelected(coinsRequired: Int) {
            picked += coinsRequired
        }
    }).apply {
        // The first option is shown as cashback 50, reports 100 coins and is active; the second is
        // inactive and must come out disabled.
        replaceItems(arrayListOf(CoinsRequiredOption(50, 100, true), CoinsRequiredOption(120, 250, false)))
    }

    private fun bindRow(position: Int) =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun anActiveOptionIsPickedByItsCoinsAndAnInactiveOneIsDisabled() {
        val row = bindRow(0)
        // The row's cashback text is in the view with this id.
        val cashback = row.itemView.findViewById<TextView>(R.id.du_fab_quick_action_add_cab_view_binding)
        assertEquals("Win ₹50 Cashback", cashback.text.toString())

        row.parentLayout.performClick()

        assertEquals(listOf(100), picked)
        assertFalse(bindRow(1).parentLayout.isEnabled)
    }
}
