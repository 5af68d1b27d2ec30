/*
 * Checks the time-slot adapter's selection: setSlots takes the slots and a scheduled time,
 * preselects the slot whose time equals it and reports that slot without any tap, and a tap moves
 * the selection to the tapped row. The listener's label and start time are joined with "@" for one
 * comparison.
 */
package app.adapters

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.gartanex.consumer.model.mitaVoNew.Slot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeSlotAdapterTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val parent = FrameLayout(context)
    private val picked = mutableListOf<String>()
    private val adapter = TimeSlotAdapter().apply {
        setListener(object : OnTimeSelectedListener {
            override fun onTimeSelected(time: String, startTime: String) {
                picked += "$time@$startTime"
            }
        })
    }

    private fun bindRow(position: Int) =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun theScheduledSlotIsPreselectedAndReported() {
        // Times are epoch milliseconds; ten is exactly one hour after nine, and passing it to
        // setSlots selects the 10 AM slot.
        val nine = 1_700_000_000_000L
        val ten = nine + 3_600_000L
        adapter.setSlots(listOf(Slot("9 AM", nine), Slot("10 AM", ten)), ten)

        val first = bindRow(0)
        assertEquals("9 AM", first.timeText.text.toString())
        assertEquals(View.GONE, first.selectedTick.visibility)
        assertEquals(View.VISIBLE, bindRow(1).selectedTick.visibility)
        assertEquals(listOf("10 AM@$ten"), picked)
    }

    @Test
    fun aTappedSlotBecomesTheSelectedOne() {
        // A scheduled time of 0 matches neither slot, so nothing is preselected and the only
        // report comes from the tap.
        adapter.setSlots(listOf(Slot("9 AM", 1L), Slot("10 AM", 2L)), 0L)
        bindRow(0).itemView.performClick()

        assertEquals(View.VISIBLE, bindRow(0).selectedTick.visibility)
        // The start time arrives as text, so 1L is reported as "1".
        assertEquals(listOf("9 AM@1"), picked)
    }
}
