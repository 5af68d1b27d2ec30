/*
 * Binds ReviewValidator rows for two trip types with no preset choice, taps one and checks what
 * the listener got and which row is ticked. bindRow makes a fresh holder on each call, so every
 * check reads the adapter's current state.
 */
package home.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.gartanex.consumer.home.model.entity.TripType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Outstation booking: the trip type (one way / round trip) picked before the fare is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewValidatorTest {
    /**
     * An AppCompat theme lets the row layouts resolve AppCompat attributes when they are inflated.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val parent = FrameLayout(context)
    private val picked = mutableListOf<String>()
    private val adapter = ReviewValidator().apply {
        setListener(object : OutstationSelectListener {
            override fun onOutstationSelected(outstationSlug: String, pos: Int, name: String, desc: String?) {
                picked += "$outstationSlug@$pos:$name:$desc"
            }
        })
        // The -1 leaves no trip type selected, which is why the tick starts invisible.
        setTripTypes(listOf(TripType("One Way", "one_way", emptyList()), TripType("Round Trip", "round_trip", emptyList())), -1)
    }

    private fun bindRow(position: Int) =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun aTappedTripTypeIsReportedWithItsDescriptionAndTicked() {
        assertEquals(View.INVISIBLE, bindRow(1).selectedTick.visibility)

        bindRow(1).itemView.performClick()

        // The description is not among the TripType arguments, so the adapter supplies it.
        assertEquals(listOf("round_trip@1:Round Trip:same pickup\n& drop locations"), picked)
        assertEquals(View.VISIBLE, bindRow(1).selectedTick.visibility)
        // Only the tapped row is ticked.
        assertEquals(View.INVISIBLE, bindRow(0).selectedTick.visibility)
        assertEquals("different pickup\n& drop locations", bindRow(0).tripTypeDesc.text.toString())
    }
}
