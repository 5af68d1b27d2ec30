/*
 * Checks that a slot row shows its label, that a tap reports the slot to the listener and
 * highlights it in white, and that loading a slot list again clears the highlight. Rows are
 * created and bound directly on an AppCompat-themed Robolectric context.
 */
package app.adapters

import android.app.Application
import android.graphics.Color
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Car-care shop: the time slot picked for a service order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlotAdapterTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val parent = FrameLayout(context)
    private val picked = mutableListOf<Int>()
    private val adapter = SlotAdapter(object : SlotAdapter.SlotSelectionListener {
        override fun onSlotSelected(data: DUCarServiceSlotsData) {
            picked += data.id
        }
    }).apply { updateSlots(slots()) }

    /**
     * Builds new slot objects on each call, so the reload at the end passes a fresh list with the
     * same values.
     */
    private fun slots() = arrayListOf(DUCarServiceSlotsData(7, "9 - 11 AM", 1L), DUCarServiceSlotsData(8, "11 - 1 PM", 2L))

    private fun bindRow(position: Int) =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun aTappedSlotIsReportedAndHighlightedUntilNewSlotsArrive() {
        val row = bindRow(1)
        assertEquals("11 - 1 PM", row.text.text.toString())

        row.itemView.performClick()

        // The slot at position 1 has id 8, so the listener receives 8.
        assertEquals(listOf(8), picked)
        assertEquals(Color.WHITE, bindRow(1).text.currentTextColor)
        assertNotEquals(Color.WHITE, bindRow(0).text.currentTextColor)
        // Even an identical list clears the selection, so a pick never survives a reload.
        adapter.updateSlots(slots())
        assertNotEquals(Color.WHITE, bindRow(1).text.currentTextColor)
    }
}
